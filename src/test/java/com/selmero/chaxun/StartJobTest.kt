/*
 * Runs the splash-to-main start-up through Robolectric: the privacy policy agreed or declined, the
 * one-time guide, the four tabs, and the return from background. Activity launches are only
 * recorded, so each next intent is read with nextStartedActivity and built by hand. Fixed
 * main-looper idles let the splash's delayed steps run.
 */
package com.selmero.chaxun

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.selmero.chaxun.express.ExpressFragment
import com.selmero.chaxun.home.HomeFragment
import com.selmero.chaxun.mark.MarkFragment
import com.selmero.chaxun.me.ui.MeFragment
import com.selmero.chaxun.utils.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
class StartJobTest {
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Nulls PrefsHelper's static preferences field by reflection and resets AppConfig's
     * started-activity counter and background flag, any of which a test before may have changed.
     */
    @Before
    fun freshProcess() {
        // Robolectric keeps the app's static state between tests; a new process starts without it.
        PrefsHelper::class.java.getDeclaredField("preferences").apply { isAccessible = true }.set(PrefsHelper, null)
        AppConfig.startedActivityCount = 0
        AppConfig.wasInBackground = false
    }

    /**
     * Collects the text of every shown TextView depth-first, empty ones included, without checking
     * on-screen bounds.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Returns the first shown, on-screen TextView whose text matches exactly, searching
     * depth-first and stopping at the first hit.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.getGlobalVisibleRect(Rect()) && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun firstRunAgreeLeadsToMainWithFourTabsAndGuideOnce() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        // The progress bar is there right after setup, before any idle.
        assertNotNull(start.get().findViewById<ProgressBar>(R.id.progress_bar))
        idle(2000)
        val policy = ShadowDialog.getLatestDialog()
        assertTrue(policy is PolicyDialog && policy.isShowing)
        policy.findViewById<View>(R.id.ll_agree).performClick()
        // Fifteen seconds of idling lets the splash hand off to MainActivity.
        idle(15000)
        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(start.get().isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(1000)
        assertTrue(texts(main.get().window.decorView).containsAll(listOf("主页", "快递", "备忘录", "我的")))
        // The guide dialog appears on the first MainActivity, and closing it hides it within half
        // a second.
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide is AppHintDialog && guide.isShowing)
        guide.findViewById<View>(R.id.iv_close).performClick()
        idle(500)
        assertFalse(guide.isShowing)

        // A later launch shows neither the privacy dialog nor the guide.
        ShadowDialog.reset()
        // After the reset, any dialog found must come from this second launch. Preferences persist
        // within the test, so the agreement and guide flags stay set and neither dialog shows.
        val again = Robolectric.buildActivity(StartActivity::class.java).setup()
        idle(15000)
        assertEquals(null, ShadowDialog.getLatestDialog())
        val main2 = shadowOf(again.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main2.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, main2).setup()
        idle(1000)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun decliningThePolicyClosesTheSplash() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        idle(2000)
        // Cancel on the policy dialog finishes the splash without starting any activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        idle(100)
        assertTrue(start.get().isFinishing)
        assertEquals(null, shadowOf(start.get()).nextStartedActivity)
    }

    @Test
    fun tabsShowTheirFragmentsAndReturningFromBackgroundShowsTheSplash() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        // Sets both flags in the default preferences file before MainActivity starts, so it opens
        // without the first-run dialogs.
        prefs.edit().putBoolean("sp_show_privacy", true).putBoolean("sp_show_guide", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1000)
        val fragments = main.get().supportFragmentManager.fragments
        val kinds = listOf(HomeFragment::class.java, ExpressFragment::class.java, MarkFragment::class.java, MeFragment::class.java)
        // Taps each label's parent, the tab item, then checks that only the matching fragment is
        // resumed and its view is on screen. The title serves as the assertion message.
        listOf("主页", "快递", "备忘录", "我的").forEachIndexed { index, title ->
            (findText(main.get().window.decorView, title)!!.parent as View).performClick()
            idle(1000)
            val shown = fragments.filter { it.isResumed }
            assertEquals(title, listOf(kinds[index]), shown.map { it.javaClass })
            assertTrue(shown[0].requireView().getGlobalVisibleRect(Rect()))
        }

        // Stopping and restarting MainActivity counts as a return from background, so it starts
        // StartActivity, which hands back to MainActivity after 15 seconds.
        main.pause().stop()
        main.restart().start().resume()
        val splash = shadowOf(main.get()).nextStartedActivity
        assertEquals(StartActivity::class.java.name, splash.component!!.className)
        val start = Robolectric.buildActivity(StartActivity::class.java, splash).setup()
        idle(15000)
        assertEquals(MainActivity::class.java.name, shadowOf(start.get()).nextStartedActivity.component!!.className)
    }
}
