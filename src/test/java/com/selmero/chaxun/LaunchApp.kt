/*
 * Because Robolectric only records startActivity calls, each started intent is built into an
 * activity by hand. The looper is idled for fixed spans so the app's delayed steps run. The walk
 * ends at the first screen that starts nothing further, and that screen's visible texts and
 * drawing are what get reported.
 */
package com.selmero.chaxun

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.ParcelServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the parcel-query server stand-in, launches the app as a device
 * would (the manifest's launcher activity, through MyApp), agrees to the policy like a user, runs
 * the splash through to the main screen, prints which screen shows and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun launch() {
        val server = ParcelServer.start(0)
        // The port actually bound is read back from the server and published as the chaxun.baseUrl
        // system property before any activity starts.
        System.setProperty("chaxun.baseUrl", "http://127.0.0.1:${server.address.port}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            // Resolves the launcher activity from the package's manifest, the way a home screen
            // would.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            println("Launcher activity: ${launch.component!!.className} (application ${app.javaClass.name})")
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<FragmentActivity>
            var activity: FragmentActivity = Robolectric.buildActivity(launcher, launch).setup().get()
            idle(2000)
            // A dialog is answered only if one is still showing after two seconds; with nothing
            // showing, the run goes straight on.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("Shown: ${it.javaClass.simpleName}; agreeing")
                it.findViewById<View>(R.id.ll_agree).performClick()
            }
            idle(15000)
            var next = shadowOf(activity).nextStartedActivity
            // Each turn builds the activity just started and idles a second for it, so the last
            // one built is the screen reported below.
            while (next != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<FragmentActivity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
                idle(1000)
                next = shadowOf(activity).nextStartedActivity
            }
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                // Keeps only shown, non-empty TextViews with some part inside the window, so
                // clipped or off-screen labels are left out.
                if (v is TextView && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect()) && v.text.isNotEmpty()) texts.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            val root = activity.window.decorView
            walk(root)
            println("Screen: ${activity.javaClass.simpleName}; texts: $texts")
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("Dialog over it: ${it.javaClass.simpleName}") }
            // At w360dp-h640dp-xhdpi the density is 2, so a full-screen decor view gives a 720 by
            // 1280 bitmap.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/${activity.javaClass.simpleName}.png").absoluteFile
            // PNG is lossless, so the quality value of 100 has no effect.
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved: $png")
        } finally {
            // Stopping in finally frees the server even when a step above throws.
            ParcelServer.stop()
        }
    }
}
