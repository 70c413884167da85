package com.selmero.chaxun.express.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selmero.chaxun.databinding.ItemExpressDetailBinding
import com.selmero.chaxun.express.bean.ExpressStatusBean
import com.selmero.chaxun.utils.TextSpanUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ExpressDetailAdapter : BaseQuickAdapter<ExpressStatusBean, ExpressDetailAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemExpressDetailBinding = ItemExpressDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item binds nothing, so the recycled holder keeps its previous content.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ExpressStatusBean?) {
        item?.let {
            Log.d("coco", "数据库读取：${it.time}-")
            // time is in epoch milliseconds, and a null time clears the field. Locale.CHINA only
            // sets the symbols; the time zone is the device default.
            holder.binding.tvTime.text = it.time?.let { timeStamp ->
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA
                ).format(timeStamp)
            }

            // Only the first row is highlighted. Both branches set all four colours, because
            // recycled holders keep the previous row's colours.
            if (position == 0) {
                // 当 position 为 0 时，将 binding.tvTime 的颜色设置为蓝色
                holder.binding.tvTime.setTextColor(Color.parseColor("#505BFC"))
                // 当 position 为 0 时，将 binding.tvContent 的颜色设置为黑色
                holder.binding.tvContent.setTextColor(Color.parseColor("#000000"))
                // 当 position 为 0 时，将 binding.ivStatus.background 的颜色设置为蓝色
                holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#505BFC"))
                // 当 position 为 0 时，将 binding.lineStatus.background 的颜色设置为蓝色
                holder.binding.lineStatus.setBackgroundColor(Color.parseColor("#505BFC"))
            } else {
                // 当 position 不为 0 时，将 binding.tvTime 的颜色设置为灰色
                holder.binding.tvTime.setTextColor(Color.parseColor("#999999"))

                // 当 position 不为 0 时，将 binding.tvContent 的颜色设置为灰色
                holder.binding.tvContent.setTextColor(Color.parseColor("#999999"))

                // 当 position 不为 0 时，将 binding.ivStatus.background 的颜色设置为灰色
                holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#999999"))

                // 当 position 不为 0 时，将 binding.lineStatus.background 的颜色设置为灰色
                holder.binding.lineStatus.setBackgroundColor(Color.parseColor("#999999"))
            }


            // A null desc leaves tvContent unchanged, so a recycled holder can show an earlier
            // row's text.
            it.desc?.let { desc ->
                TextSpanUtils.setupExpressText(
                    holder.binding.tvContent,
                    desc,
                    context
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
