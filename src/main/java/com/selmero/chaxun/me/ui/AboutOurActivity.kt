/*
 * Shows a screen with a back button and a fixed version label. start opens it from any Context,
 * and onCreate inflates the binding, applies translucent light status bar styling, then wires the
 * views.
 */
package com.selmero.chaxun.me.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmero.chaxun.databinding.ActivityAboutOurBinding
import statusbar.StatusBarHelper

class AboutOurActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutOurActivity::class.java))
        }
    }

    lateinit var binding: ActivityAboutOurBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutOurBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(binding.root)
        // initView reads the lateinit binding, so it must run after binding is assigned above or
        // the access throws.
        initView()
    }

    private fun initView(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        val versionName = "V4.0"
        binding.tvVersion.text = versionName
    }

}
