package com.selmero.chaxun

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun firstRunAgreeLeadsToMainWithFourTabs() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        assertNotNull(start.get().findViewById<ProgressBar>(R.id.progress_bar))
        idle(2000)
        val policy = ShadowDialog.getLatestDialog()
        assertTrue(policy is PolicyDialog && policy.isShowing)
        policy.findViewById<View>(R.id.ll_agree).performClick()
        idle(15000)
        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(1000)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.get().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("主页", "快递", "备忘录", "我的")))
        assertTrue(ShadowDialog.getLatestDialog() is AppHintDialog)
    }
}
