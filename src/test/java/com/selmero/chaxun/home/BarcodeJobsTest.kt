/*
 * Tests the barcode paths into the parcel query: picking an image on home, the camera permission
 * flow, and the scan screen's torch, album and back button. Images are drawn from ZXing bit
 * matrices, saved to the cache dir, and returned as the result of the captured ACTION_GET_CONTENT
 * launch. Permission requests are answered by handing back the REQUEST_PERMISSIONS result with
 * granted or denied codes. Each test starts MainActivity with the first-run flags preset and
 * checks the dialog, popup, toast or started intent that follows.
 */
package com.selmero.chaxun.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.selmero.chaxun.MainActivity
import com.selmero.chaxun.PermissionExplainDialog
import com.selmero.chaxun.R
import com.selmero.chaxun.express.ExpressNumDialog
import com.selmero.chaxun.express.ExpressScanHintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class BarcodeJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 100) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun main(): MainActivity {
        // Presets the same two flags that ParcelJobsTest sets through PrefsHelper, here written
        // straight into the "default" preferences.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
            .putBoolean("sp_show_privacy", true).putBoolean("sp_show_guide", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** A PNG of [text] in [format] (null: a blank white image), as a file uri. */
    private fun image(name: String, text: String?, format: BarcodeFormat = BarcodeFormat.CODE_128): Uri {
        // QR codes are encoded 400 by 400 and linear codes 400 by 120; with null text nothing is
        // encoded and the image is a 200 by 200 white square.
        val matrix = text?.let { MultiFormatWriter().encode(it, format, 400, if (format == BarcodeFormat.QR_CODE) 400 else 120) }
        val img = BufferedImage(matrix?.width ?: 200, matrix?.height ?: 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until img.width) for (y in 0 until img.height)
            // Set modules become black pixels and all others white.
            img.setRGB(x, y, if (matrix?.get(x, y) == true) 0 else 0xFFFFFF)
        val file = File(app.cacheDir, "$name.png")
        ImageIO.write(img, "png", file)
        return Uri.fromFile(file)
    }

    /** Taps [id], records the popups added over the content, and answers the picker (if any) with [pick]. */
    private fun tapAndPick(activity: FragmentActivity, id: Int, pick: Uri?): List<View> {
        val added = mutableListOf<View>()
        // Views added to the content root are recorded, which is how the permission popup appears
        // here, as a view and not a dialog.
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(
            object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View) { added += child }
                override fun onChildViewRemoved(parent: View?, child: View?) {}
            })
        activity.findViewById<View>(id).performClick()
        idle()
        if (pick != null) {
            // Takes the picker launch; this fails if the tap started nothing.
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, request.action)
            assertEquals("image/*", request.type)
            // Answers the picker with the image file's uri as its data.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(pick))
            idle()
        }
        idle(600) // past the click debounce
        return added
    }

    @Test
    fun homeAlbumDecodesBarcodeOrShowsHint() {
        // With media access granted, the album tap goes straight to the picker, so no popup is
        // added.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = main()
        assertEquals(emptyList<View>(), tapAndPick(main, R.id.ll_image_bar, image("code128", "7312345678901")))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExpressNumDialog && dialog.isShowing)
        assertEquals("7312345678901", dialog.findViewById<EditText>(R.id.et_mail_no).text.toString())
        // Closes the number dialog before the next round.
        dialog.findViewById<View>(R.id.iv_close).performClick()

        // No barcode in the image; then a file that is no image at all (the decoder fails).
        val notImage = File(app.cacheDir, "note.png").apply { writeText("not an image") }
        // A blank image and a file that is not an image must both end in the same hint dialog.
        for (uri in listOf(image("blank", null), Uri.fromFile(notImage))) {
            tapAndPick(main, R.id.ll_image_bar, uri)
            val hint = ShadowDialog.getLatestDialog()
            assertTrue(hint is ExpressScanHintDialog && hint.isShowing)
            assertEquals("请提供真实、清晰、完整的条码", hint.findViewById<TextView>(R.id.tv_hint).text.toString())
            hint.findViewById<View>(R.id.btn_query).performClick()
            assertFalse(hint.isShowing)
        }
    }

    @Test
    fun firstScanAsksForTheCameraThenOpensSettingsOrTheScanScreen() {
        val main = main()
        // Pops every pending launch, so each round sees only its own.
        val started = { generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.toList() }
        // First denied, then granted; camera permission is still missing in the second round, so
        // the popup appears again.
        for (grant in listOf(false, true)) {
            val popup = tapAndPick(main, R.id.ll_scan_bar, null).single() as PermissionExplainDialog
            assertEquals("相机权限使用说明", popup.findViewById<TextView>(R.id.tv_permission_title).text.toString())
            assertNotNull(popup.parent) // stays up while the request is open
            val request = started().single()
            // REQUEST_PERMISSIONS is what the RequestPermission activity-result contract launches;
            // the result below carries that contract's name and result extras.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
            assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
            // Granting in the shadow before the result makes later permission checks agree with
            // the reply.
            if (grant) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                    intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
            idle()
            // The popup is removed once the request is answered.
            assertNull(popup.parent)
            val next = started().single()
            if (grant) {
                assertEquals(ScanBarCodeActivity::class.java.name, next.component!!.className)
            } else {
                assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast())
                // When denied, a toast appears, then this app's settings page opens.
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
                assertEquals("package:" + app.packageName, next.dataString)
            }
        }
    }

    @Test
    fun scanScreenTorchAlbumAndBack() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val cameras = app.getSystemService(CameraManager::class.java)
        // One camera with id 0, so binding the preview and switching the torch have a device.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val main = main()
        // Already granted, so tapping scan adds no popup and starts the scan screen directly.
        assertEquals(emptyList<View>(), tapAndPick(main, R.id.ll_scan_bar, null)) // granted: no popup
        val launch = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(ScanBarCodeActivity::class.java.name, launch.component!!.className)

        val scan = Robolectric.buildActivity(ScanBarCodeActivity::class.java, launch).setup().get()
        idle()
        // The live camera is bound (no frames come from the stand-in).
        val preview = scan.findViewById<View>(R.id.previewView)
        // Reads the preview view's private camera field by reflection; a non-null value means a
        // camera was bound.
        assertNotNull(preview.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(preview))
        assertNull(ShadowToast.getTextOfLatestToast())

        scan.findViewById<View>(R.id.ivFlashlight).performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // Waits past the debounce so the second tap is not ignored.
        idle(600)
        scan.findViewById<View>(R.id.ivFlashlight).performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))

        // Picking a QR image on the scan screen finishes it with the decoded text as barText.
        tapAndPick(scan, R.id.iv_photo, image("qr", "YT1234567890123", BarcodeFormat.QR_CODE))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        val result = shadowOf(scan).resultIntent
        assertEquals("YT1234567890123", result.getStringExtra("barText"))
        // The result is handed back to home by hand, which opens the number dialog with that text.
        shadowOf(main).receiveResult(launch, Activity.RESULT_OK, result)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExpressNumDialog && dialog.isShowing)
        assertEquals("YT1234567890123", dialog.findViewById<EditText>(R.id.et_mail_no).text.toString())

        // A fresh scan screen from the same intent; its back button must finish it.
        val again = Robolectric.buildActivity(ScanBarCodeActivity::class.java, launch).setup().get()
        again.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(again.isFinishing)
    }
}
