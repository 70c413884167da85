package com.selmero.chaxun.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.lxj.xpopup.core.BasePopupView
import com.selmero.chaxun.PermissionExplainDialog
import i5.g_2
import i5.h_2
import i5.j0_2

object PermissionHelper {
    /**
     * back is only ever called with true, after a grant. On denial a toast is shown, j0_2.N is
     * called and back is not invoked.
     */
    fun requestCameraPermission(context: Context, back: (Boolean) -> Unit) {
        val cameraPermissionResultCallback = CameraPermissionResultCallback(back, context)
        val cameraRationaleCallback = CameraRationaleCallback(context)
        j0_2.b0(context).p(Manifest.permission.CAMERA).g(cameraRationaleCallback)
            .t(cameraPermissionResultCallback)
    }

    /**
     * Same flow as the camera request, using READ_MEDIA_IMAGES, the media permission added in
     * Android 13, except that a denial also calls back(false).
     */
    fun requestStoragePermission(context: Context, back: (Boolean) -> Unit) {
        val permission = Manifest.permission.READ_MEDIA_IMAGES
        val permissionResultCallback = StoragePermissionResultCallback(back, context)
        val rationaleCallback = StorageRationaleCallback(context)
        j0_2.b0(context).p(permission).g(rationaleCallback)
            .t(permissionResultCallback)
    }

    /**
     * Holds only the latest explanation popup. Each result callback calls q() on it before
     * reporting.
     */
    private var popupView: BasePopupView? = null
    fun showExplainDialog(context: Context, title: String, desc: String) {
        // Width is the screen width minus 40 dp. For example, a 1080 px screen at density 3 gives
        // 1080 - 120 = 960 px.
        popupView = v6.b.b_2(context)
            .n0(com.lxj.xpopup.util.h_2.p(context, 50f))
            .V(true)
            .r0(DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(40f, context))
            .r(PermissionExplainDialog(context, title, desc))
        popupView?.Q()
    }

    class CameraRationaleCallback internal constructor(private val context: Context) : h_2 {
        override fun c(
            activity: Activity,
            allPermissions: List<String>,
            callback: g_2?
        ) {
            // super.c runs first, then the camera explanation popup is shown.
            super.c(activity, allPermissions, callback)
            showExplainDialog(
                context,
                "相机权限使用说明", "需获取摄像头使用权限进行条形码扫描"
            )
        }

        override fun b(
            activity: Activity,
            allPermissions: List<String>,
            deniedPermissions: List<String>,
            doNotAsk: Boolean,
            callback: g_2?
        ) {
            super.b(activity, allPermissions, deniedPermissions, doNotAsk, callback)
        }
    }

    internal class CameraPermissionResultCallback(
        private val back: (Boolean) -> Unit,
        private val context: Context
    ) : g_2 {
        override fun b(permissions: List<String>, doNotAskAgain: Boolean) {
            // The shared popup is dismissed in both grant and denial before anything else happens.
            if (popupView != null) popupView!!.q()
            back(true)
        }

        override fun a(permissions: List<String>, doNotAskAgain: Boolean) {
            super.a(permissions, doNotAskAgain)
            if (popupView != null) popupView!!.q()
            Toast.makeText(context, "请开启相机权限", Toast.LENGTH_SHORT).show()
            j0_2.N(context)
        }
    }

    class StorageRationaleCallback internal constructor(private val context: Context) : h_2 {

        override fun c(
            activity: Activity,
            allPermissions: List<String>,
            callback: g_2?
        ) {
            super.c(activity, allPermissions, callback)
            showExplainDialog(
                context,
                "存储权限使用说明", "需获取相册权限上传快递面单图片从而识别条形码"
            )
        }
    }

    internal class StoragePermissionResultCallback(
        private val back: (Boolean) -> Unit,
        private val context: Context
    ) : g_2 {
        /**
         * The user is pointed to settings through the toast and j0_2.N, and back gets false.
         */
        override fun a(permissions: List<String>, doNotAskAgain: Boolean) {
            super.a(permissions, doNotAskAgain)
            if (popupView != null) popupView!!.q()
            Toast.makeText(context, "请开启相册读写权限", Toast.LENGTH_SHORT).show()
            j0_2.N(context)
            back(false)
        }

        override fun b(permissions: List<String>, doNotAskAgain: Boolean) {
            if (popupView != null) popupView!!.q()
            back(true)
        }
    }
}
