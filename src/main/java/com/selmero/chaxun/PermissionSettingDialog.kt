/*
 * Shows a bottom-anchored dialog that the back key cannot dismiss, offering three choices. Each
 * choice dismisses the dialog and then calls the listener set through setBackListener with true.
 * Because all three pass the same value, the value alone does not tell the choices apart. If no
 * listener is set, a click only dismisses the dialog.
 */
package com.selmero.chaxun

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.selmero.chaxun.databinding.DialogPermissionSettingBinding
import com.selmero.chaxun.utils.DisplayUtils
import viewext.click

class PermissionSettingDialog(mContext: Context) : Dialog(mContext, R.style.MyDialogStyle) {
    private lateinit var binding: DialogPermissionSettingBinding
    private val context=mContext
    private var backListener: ((Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_permission_setting, null)
        binding = DialogPermissionSettingBinding.bind(view)
        setContentView(binding.root)
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closed.
        binding.tvAllowApp.click {
            dismiss()
            backListener?.invoke(true)
        }
        binding.tvAllowUserApp.click {
            dismiss()
            backListener?.invoke(true)
        }
        binding.tvRefuse.click {
            dismiss()
            backListener?.invoke(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Only gravity is changed here, so the width and height come from the layout and
        // MyDialogStyle.
        window?.attributes?.apply {
            gravity= Gravity.BOTTOM
        }
        // Back presses and outside touches are ignored, so only the three choices close the
        // dialog.
        setCancelable(false)
    }

    private fun getDialogHeight() = DisplayUtils.getScreenHeight(context) * 0.6875f

    private fun dismissDialog(isCancelable: Boolean) {
        dismiss()
    }

    fun setBackListener(backListener: (Boolean) -> Unit) {
        this.backListener = backListener
    }

    fun showDialog() {
        show()
    }
}
