/*
 * Shows a bottom-anchored dialog that spans the full screen width and 0.6875 of the screen height,
 * and that the back key cannot dismiss. Its close icon and start button act the same way: each
 * stores true under SHOW_GUIDE_KEY, dismisses the dialog and reports the "AppHintDialog" entrance
 * to EntranceHelper.
 */
package com.selmero.chaxun

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selmero.chaxun.databinding.DialogAppHintBinding
import com.selmero.chaxun.utils.DisplayUtils
import com.selmero.chaxun.utils.PrefsHelper
import e8.EntranceHelper
import viewext.click

@SuppressLint("ViewConstructor")
class AppHintDialog(mContext: Activity) : Dialog(mContext, R.style.MyDialogStyle) {
    /**
     * Assigned only in initView, which onCreate calls, so it can be read only after the dialog has
     * first been shown.
     */
    private lateinit var binding: DialogAppHintBinding
    private val activity = mContext
    private var backListener: ((Boolean) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.dialog_app_hint, null)
        binding = DialogAppHintBinding.bind(view)
        setContentView(binding.root)
        binding.ivClose.click {
            PrefsHelper.putBoolean(PrefsHelper.SHOW_GUIDE_KEY, true, activity)
            dismiss()
            EntranceHelper.onEntrance(activity,"AppHintDialog")
        }
        binding.btnStart.click {
            PrefsHelper.putBoolean(PrefsHelper.SHOW_GUIDE_KEY, true, activity)
            dismiss()
            EntranceHelper.onEntrance(activity,"AppHintDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The window is sized after setContentView. For example, a 1920-pixel-tall screen gives a
        // height of 1320 pixels (1920 × 0.6875), anchored to the bottom edge.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = getDialogHeight().toInt()
            gravity=Gravity.BOTTOM
        }
        // With cancel turned off, back presses and outside touches do nothing, so only the two
        // buttons close the dialog.
        setCancelable(false)
    }

    /**
     * The product is a Float, and the caller's toInt() truncates it toward zero.
     */
    private fun getDialogHeight() = DisplayUtils.getScreenHeight(activity) * 0.6875f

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
