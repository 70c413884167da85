/*
 * Shows a centered, non-cancelable agreement dialog with a policy link text, an agree row and a
 * cancel button. Agreeing stores true under PrefsHelper.SHOW_PRIVACY_KEY, then after a delay
 * dismisses the dialog and reports true to the listener. Cancel dismisses the dialog and finishes
 * the host activity without calling the listener, so the listener only ever receives true.
 */
package com.selmero.chaxun

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.selmero.chaxun.databinding.DialogPolicyBinding
import com.selmero.chaxun.utils.DisplayUtils
import com.selmero.chaxun.utils.PrefsHelper
import com.selmero.chaxun.utils.TextSpanUtils

/**
 * 隐私政策
 */
class PolicyDialog(private val context: Context) : Dialog(context, R.style.MyDialogStyle) {

    /**
     * Null until setBackListener is called; an agreement made before then is still saved but not
     * reported.
     */
    private var backListener: ((Boolean) -> Unit)? = null

    private lateinit var binding: DialogPolicyBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun setupViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_policy, null)
        binding = DialogPolicyBinding.bind(view)
        setContentView(binding.root)

        // 查询协议
        TextSpanUtils.setupPolicyText(
            binding.btnLook,
            context.getString(R.string.str_query_xy),
            context
        )

        binding.llAgree.setOnClickListener {
            // Only the first tap counts: the listener is removed before the delayed callback.
            it.setOnClickListener(null)
            binding.ivChoice.setDrawableResource(R.mipmap.icon_chocie, 0)
            // Agreement is saved at once. The dismiss and callback wait 1000 ms so the checked
            // icon shows.
            PrefsHelper.putBoolean(PrefsHelper.SHOW_PRIVACY_KEY, true, context)
            // View.postDelayed runs the callback on the UI thread through the icon view.
            binding.ivChoice.postDelayed({
                dismissDialog()
                backListener?.invoke(true)
            }, 1000)
        }

        // The cast needs a FragmentActivity context; any other Context makes this throw
        // ClassCastException.
        binding.btnCancel.setOnClickListener {
            dismissDialog()
            (context as FragmentActivity).finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        window?.attributes?.gravity = Gravity.CENTER
        setCancelable(false)
    }

    /**
     * Returns 68.75% of the screen height, e.g. a 1920 px screen gives 1320 px.
     */
    fun getDialogHeight(): Float {
        return DisplayUtils.getScreenHeight(context) * 0.6875f
    }

    /**
     * 关闭dialog
     */
    fun dismissDialog(animate: Boolean = false) {
        dismiss()
    }

    /**
     * 设置监听
     */
    fun setBackListener(backListener: (Boolean) -> Unit) {
        this.backListener = backListener
    }

    /**
     * 显示Dialog
     */
    fun showDialog() {
        show()
    }
}
