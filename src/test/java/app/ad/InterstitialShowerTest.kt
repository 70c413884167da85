/*
 * Drives both interstitial showers through Robolectric with ads switched off and on, recording
 * each answer a shower gives its ActiveStateHandler as a string, in call order. The showers keep
 * their cached ad, pending ad, loading flag and last show time in static state shared across
 * tests, so setUp clears it and tearDown turns ads back off. Time moves only when a test idles the
 * main looper, which is how loads finish and delayed destroys run.
 */
package app.ad

import android.app.Activity
import com.xiaozhou.gremorelib.AdSdk
import listeners.ActiveStateHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InterstitialShowerTest {
    /**
     * Records callbacks as active:, visible: and title: entries so a whole sequence can be checked
     * against one list.
     */
    private class Events : ActiveStateHandler {
        val log = mutableListOf<String>()
        override fun updateActive(active: Boolean) { log += "active:$active" }
        override fun onVisibilityChanged(visible: Boolean) { log += "visible:$visible" }
        override fun setTitle(title: String) { log += "title:$title" }
    }

    private lateinit var activity: Activity
    /**
     * Runs main-looper tasks due within ms; with the default of 0, only tasks already due run.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FullInterstitialShower.cachedAd = null; FullInterstitialShower.pendingAd = null
        FullInterstitialShower.loading = false; FullInterstitialShower.lastShowTime = 0
        SecondInterstitialShower.cachedAd = null; SecondInterstitialShower.pendingAd = null
        SecondInterstitialShower.loading = false; SecondInterstitialShower.lastShowTime = 0
    }

    @After
    fun tearDown() {
        // adsOffAnswerFalse never turns ads on and relies on this being false.
        AdSdk.adEnabled = false
    }

    /**
     * With ads off, loadAndShow and show each answer active:false and preload answers
     * visible:false; nothing starts loading, and no ad or ecpm is cached.
     */
    @Test
    fun adsOffAnswerFalse() {
        val e = Events()
        FullInterstitialShower.loadAndShow(activity, e)
        FullInterstitialShower.show(activity, e)
        SecondInterstitialShower.loadAndShow(activity, e)
        SecondInterstitialShower.show(activity, e)
        FullInterstitialShower.preload(activity, e)
        SecondInterstitialShower.preload(activity, e)
        idle()
        assertEquals(List(4) { "active:false" } + List(2) { "visible:false" }, e.log)
        assertFalse(FullInterstitialShower.loading || SecondInterstitialShower.loading)
        assertFalse(FullInterstitialShower.isAdReady())
        assertEquals("", SecondInterstitialShower.getCachedAdEcpm())
    }

    @Test
    fun adsOnLoadShowAndDestroy() {
        AdSdk.adEnabled = true
        val e = Events()
        FullInterstitialShower.loadAndShow(activity, e)
        // The loading flag is set synchronously, before any looper idle.
        assertTrue(FullInterstitialShower.loading)
        // a caller arriving during the load is refused, not left waiting
        val waiting = Events()
        FullInterstitialShower.loadAndShow(activity, waiting)
        assertEquals(listOf("active:false"), waiting.log)
        idle()
        // Once the load finishes, the first caller hears visible:true, then the ad's ecpm as its
        // title, then active:true.
        assertEquals(listOf("visible:true", "title:100.00", "active:true"), e.log)
        val shown = FullInterstitialShower.pendingAd
        assertNotNull(shown)
        assertEquals("stub-interstitial-1", shown!!.mediationManager.showEcpm.slotId)
        assertEquals("100.00", FullInterstitialShower.getCachedAdEcpm())
        // the stand-in ad is spent once shown
        assertFalse(FullInterstitialShower.isAdReady())
        // shown just now: the destroy waits a second
        FullInterstitialShower.scheduleDestroy()
        // The delay is counted from lastShowTime: at 999 ms the ad survives, and at 1000 ms it is
        // destroyed.
        idle(999)
        assertNotNull(FullInterstitialShower.pendingAd)
        idle(1)
        assertNull(FullInterstitialShower.pendingAd)

        // the second shower refuses a caller while a load runs; its cache callback releases the
        // first shower's last shown ad at once when that was shown over a second ago
        FullInterstitialShower.loadAndShow(activity, Events())
        idle()
        assertNotNull(FullInterstitialShower.pendingAd)
        // Backdates the last show by 1001 ms, just past the one-second threshold, so no delay
        // applies.
        FullInterstitialShower.lastShowTime -= 1001
        val e2 = Events()
        val busy = Events()
        SecondInterstitialShower.loadAndShow(activity, e2)
        SecondInterstitialShower.loadAndShow(activity, busy)
        assertEquals(listOf("active:false"), busy.log)
        idle()
        assertNull(FullInterstitialShower.pendingAd)
        assertEquals(listOf("visible:true", "title:100.00", "active:true"), e2.log)
        // Each shower loads from its own slot, ending in 1 for the first and 2 for the second.
        assertEquals("stub-interstitial-2", SecondInterstitialShower.pendingAd.mediationManager.showEcpm.slotId)
    }

    @Test
    fun preloadCachesWithoutShowing() {
        AdSdk.adEnabled = true
        val e = Events()
        SecondInterstitialShower.preload(activity, e)
        SecondInterstitialShower.preload(activity, e)
        idle()
        // Two preloads on one handler give one visible:false and then one visible:true, with no
        // title or active event because nothing is shown.
        assertEquals(listOf("visible:false", "visible:true"), e.log)
        assertTrue(SecondInterstitialShower.isAdReady())
        val shown = Events()
        SecondInterstitialShower.loadAndShow(activity, shown)
        // With an ad already cached, loadAndShow answers before any idle and skips the visibility
        // event.
        assertEquals(listOf("title:100.00", "active:true"), shown.log)
        assertFalse(SecondInterstitialShower.isAdReady())
    }
}
