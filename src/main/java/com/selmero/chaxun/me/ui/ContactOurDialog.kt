/*
 * A non-cancelable dialog that inflates its own layout in onCreate and offers two actions: copy a
 * fixed email address to the clipboard as plain text and then close, or just close. The views
 * exist only after onCreate runs, so binding must not be touched before the dialog is shown.
 */
package com.selmero.chaxun.me.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.DialogContactOurBinding
import viewext.click

@SuppressLint("ViewConstructor")
class ContactOurDialog(private val mContext: Context) :
    Dialog(mContext, R.style.MyDialogStyle) {

    lateinit var binding: DialogContactOurBinding
    private var callback: ((Boolean) -> Unit)? = null

    private fun copyEmail() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is empty, so the clipboard gets only the address text, and it replaces any
        // earlier primary clip.
        val clip = ClipData.newPlainText("", "feedback@app.example")
        clipboard.setPrimaryClip(clip)
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun initView() {

        val inflater = LayoutInflater.from(mContext)
        binding = DialogContactOurBinding.bind(
            inflater.inflate(R.layout.dialog_contact_our, null)
        )
        setContentView(binding.root)

        binding.btnCopyEmail.click {
            copyEmail()
            dismiss()
        }
        binding.ivClose.click {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // With cancel disabled, the back key and outside taps do not close the dialog. It closes
        // only through dismiss calls such as the two button handlers.
        setCancelable(false)
    }


    fun dismissDialog(result: Boolean) {
        dismiss()
    }

    fun setCallback(back: (Boolean) -> Unit) {
        callback = back
    }

}
