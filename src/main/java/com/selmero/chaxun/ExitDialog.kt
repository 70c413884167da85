/*
 * Shows a centered exit dialog that back presses and outside taps cannot cancel. Each of its three
 * buttons dismisses it, then reports a code to the one registered listener: 1 for exit, 2 for
 * cancel, 3 for close. onCreate builds the view and wires the buttons, so the listener can be set
 * any time before a tap. The view also hosts an ad container that ViewTracker fills under the tag
 * exit_dialog.
 */
package com.selmero.chaxun

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.selmero.chaxun.databinding.DialogExitBinding
import ad.ViewTracker

@SuppressLint("ViewConstructor")
class ExitDialog(private val context: Context) : Dialog(context, R.style.MyDialogStyle) {

    private var backListener: ((Int) -> Unit)? = null

    private lateinit var binding: DialogExitBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    fun setupViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)
        binding = DialogExitBinding.bind(view)
        setContentView(binding.root)
        binding.btnExit.setOnClickListener {
            dismissDialog()
            backListener?.invoke(1)
        }
        binding.btnCancel.setOnClickListener {
            dismissDialog()
            backListener?.invoke(2)
        }
        binding.btnClose.setOnClickListener {
            dismissDialog()
            backListener?.invoke(3)
        }

        // The cast needs the constructor context to be an Activity; with any other Context,
        // creating the dialog throws ClassCastException.
        ViewTracker.show(context as Activity, binding.adContainer, "exit_dialog")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        window?.attributes?.gravity = Gravity.CENTER
        setCancelable(false)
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
    fun setBackListener(backListener: (Int) -> Unit) {
        this.backListener = backListener
    }

    /**
     * 显示Dialog
     */
    fun showDialog() {
        show()
    }
}
