/*
 * Untitled dialog that shows a message and a spinning image, starting the rotation each time the
 * dialog is shown and clearing it on dismiss.
 */
package com.selmero.chaxun.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.DialogLoadingBinding

class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, R.style.MyDialogStyle) {

    private var binding: DialogLoadingBinding
    private var animation: Animation? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setupAnimation()
    }

    private fun setupAnimation() {
        // Turns the image a full circle around its own centre every 2000 ms. A repeatCount of 40
        // gives 41 turns, about 82 seconds, and fillAfter keeps the final frame.
        animation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        ).apply {
            duration = 2000
            repeatCount = 40
            fillAfter = true
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.ivImage.clearAnimation()
    }

    /**
     * Only a non-empty title replaces the message text; null or empty leaves the current text. The
     * window title is never set, since super.setTitle is not called.
     */
    override fun setTitle(title: CharSequence?) {
        title?.let {
            if (it.isNotEmpty()) {
                binding.tvMsg.text = it
            }
        }
    }

    override fun show() {
        super.show()
        binding.ivImage.startAnimation(animation)
    }

}
