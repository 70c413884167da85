/*
 * Keeps one shared DAO for stored express records and calls the remote express API. The two
 * suspend queries post either data or an error code into a StateLiveData that the caller passes
 * in, so results reach observers asynchronously. Stored records come straight from the DAO as an
 * observable query.
 */
package com.selmero.chaxun.express.vm

import android.util.Log
import api.ApiService
import api.BaseUrl
import api.RetrofitClient
import com.google.gson.Gson
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.MailCompanyBean
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.bean.ReqMailCompanyBean
import com.selmero.chaxun.express.bean.RespExpressBean
import com.selmero.chaxun.express.bean.RespMailCompanyBean
import com.selmero.chaxun.network.StateLiveData
import com.selmero.chaxun.room.AppDataBase
import com.selmero.chaxun.room.ExpressDao
import json.MoshiUtils
import app.network.call.ApiResult

object ExpressRepository {
    /**
     * This is resolved once, when the object is first used, so every caller shares the same DAO.
     */
    private val appDao: ExpressDao = AppDataBase.getInstance().getExpressDao()
    val dao get() = appDao

    /**
     * A new client is built for each request, so every query reads BaseUrl.get() again.
     */
    fun createApi(): ApiService {
        return RetrofitClient(BaseUrl.get()).create(ApiService::class.java)
    }

    /** 从本地数据库查询所有快递信息，创建一个观察对象 */
    fun fetchAllExpress() = appDao.queryAll()

    suspend fun queryExpressCompany(bean: ReqMailCompanyBean,data: StateLiveData<List<MailCompanyBean>>){
        //创建对象
        val apiService = createApi()
        //开始调用
        when(val response = apiService.getExpressCompany(bean)){
            is ApiResult.Success -> {
                // Payload is serialized with Moshi and reparsed with Gson; a null JSON becomes an
                // empty string, which Gson parses to null, so resp can be null here.
                val resp = Gson().fromJson(MoshiUtils.toJson(response.payload) ?: "", RespMailCompanyBean::class.java)
                // A null result, or a success flag that is not true, is reported with the fixed
                // code -100 rather than as an empty list.
                if (resp?.success == true){
                    data.postData(resp.expressCompanyList)
                }else{
                    data.postErrorWithCode("查询异常，请检查", -100)
                }
            }
            is ApiResult.Failure -> {
                // Transport failures pass through the client's own message and code unchanged.
                data.postErrorWithCode(response.errorMessage, response.errorCode)
            }
        }
    }
    suspend fun queryExpressDetail(bean: ReqExpressBean,data: StateLiveData<ExpressBean>){
        //创建对象
        val apiService = createApi()
        //开始调用
        when(val response = apiService.getExpressDetail(bean)){
            is ApiResult.Success -> {
                val resp = response.payload
                Log.d("coco","queryExpressDetail:"+ Gson().toJson(resp.logisticsTrace))
                if (resp.success == true){
                    // logisticsTrace is converted by a JSON round trip, so only fields whose names
                    // match ExpressBean carry over.
                    val express = Gson().fromJson(Gson().toJson(resp.logisticsTrace), ExpressBean::class.java)
                    Log.d("coco","-----"+express?.cpUrl)
                    data.postData(express)
                }else{
                    // The server message is preferred. -100 marks a rejected query, while
                    // transport errors keep the client's codes.
                    data.postErrorWithCode(resp.msg ?: "查询异常，请检查", -100)
                }
            }
            is ApiResult.Failure -> {
                data.postErrorWithCode(response.errorMessage, response.errorCode)
            }
        }
    }
}
