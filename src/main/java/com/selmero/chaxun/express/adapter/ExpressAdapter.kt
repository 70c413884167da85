/*
 * Binds stored shipment records into list rows that show either shipment details or a promotional
 * slot. A record with neither a waybill number nor a company name hides layerContent and fills
 * adContainer through ViewTracker.show under the key "ExpressContent". Any other record shows its
 * company, number, latest time and status. Each branch sets the visibility of both containers
 * because holders are recycled across rows.
 */
package com.selmero.chaxun.express.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selmero.chaxun.databinding.ItemExpressBinding
import com.selmero.chaxun.express.bean.ExpressBean
import constants.ExpressStatus
import ad.ViewTracker

/**
 * activity is the host passed to ViewTracker.show when a row becomes an ad slot.
 */
class ExpressAdapter(val status: String, val activity: Activity) : BaseQuickAdapter<ExpressBean, ExpressAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemExpressBinding = ItemExpressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ExpressBean?) {
        // 无单号且无物流公司时，隐藏内容并填充 adContainer
        if (TextUtils.isEmpty(item?.mailNo) && TextUtils.isEmpty(
                item?.logisticsCompanyName
            )
        ) {
            holder.binding.layerContent.visibility = View.GONE
            holder.binding.adContainer.visibility = View.VISIBLE
            ViewTracker.show(
                activity,
                holder.binding.adContainer,
                "ExpressContent"
            )
            // Returning here leaves the content views holding an earlier row's values, which goes
            // unseen only because layerContent is hidden.
            return
        }

        /**
         * Reset both containers so a recycled holder that last showed the ad slot does not keep it
         * visible over real content.
         */
        holder.binding.adContainer.visibility = View.GONE
        holder.binding.layerContent.visibility = View.VISIBLE

        item?.apply {
            holder.binding.tvExpressName.text = logisticsCompanyName
            holder.binding.tvExpressNum.text = mailNo.toString()
            holder.binding.ivExpressName.text = logisticsCompanyName
            holder.binding.tvExpressTime.text = theLastTime
            // 根据运单状态设置不同的文本
            if (subLogisticsStatus == ExpressStatus.pendingPickup()) {
                // The pending-pickup sub-status replaces the server description with this fixed
                // label.
                holder.binding.tvExpressStatus.text = "待取件"
            } else {
                holder.binding.tvExpressStatus.text = logisticsStatusDesc
            }
            // Any status other than signed, including an empty or null one, keeps the update
            // button visible.
            if (logisticsStatus != ExpressStatus.signed()) {
                holder.binding.btnExpressUpdate.visibility = View.VISIBLE
            } else {
                holder.binding.btnExpressUpdate.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
