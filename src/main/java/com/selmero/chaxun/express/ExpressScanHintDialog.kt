/*
 * Shows a hint message in a modal dialog. Both the close icon and the query button just dismiss
 * it. setCancelable(false) means back presses and outside touches do nothing, so the user must tap
 * one of these two controls. The text is fixed when the dialog is constructed and set once in
 * onCreate.
 */
package com.selmero.chaxun.express

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.DialogExpressScanHintBinding
import viewext.click

@SuppressLint("ViewConstructor")
class ExpressScanHintDialog(
    private val mContext: Context,
    private val text: String,
) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExpressScanHintBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        binding = DialogExpressScanHintBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_express_scan_hint, null)
        )
        setContentView(binding.root)
        // Shown exactly as given, with no formatting applied.
        binding.tvHint.text = text
        binding.ivClose.click {
            dismiss()
        }
        binding.btnQuery.click {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setCancelable(false)
    }
}
