/*
 * Unit checks for the app's utility helpers under Robolectric on a fixed small hdpi screen: the
 * view-binding base activity, dp/px conversion and screen size, storage directories by mount
 * state, the device id fallback order, the two preference helpers, and receiver registration
 * through zao.a at two SDK levels. PrefsHelper and ExpressStore keep a SharedPreferences in a
 * static field, and one test lowers Build.VERSION.SDK_INT; both are reset around every test so
 * nothing carries into the next.
 */
package com.selmero.chaxun.utils

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import com.google.android.gms.internal.base.zao
import com.selmero.chaxun.base.BaseViewBingingActivity
import com.selmero.chaxun.databinding.ActivityStartBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * Gives BaseViewBingingActivity a concrete binding type so the base class can be built and checked
 * on its own.
 */
class BindingProbeActivity : BaseViewBingingActivity<ActivityStartBinding>()

/**
 * The qualifiers fix density at hdpi (1.5) and the screen at 320x480 dp, which is 480x720 px; the
 * display assertions depend on these numbers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h480dp-hdpi")
class AndroidUtilsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is made, before any test changes it, so tearDown can put it
     * back.
     */
    private val sdk = Build.VERSION.SDK_INT

    // both helpers keep the first SharedPreferences they see, which outlives a test's app
    @Before
    fun forgetCachedPrefs() {
        ReflectionHelpers.setStaticField(PrefsHelper::class.java, "preferences", null)
        ReflectionHelpers.setStaticField(ExpressStore::class.java, "preferences", null)
    }

    @After
    fun tearDown() {
        // Without this, the S_V2 value set in the zao test would stay for later tests in the same
        // JVM.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        forgetCachedPrefs()
    }

    @Test
    fun baseActivityInflatesTheBindingOfItsTypeArgument() {
        val activity = Robolectric.buildActivity(BindingProbeActivity::class.java).setup().get()
        // The root is attached to a window only if setup made the inflated binding the activity's
        // content view.
        assertTrue(activity.viewBinding.root.isAttachedToWindow)
    }

    @Test
    fun displayConversionsAndMeasures() {
        // 3 dp × 1.5 = 4.5 gives 5 and 100 px / 1.5 = 66.7 gives 67, so both results are rounded
        // up from the fraction, not truncated to 4 and 66.
        assertEquals(5, DisplayUtils.dpToPx(3f, app))
        assertEquals(67, DisplayUtils.pxToDp(100f, app))
        // 320 dp × 1.5 = 480 px wide and 480 dp × 1.5 = 720 px high.
        assertEquals(480, DisplayUtils.getScreenWidth(app))
        assertEquals(720, DisplayUtils.getScreenHeight(app))
        // A plain View has no content, so measuring it yields its minimum width and height.
        val view = View(app).apply { minimumWidth = 30; minimumHeight = 40 }
        assertEquals(30, DisplayUtils.measureWidth(view))
        assertEquals(40, DisplayUtils.measureHeight(view))
    }

    @Test
    fun storageDirsFollowMountState() {
        // With external storage unmounted, the image directory falls back to the internal cache
        // and the download directory to internal files; getImageDir also creates the directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        assertEquals(File(app.cacheDir, "Image"), StorageUtils.getImageDir(app))
        assertTrue(StorageUtils.getImageDir(app).isDirectory)
        assertEquals(File(app.filesDir, "Download").absolutePath, StorageUtils.getDownloadDir(app))
        // getFaceImageDir returns a path string, and the directory exists once the call returns.
        assertTrue(File(StorageUtils.getFaceImageDir(app)).isDirectory)
        // Once mounted, both directories move to the app's external cache and external files
        // locations.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        assertEquals(File(app.externalCacheDir, "Image"), StorageUtils.getImageDir(app))
        assertEquals(File(app.getExternalFilesDir(""), "Download").absolutePath, StorageUtils.getDownloadDir(app))
        // A file that does not exist gives null rather than an exception.
        assertNull(StorageUtils.loadDrawableFromStream(app, File(app.cacheDir, "missing.png").path))
    }

    @Test
    fun deviceIdSourcesInOrder() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setDeviceId("860000000000001")
        // no ANDROID_ID (null here) and no phone-state permission
        assertEquals("Unknown", DeviceIdHelper.getDeviceId(app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Granting READ_PHONE_STATE makes the telephony device id usable.
        assertEquals("860000000000001", DeviceIdHelper.getDeviceId(app))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // Once ANDROID_ID is set it wins over the telephony id, giving the order ANDROID_ID, then
        // telephony id with permission, then "Unknown".
        assertEquals("a1b2c3", DeviceIdHelper.getDeviceId(app))
    }

    @Test
    fun prefsKeepValuesAndIgnoreBlanks() {
        // An unset boolean reads as false.
        assertFalse(PrefsHelper.getBoolean(PrefsHelper.SHOW_PRIVACY_KEY, app))
        PrefsHelper.putBoolean(PrefsHelper.SHOW_PRIVACY_KEY, true, app)
        // The write lands in the "default" file under "sp_show_privacy", so SHOW_PRIVACY_KEY names
        // that key.
        assertTrue(app.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("sp_show_privacy", false))
        // ExpressStore reads the same file, so a value written by one helper is visible to the
        // other.
        assertTrue(ExpressStore.getBoolean(PrefsHelper.SHOW_PRIVACY_KEY, app))
        PrefsHelper.putString("memo", "first", app)
        // A blank or null value is not stored; "first" survives both calls.
        PrefsHelper.putString("memo", " ", app)
        PrefsHelper.putString("memo", null, app)
        assertEquals("first", PrefsHelper.getString("memo", app))
        // A blank key gives null instead of a lookup.
        assertNull(PrefsHelper.getString(" ", app))
        ExpressStore.putString("memo", "second", app)
        // ExpressStore likewise skips an empty value, so "second" remains.
        ExpressStore.putString("memo", "", app)
        ExpressStore.putBoolean("flag", true, app)
        assertEquals("second", ExpressStore.getString("memo", app))
        assertNull(ExpressStore.getString("", app))
        // The reverse direction also holds: PrefsHelper sees a flag ExpressStore wrote.
        assertTrue(PrefsHelper.getBoolean("flag", app))
    }

    @Test
    fun zaoRegistersExportedFromApi33() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {}
        }
        // Finds the one registration of this exact receiver object; single() fails if it is
        // registered twice, which is why it is unregistered before the second call.
        fun flagsOf(r: BroadcastReceiver) = shadowOf(app).registeredReceivers.single { it.broadcastReceiver === r }.flags
        // At the runner's default SDK level the receiver is registered with RECEIVER_EXPORTED.
        zao.a(app, receiver, IntentFilter("test.ACTION_ONE"))
        assertEquals(Context.RECEIVER_EXPORTED, flagsOf(receiver))
        app.unregisterReceiver(receiver)
        // S_V2 is API 32, below 33, where the same call registers with no flags.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        zao.a(app, receiver, IntentFilter("test.ACTION_ONE"))
        assertEquals(0, flagsOf(receiver))
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent("test.STICKY").putExtra("n", 7))
        // With a null receiver the call returns the current sticky intent for the filter, so its
        // extra 7 comes back.
        assertEquals(7, zao.a(app, null, IntentFilter("test.STICKY"))!!.getIntExtra("n", 0))
    }
}
