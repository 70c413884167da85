/*
 * Requests camera or READ_MEDIA_IMAGES permission through XXPermissions, pairing each request with
 * an interceptor and a result callback. When the request launches, the interceptor shows an
 * explanation popup; the result callback dismisses it and then either reports success through back
 * or shows a toast and opens the app's permission settings. The popup is held in the shared
 * popupView field, so the popup from the latest showExplainDialog call is the one that gets
 * dismissed.
 */
package com.selmero.chaxun.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selmero.chaxun.PermissionExplainDialog

object PermissionHelper {
    /**
     * back is only ever called with true, after a grant. On denial a toast is shown,
     * XXPermissions.startPermissionActivity is called and back is not invoked.
     */
    fun requestCameraPermission(context: Context, back: (Boolean) -> Unit) {
        val cameraPermissionResultCallback = CameraPermissionResultCallback(back, context)
        val cameraRationaleCallback = CameraRationaleCallback(context)
        // The interceptor is consulted when XXPermissions launches the system request, which is
        // what puts the camera explanation on screen.
        XXPermissions.with(context).permission(Manifest.permission.CAMERA).interceptor(cameraRationaleCallback)
            .request(cameraPermissionResultCallback)
    }

    /**
     * Same flow as the camera request, using READ_MEDIA_IMAGES, the media permission added in
     * Android 13, except that a denial also calls back(false).
     */
    fun requestStoragePermission(context: Context, back: (Boolean) -> Unit) {
        val permission = Manifest.permission.READ_MEDIA_IMAGES
        val permissionResultCallback = StoragePermissionResultCallback(back, context)
        val rationaleCallback = StorageRationaleCallback(context)
        XXPermissions.with(context).permission(permission).interceptor(rationaleCallback)
            .request(permissionResultCallback)
    }

    /**
     * Holds only the latest explanation popup. Each result callback dismisses it before
     * reporting.
     */
    private var popupView: BasePopupView? = null
    /**
     * Width is screen width minus 40dp, e.g. 1080px at density 2.75 gives 1080 - 110 = 970px; the
     * popup is centered horizontally and offset 50dp vertically.
     */
    fun showExplainDialog(context: Context, title: String, desc: String) {
        popupView = XPopup.Builder(context)
            .offsetY(XPopupUtils.dp2px(context, 50f))
            .isCenterHorizontal(true)
            .popupWidth(DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(40f, context))
            .asCustom(PermissionExplainDialog(context, title, desc))
        popupView?.show()
    }

    class CameraRationaleCallback internal constructor(private val context: Context) : OnPermissionInterceptor {
        override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: List<String>,
            callback: OnPermissionCallback?
        ) {
            // super.launchPermissionRequest runs first, then the camera explanation popup is shown.
            super.launchPermissionRequest(activity, allPermissions, callback)
            showExplainDialog(
                context,
                "相机权限使用说明", "需获取摄像头使用权限进行条形码扫描"
            )
        }

        /**
         * Adds nothing to the default denial handling.
         */
        override fun deniedPermissionRequest(
            activity: Activity,
            allPermissions: List<String>,
            deniedPermissions: List<String>,
            doNotAsk: Boolean,
            callback: OnPermissionCallback?
        ) {
            super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAsk, callback)
        }
    }

    internal class CameraPermissionResultCallback(
        private val back: (Boolean) -> Unit,
        private val context: Context
    ) : OnPermissionCallback {
        /**
         * allGranted is not checked; with a single permission requested, reaching onGranted is
         * treated as success.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            popupView?.dismiss()
            back(true)
        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            // The popup is dismissed before the toast and the jump to settings, so the explanation
            // is gone before the user is sent away.
            super.onDenied(permissions, doNotAskAgain)
            popupView?.dismiss()
            Toast.makeText(context, "请开启相机权限", Toast.LENGTH_SHORT).show()
            XXPermissions.startPermissionActivity(context)
        }
    }

    /**
     * Mirrors CameraRationaleCallback with storage text, in the same order: super first, then the
     * popup.
     */
    class StorageRationaleCallback internal constructor(private val context: Context) : OnPermissionInterceptor {

        override fun launchPermissionRequest(
            activity: Activity,
            allPermissions: List<String>,
            callback: OnPermissionCallback?
        ) {
            super.launchPermissionRequest(activity, allPermissions, callback)
            showExplainDialog(
                context,
                "存储权限使用说明", "需获取相册权限上传快递面单图片从而识别条形码"
            )
        }
    }

    /**
     * Storage counterpart of CameraPermissionResultCallback; the difference is that a denial also
     * reports false through back, so callers can react to it.
     */
    internal class StoragePermissionResultCallback(
        private val back: (Boolean) -> Unit,
        private val context: Context
    ) : OnPermissionCallback {
        /**
         * The user is pointed to settings through the toast and
         * XXPermissions.startPermissionActivity, and back gets false.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            popupView?.dismiss()
            Toast.makeText(context, "请开启相册读写权限", Toast.LENGTH_SHORT).show()
            XXPermissions.startPermissionActivity(context)
            // back(false) runs after the settings activity is started, so the caller learns of the
            // denial even while settings is opening.
            back(false)
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // Dismissing before back(true) means the caller's follow-up runs with the explanation
            // already closed.
            popupView?.dismiss()
            back(true)
        }
    }
}
