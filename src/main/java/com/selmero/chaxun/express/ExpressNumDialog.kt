/*
 * Shows a scanned or typed mail number in a dialog and passes it back through the callback. The
 * close icon dismisses without calling back. The update button turns the field into an editable,
 * selectable input. Query sends the field's text only when it is non-empty, then closes. Because
 * the dialog is not cancelable, these two buttons are the only ways out.
 */
package com.selmero.chaxun.express

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.DialogExpressNumBinding
import viewext.click

@SuppressLint("ViewConstructor")
class ExpressNumDialog(
    private val barText: String?,
    private val mContext: Context,
    private val callback: ((mailNo: String) -> Unit)?
) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogExpressNumBinding

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {
        binding = DialogExpressNumBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_express_num, null)
        )
        setContentView(binding.root)
        // A null barText leaves the field blank.
        binding.etMailNo.setText(barText)

        binding.ivClose.click {
            dismiss()
        }

        binding.btnUpdateInfo.click {
            // Greys the field's background and unlocks it so the user can correct the number.
            binding.etMailNo.setBackgroundColor(Color.parseColor("#F3F3F3"))
            binding.etMailNo.isEnabled = true
            binding.etMailNo.setTextIsSelectable(true)
        }

        binding.btnQuery.click {
            val mailNo = binding.etMailNo.text.toString()
            // Empty input does nothing and leaves the dialog open.
            if (mailNo.isEmpty()) return@click

            callback?.invoke(mailNo)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Back press and outside touches are ignored.
        setCancelable(false)
    }

}
