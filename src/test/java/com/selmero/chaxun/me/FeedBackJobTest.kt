/*
 * Checks FeedBackActivity's submit button: whitespace-only content and a blank contact are each
 * refused with their own toast while the screen stays open, and a complete report shows a thanks
 * toast, logs the content and contact under the tag AdConfig, and finishes the activity. The local
 * submit helper clicks, drains the main looper and returns the latest toast text, so each
 * assertion reads what its click produced.
 */
package com.selmero.chaxun.me

import android.widget.EditText
import android.view.View
import com.selmero.chaxun.R
import com.selmero.chaxun.me.ui.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackJobTest {
    @Test
    fun blankFieldsAreRefusedAndAFullReportIsSent() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val content = screen.findViewById<EditText>(R.id.et_feed_back)
        val contact = screen.findViewById<EditText>(R.id.et_contact)
        fun submit(): String? {
            screen.findViewById<View>(R.id.btn_submit).performClick()
            ShadowLooper.idleMainLooper()
            return ShadowToast.getTextOfLatestToast()
        }
        // Two spaces count as empty content; the contact is still empty too, yet the content
        // message wins, so content is checked first.
        content.setText("  ")
        assertEquals("反馈内容不能为空", submit())
        content.setText("slow")
        contact.setText(" ")
        assertEquals("请填写联系方式", submit())
        assertFalse(screen.isFinishing)
        contact.setText("abc@x.example")
        assertEquals("我们已经收到您的反馈!", submit())
        // ShadowLog records android.util.Log calls; the message must end with the content and
        // contact joined by '#'.
        assertTrue(ShadowLog.getLogsForTag("AdConfig").any { it.msg.endsWith("slow#abc@x.example") })
        assertTrue(screen.isFinishing)
    }
}
