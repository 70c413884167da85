/*
 * Checks WebViewActivity on Robolectric. Each test opens it with a URL extra and a title extra,
 * then checks the header text, the loaded URL and the installed page client. It also checks that
 * the header follows the page's own title, and that the screen finishes on back or when no URL is
 * given.
 */
package com.selmero.chaxun.base

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.selmero.chaxun.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {
    /**
     * The url goes into EXTRA_URL even when null, so noUrlClosesTheScreen reaches the missing-URL
     * path; setup() runs create through resume before any view is read.
     */
    private fun open(url: String?) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_URL, url).putExtra("title", "隐私政策")).setup().get()

    @Test
    fun showsTitleLoadsUrlFollowsPageTitleAndBackCloses() {
        val url = "http://www.app-host.example/html/p.html"
        val page = open(url)
        val title = page.findViewById<TextView>(R.id.tv_title)
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        assertEquals("隐私政策", title.text.toString())
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(web.webViewClient is WebViewActivity.PageClient)
        // Robolectric's WebView loads nothing and never reports a title, so the installed chrome
        // client is called by hand; the header must switch from the extra's title to this one.
        web.webChromeClient.onReceivedTitle(page.findViewById(R.id.web_view), "Policy page")
        assertEquals("Policy page", title.text.toString())
        assertFalse(page.isFinishing)
        page.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun noUrlClosesTheScreen() {
        assertTrue(open(null).isFinishing)
    }
}
