/*
 * Shows an XPopup positioned popup built from pop_permission_explain. Once the popup is created,
 * its title and description views are filled with the two constructor strings.
 */
package com.selmero.chaxun

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.PositionPopupView
import com.selmero.chaxun.databinding.PopPermissionExplainBinding

@SuppressLint("ViewConstructor")
class PermissionExplainDialog(
    context: Context,
    private val title: String,
    private val text: String) : PositionPopupView(context) {

    lateinit var binding: PopPermissionExplainBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission_explain
    }

    /**
     * binding is assigned only here, after super.onCreate(). Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        binding= PopPermissionExplainBinding.bind(popupImplView)
        applyTexts()
    }

    /**
     * Reads binding, so it may run only after onCreate has bound popupImplView.
     */
    private fun applyTexts() {
        binding.tvPermissionTitle.setText(title)
        binding.tvPermissionDescription.setText(text)
    }
}
