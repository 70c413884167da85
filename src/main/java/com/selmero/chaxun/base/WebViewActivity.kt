/*
 * Shows one web page in a WebView under a title bar. start() puts the URL and title into the
 * intent. onCreate makes the status bar translucent with light mode and sets the layout. initViews
 * then reads the extras, wires the back button and both clients, hands the WebView to LaunchHelper
 * and loads the page. The WebView follows the activity's pause, resume and destroy, and
 * LaunchHelper.release on destroy pairs with the setup call.
 */
package com.selmero.chaxun.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.selmero.chaxun.databinding.ActivityWebViewBinding
import e8.LaunchHelper
import statusbar.StatusBarHelper

class WebViewActivity : FragmentActivity() {

    companion object {
        /**
         * The "title" extra uses a literal key instead, shared by start() and initViews(), so the
         * two must stay in sync.
         */
        const val EXTRA_URL = "url"

        /**
         * 启动Web页
         *
         */
        fun start(context: Context, url: String?, title : String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra("title", title)

            context.startActivity(intent)
        }
    }


    private var url: String? = null
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(binding.root)
        initViews()
    }

    override fun onDestroy() {
        // Destroys the WebView before super.onDestroy, while the binding is still usable.
        binding.webView.destroy()
        LaunchHelper.release()
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        val intent = intent
        url = intent.getStringExtra(EXTRA_URL)
        // This title from the caller is shown only until the page reports its own title through
        // chromeClient.
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.btnBack.setOnClickListener { finish() }
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = chromeClient

        LaunchHelper.setup(binding.webView)
        loadUrl()
    }

    /**
     * 加载链接
     */
    private fun loadUrl() {
        // A missing or empty URL closes the screen instead of showing a blank page.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        binding.webView.loadUrl(url ?: "")
    }


    /**
     * 页面客户端
     */
    class PageClient : WebViewClient() {

        /**
         * Both overrides only defer to WebViewClient, so page loading keeps the default behaviour.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Although declared after initViews, both clients are initialised at construction, before
     * onCreate runs, so they are non-null when assigned.
     */
    private val webViewClient = PageClient()

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.tvTitle.text = title
        }
    }
}
