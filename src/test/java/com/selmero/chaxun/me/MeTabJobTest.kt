/*
 * Opens MainActivity, switches to the 我的 tab through the parent of its label, and taps each row to
 * check what it opens: the two web pages with their title and URL extras, the contact dialog whose
 * copy button puts the address on the clipboard and closes it, the about screen showing its
 * version, and the feedback screen. Started intents are taken in order from the activity shadow's
 * queue, so each tap that starts a screen is followed by one read of nextStartedActivity.
 */
package com.selmero.chaxun.me

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmero.chaxun.MainActivity
import com.selmero.chaxun.R
import com.selmero.chaxun.base.WebViewActivity
import com.selmero.chaxun.me.ui.AboutOurActivity
import com.selmero.chaxun.me.ui.ContactOurDialog
import com.selmero.chaxun.me.ui.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeTabJobTest {
    /**
     * Runs main-looper work due within 600 ms, a wider window than the memo test uses.
     */
    private fun idle() = ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

    /**
     * Depth-first search for the first TextView whose text equals the given string, in child
     * order; null when none matches.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun meTabRowsOpenTheirScreensAndContactCopiesAddress() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
            .putBoolean("sp_show_privacy", true).putBoolean("sp_show_guide", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (find(main.window.decorView, "我的")!!.parent as View).performClick()
        idle()
        fun tap(id: Int) { main.findViewById<View>(id).performClick(); idle() }
        // The shadow records intents started from this activity; nextStartedActivity removes and
        // returns the oldest one.
        val started = shadowOf(main)

        tap(R.id.ll_agreement)
        var next = started.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("用户服务协议", next.getStringExtra("title"))
        // Only the page name at the end of the URL is checked, not the host or path before it.
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL)!!.endsWith("/user_policy.html"))
        tap(R.id.ll_policy)
        next = started.nextStartedActivity
        assertEquals("隐私政策", next.getStringExtra("title"))
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL)!!.endsWith("/privacy_policy.html"))

        // Tapping this row starts no activity, so the queue is not read here; the dialog is found
        // through ShadowDialog instead.
        tap(R.id.ll_contact_our)
        val contact = ShadowDialog.getLatestDialog()
        assertTrue(contact is ContactOurDialog && contact.isShowing)
        contact.findViewById<View>(R.id.btn_copy_email).performClick()
        idle()
        // primaryClip!! fails the test if the copy put nothing on the clipboard.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("feedback@app.example", clip.getItemAt(0).text.toString())
        assertFalse(contact.isShowing)

        tap(R.id.ll_about_our)
        next = started.nextStartedActivity
        assertEquals(AboutOurActivity::class.java.name, next.component!!.className)
        // The about screen is built from the intent it was started with, so any extras in that
        // intent reach it.
        val about = Robolectric.buildActivity(AboutOurActivity::class.java, next).setup().get()
        assertEquals("V4.0", about.findViewById<TextView>(R.id.tv_version).text.toString())

        tap(R.id.ll_feedback)
        assertEquals(FeedBackActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
