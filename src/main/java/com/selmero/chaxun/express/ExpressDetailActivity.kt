/*
 * Shows the tracking history of one parcel, loading it from the local database when possible and
 * otherwise from the network. The carrier code passed in the intent decides the path. With a code
 * and a stored record, the cached JSON trace list is parsed and shown without a query. Otherwise
 * the view model first looks up the carrier, and then either opens SFExpressActivity to collect a
 * code (carrier "SF") or asks for the details directly. Every detail result is saved back, either
 * inserted or updated, before it is shown. All queries read the shared request object, so its
 * fields must be filled before queryExpress runs.
 */
package com.selmero.chaxun.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.squareup.moshi.Types
import com.selmero.chaxun.databinding.ActivityExpressDetailBinding
import com.selmero.chaxun.express.adapter.ExpressDetailAdapter
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.ExpressStatusBean
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.bean.ReqMailCompanyBean
import com.selmero.chaxun.express.vm.ExpressViewModel
import com.selmero.chaxun.network.StateData
import com.selmero.chaxun.room.DBManager
import com.selmero.chaxun.utils.LoadingHelper
import viewext.click
import ad.AdHelper
import e8.EntranceHelper
import ad.ViewTracker
import json.MoshiUtils
import listeners.ActiveStateHandler
import constants.ExpressStatus
import statusbar.StatusBarHelper

/**
 * 查询展示
 */
class ExpressDetailActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate, so it must not be touched before that.
     */
    private lateinit var viewBinding: ActivityExpressDetailBinding
    var mailNo: String? = null
    var cpCode: String? = null
    /**
     * Registered in initView during onCreate, which AndroidX requires before the activity is
     * started.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // 缓存数据库
    var recordId: Long? = null

    private var viewModel: ExpressViewModel = ExpressViewModel()
    private var adapter: ExpressDetailAdapter = ExpressDetailAdapter()

    // 参数
    private var request = ReqExpressBean()

    // 控件加载
    private val dialogUtils: LoadingHelper by lazy {
        LoadingHelper(this)
    }

    /**
     * initView and observeQueries run before readIntentData, so the result launcher and the
     * observers exist before any query or SF launch can start. The entrance callback shows the
     * tracker view whether success is true or false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityExpressDetailBinding.inflate(layoutInflater)

        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(viewBinding.root)
        initView()
        observeQueries()
        readIntentData()
        EntranceHelper.showEntranceWithListener(this, "ExpressDetail", object : ActiveStateHandler {
            override fun onResult(success: Boolean) {
                ViewTracker.show(this@ExpressDetailActivity, viewBinding.adContainer, "ExpressDetail")
            }
        })
    }

    /**
     * A cpCode that is null or empty skips the cache, so ("123", "") behaves like ("123", null)
     * and starts a carrier lookup. When cpCode is given, barText must be present, because mailNo
     * is force-unwrapped.
     */
    private fun readIntentData() {
        mailNo = intent.getStringExtra("barText")
        cpCode = intent.getStringExtra("cpCode")

        val dbExpressBean = if (cpCode != null && cpCode!!.isNotEmpty()) {
            DBManager.findExpress(mailNo!!, cpCode!!)
        } else null

        if (dbExpressBean != null) {
            Log.d("coco", "数据库读取："+dbExpressBean.logisticsTraceDetailListStr+"-")
            // A null stored string leaves the list null. A string that fails to parse yields an
            // empty list instead.
            val listDto: List<ExpressStatusBean>? = if (dbExpressBean.logisticsTraceDetailListStr != null) {
                val type =
                    Types.newParameterizedType(List::class.java, ExpressStatusBean::class.java)

                MoshiUtils.fromJson(dbExpressBean.logisticsTraceDetailListStr!!, type)
                    ?: arrayListOf()
            } else {
                null
            }
            dbExpressBean.logisticsTraceDetailList = listDto

            val time = dbExpressBean.logisticsTraceDetailList?.firstOrNull()?.time
            Log.d("coco", "数据库读取："+time+"-")


            // Copies the cached carrier and phone code into request, so the refresh button
            // re-queries the same parcel, and keeps the row id so that refresh updates this row.
            recordId = dbExpressBean._id
            request.mailNo = mailNo
            request.orderType = "desc"
            request.cpCode = dbExpressBean.cpCode
            request.tel = dbExpressBean.phoneCode
            // 显示页面
            showExpress(dbExpressBean)
        } else {
            // Without a cache hit, everything depends on the carrier lookup handled in
            // observeQueries.
            queryMailCompany()
        }
    }


    private fun initView() {
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rvExpressDetail.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExpressDetailActivity.adapter
        }
        // The refresh query runs only from the AdHelper.showAd callback.
        viewBinding.btnUpdateInfo.click {
            AdHelper.showAd(this@ExpressDetailActivity, "ExpressDetail") {
                queryExpress()
            }
        }
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is handled. A non-empty code becomes the phone code and triggers
                // the detail query, while a missing or empty code closes this screen. Other result
                // codes leave the screen unchanged.
                if (it.resultCode == Activity.RESULT_OK) {
                    val code = it.data?.getStringExtra("code")
                    if (code != null && code.isNotEmpty()) {
                        request.tel = code
                        queryExpress()
                    } else finish()
                }
            }
    }

    private fun observeQueries() {
        viewModel.expressCompany.observe(this) { resource ->
            when (resource.status) {
                StateData.DataStatus.SUCCESS -> {
                    // Only the first carrier returned is used. An empty or null list just hides
                    // the loading dialog.
                    val company = resource.data?.firstOrNull()
                    if (company == null) dialogUtils.dismissLoading()
                    if (company != null) {
                        request.mailNo = mailNo
                        request.orderType = "desc"
                        request.cpCode = company.cpCode
                        // For "SF" the query waits for the code returned by SFExpressActivity, so
                        // the loading dialog is hidden here and shown again by queryExpress.
                        if (company.cpCode == "SF") {
                            val intent = Intent(this, SFExpressActivity::class.java)
                            intent.putExtra("barText", mailNo)
                            activityResultLauncher.launch(intent)
                            dialogUtils.dismissLoading()
                        } else {
                            queryExpress()
                        }
                    }
                }

                StateData.DataStatus.ERROR -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }

                else -> {}
            }
        }
        viewModel.expressDetail.observe(this) { resource ->
            when (resource.status) {
                StateData.DataStatus.SUCCESS -> {
                    val express = resource.data
                    if (express != null) {
                        Log.d("coco", "后台返回："+express.logisticsTraceDetailListStr+"-")
                        // Re-serializes the received list so the stored string matches what is
                        // displayed. readIntentData later reads it back with Moshi.
                        express.logisticsTraceDetailListStr = Gson().toJson(express.logisticsTraceDetailList)

                        // Stores the phone code with the record, so a later cached launch can
                        // reuse it in request.tel.
                        express.phoneCode = request.tel
                        //新增或者修改
                        if (recordId == null) {
                            // With no known row id, the lookup by mail number and carrier updates
                            // an existing row instead of adding a duplicate. Both fields are
                            // force-unwrapped, so the response must contain them.
                            val storedExpress =
                                DBManager.findExpress(express.mailNo!!, express.cpCode!!)
                            if (storedExpress != null) { //修改
                                express._id = storedExpress._id
                                DBManager.updateExpress(express)
                            } else { // 新增
                                DBManager.insertExpress(express)
                            }
                        } else { //修改
                            // Overwrites the row loaded at startup.
                            express._id = recordId
                            DBManager.updateExpress(express)
                        }
                        showExpress(express)
                        dialogUtils.dismissLoading()
                    }
                }

                StateData.DataStatus.ERROR -> {
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Does nothing when mailNo is null. Otherwise it sends whatever request currently holds.
     */
    private fun queryExpress() {
        mailNo?.let {
            dialogUtils.showLoading("查询数据中")
            viewModel.queryExpressDetail(request)
        }
    }

    private fun queryMailCompany() {
        mailNo?.let {
            dialogUtils.showLoading("查询数据中")
            viewModel.queryExpressCompany(ReqMailCompanyBean(it))
        }
    }

    /**
     * A pending-pickup sub-status replaces the status description with fixed text. The update
     * button is made visible for any status other than signed, and this method never hides it
     * again.
     */
    private fun showExpress(express: ExpressBean) {
        adapter.submitList(express.logisticsTraceDetailList)
        viewBinding.ivExpressName.text = express.logisticsCompanyName
        viewBinding.tvExpressName.text = express.logisticsCompanyName
        viewBinding.tvExpressContent.text = express.mailNo
        if (express.subLogisticsStatus == ExpressStatus.pendingPickup()) {
            viewBinding.tvExpressStatus.text = "待取件"
        } else viewBinding.tvExpressStatus.text = express.logisticsStatusDesc
        if (express.logisticsStatus != ExpressStatus.signed()) viewBinding.btnUpdateInfo.visibility =
            View.VISIBLE
    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context, barText: String, cpCode: String? = null) {
            // Passing no cpCode forces a network carrier lookup, even for a parcel that is already
            // stored.
            val intent = Intent(context, ExpressDetailActivity::class.java)
            intent.putExtra("barText", barText)
            intent.putExtra("cpCode", cpCode)
            context.startActivity(intent)
        }
    }
}
