/*
 * Shows the barText extra from the launching intent and asks for a verification code. Next returns
 * the code in the "code" extra with RESULT_OK and finishes. The back icon finishes without setting
 * a result, which the caller receives as cancelled.
 */
package com.selmero.chaxun.express

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.selmero.chaxun.databinding.ActivitySfexpressBinding
import statusbar.StatusBarHelper
import viewext.click

class SFExpressActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySfexpressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySfexpressBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivBack.click { finish() }
        binding.btnNext.click {
            // The field's text may be null, so it falls back to an empty string.
            val code: String = binding.verificationCode.text ?: ""
            // Needs at least three characters: "12" is ignored, while "123" is returned.
            if (TextUtils.isEmpty(code) || code.length < 3) return@click
            val intent = Intent()
            intent.putExtra("code", code)
            setResult(RESULT_OK, intent)
            finish()
        }
        val barText = intent.getStringExtra("barText")
        // A missing extra yields null, and the view is left empty.
        binding.tvExpressContent.text = barText
    }
}
