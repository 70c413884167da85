/*
 * Retrofit endpoints for the express lookups and feedback. Each suspend method POSTs its bean as
 * the request body to a path relative to the base URL. HttpResponseCallAdapterFactory, registered
 * in RetrofitClient, lets each one return ApiResult of the converted body.
 */
package api

import app.network.call.ApiResult
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.bean.ReqMailCompanyBean
import com.selmero.chaxun.express.bean.RespExpressBean
import com.selmero.chaxun.express.bean.RespMailCompanyBean
import feedback.FeedBackRequest
import feedback.FeedBackResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    /** 根据单号查询快递公司 */
    @POST("express/company")
    suspend fun getExpressCompany(@Body bean: ReqMailCompanyBean): ApiResult<RespMailCompanyBean>

    /** 查询物流轨迹 */
    @POST("express/detail")
    suspend fun getExpressDetail(@Body bean: ReqExpressBean): ApiResult<RespExpressBean>

    /** 意见反馈 */
    @POST("feedback")
    suspend fun feedBack(@Body req: FeedBackRequest): ApiResult<FeedBackResponse>
}
