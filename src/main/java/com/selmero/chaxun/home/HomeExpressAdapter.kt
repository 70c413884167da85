/*
 * Binds express records to rows of a list. Each row shows the carrier name in two views, the
 * tracking number, the latest message and a status line, which swaps in a fixed label when the
 * sub-status matches the pending-pickup constant.
 */
package com.selmero.chaxun.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selmero.chaxun.databinding.ItemHomeExpressBinding
import com.selmero.chaxun.express.bean.ExpressBean
import constants.ExpressStatus

class HomeExpressAdapter : BaseQuickAdapter<ExpressBean, HomeExpressAdapter.VH>() {

    /**
     * The binding is inflated in a default argument, so callers pass only the parent. attachToRoot
     * is false because the RecyclerView adds the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemHomeExpressBinding =
        ItemHomeExpressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: ExpressBean?) {
        // A null item skips binding entirely, so the recycled row keeps whatever the previous bind
        // wrote.
        item ?: return
        holder.binding.tvExpressName.text = item.logisticsCompanyName
        holder.binding.tvExpressNum.text = item.mailNo.toString()
        holder.binding.ivExpressName.text = item.logisticsCompanyName
        holder.binding.tvExpressContent.text = item.theLastMessage

        // Only the pending-pickup sub-status overrides logisticsStatusDesc with a fixed label.
        // Every other value shows the description unchanged.
        if (item.subLogisticsStatus == ExpressStatus.pendingPickup()) {
            holder.binding.tvExpressStatus.text = "待取件"
        } else {
            holder.binding.tvExpressStatus.text = item.logisticsStatusDesc
        }
    }

}
