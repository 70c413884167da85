/*
 * Forwards BaseQuickAdapter's bind callback to convert with the same holder, position and item, so
 * subclasses fill rows from holder.binding. The item may be null, and convert must handle that.
 */
package com.selmero.chaxun.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Rows hold their ViewBinding; subclasses create the holder and fill it in convert.
 */
abstract class BaseBindingQuickAdapter<VB : ViewBinding, T : Any> :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseViewHolder<VB>>() {

    class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun convert(holder: BaseViewHolder<VB>, position: Int, item: T?)

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int, item: T?) {
        convert(holder, position, item)
    }
}
