/*
 * Shows one status page of the parcel list. The parent ExpressFragment gets onPageReady once the
 * adapter and observer exist, and can then push rows through submitData. Tapping a row opens
 * ExpressDetailActivity. Tapping its update button shows an ad and, in the ad callback, asks the
 * view model for fresh details. The observer writes that result to the database under the row's
 * existing id and redraws only that row. An empty page shows a state view with an ad container.
 */
package com.selmero.chaxun.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.FragmentExpressContentBinding
import com.selmero.chaxun.express.adapter.ExpressAdapter
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.vm.ExpressViewModel
import com.selmero.chaxun.network.StateData
import com.selmero.chaxun.room.DBManager
import com.selmero.chaxun.utils.LoadingHelper
import ad.AdHelper
import ad.ViewTracker
import json.MoshiUtils

class ExpressContentFragment() : Fragment() {
    // Kept in the arguments, so a page that the fragment manager restores keeps its status.
    private val status: String get() = requireArguments().getString("status")!!
    constructor(status: String) : this() {
        arguments = Bundle().apply { putString("status", status) }
    }
    lateinit var binding: FragmentExpressContentBinding
    lateinit var mAdapter: ExpressAdapter
    companion object {
        fun newInstance(status: String) = ExpressContentFragment(status)
    }

    /**
     * Built directly rather than taken from a ViewModelProvider, so each fragment object has its
     * own and nothing retains it across recreation.
     */
    private val viewModel: ExpressViewModel = ExpressViewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val dialogUtils : LoadingHelper by lazy {
        LoadingHelper(requireContext())
    }

    /**
     * One request object is reused. The observer reads its tel field, so the phone saved is the
     * one from the latest query.
     */
    private val reqBean = ReqExpressBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpressContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Relies on onViewCreated, which runs before onResume, having set mAdapter and its state
        // view.
        if (mAdapter.items.isNullOrEmpty()) {
            // 当前页没有数据展示广告
            ViewTracker.show(
                activity,
                mAdapter.stateView!!.findViewById<FrameLayout>(R.id.ad_container),
                "ExpressContent"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity!! throws if the fragment is detached at this point.
        mAdapter = ExpressAdapter(status, activity!!)
        binding.rvExpress.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // 无数据页显示
        mAdapter.isStateViewEnable = true
        mAdapter.stateView = createEmptyView()

        mAdapter.setOnItemClickListener{ adapter, _, position ->
            val item = adapter.getItem(position)
            item?.run {
                // mailNo!! throws for a row without a tracking number.
                ExpressDetailActivity.start(
                    requireContext(),
                    mailNo!!,
                    cpCode
                )
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.btn_express_update) { adapter, _, position  ->
            val item = adapter.getItem(position)
            if (item != null) {
                // The query runs only from the ad callback, after the ad step finishes.
                AdHelper.showAd(activity, "ExpressContent") {
                    queryExpress(item, position)
                }
            }
        }

        observeExpress()
        (parentFragment as? ExpressFragment)?.onPageReady()
    }

    private fun createEmptyView(): View {
        val inflater = LayoutInflater.from(requireContext())
        return inflater.inflate(R.layout.view_empty, binding.rvExpress, false)
    }

    /**
     * 查询快递
     */
    private fun queryExpress(bean: ExpressBean, position: Int) {
        // Holds only the most recent row, which the observer uses to pick the adapter item to
        // update.
        this.position = position
        dialogUtils.showLoading("查询数据中")
        reqBean.mailNo = bean.mailNo
        reqBean.orderType = "desc"
        reqBean.cpCode = bean.cpCode
        reqBean.tel = bean.phoneCode
        viewModel.queryExpressDetail(reqBean)
    }
    private var position: Int = 0

    /**
     * 提交数据
     */
    fun submitData(data: List<ExpressBean>) {
        mAdapter.submitList(data)
    }

    /**
     * 观察数据
     */
    private fun observeExpress() {
        viewModel.expressDetail.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    it.data?.run {
                        // Stores the trace list as a JSON string, with an empty string when toJson
                        // returns null.
                        logisticsTraceDetailListStr = MoshiUtils.moshi.adapter(List::class.java).toJson(logisticsTraceDetailList) ?: ""
                        phoneCode = reqBean.tel
                        // Copies the database id from the displayed row. For example, a row at
                        // position 2 with _id 17 gives the result _id 17, so updateExpress
                        // rewrites that record.
                        val bean = mAdapter.items[position]
                        _id = bean._id
                        DBManager.updateExpress(this)
                        // Redraws only the queried row instead of the whole list.
                        mAdapter.notifyItemChanged(position)
                        dialogUtils.dismissLoading()
                    }
                }
                StateData.DataStatus.ERROR -> {
                    // Shows the failure message and hides the loading dialog; the row and database
                    // are left unchanged.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }
                else -> {}
            }
        })
    }
}
