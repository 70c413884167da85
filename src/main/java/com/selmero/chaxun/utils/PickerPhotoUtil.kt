/*
 * Opens the EasyPhotos camera or album screen and relays the picked photos to a
 * PhotoSelectCallback through two private adapters that forward cancel and result unchanged.
 * choiceAlbumPhoto is the permission-gated entry point. It asks for storage permission, opens the
 * album picker with the given count when permission is granted, and reports onCancel when it is
 * denied. Both pickers pass StorageUtils.FILE_PROVIDER_AUTHORITY so the library can share captured
 * or chosen files through a FileProvider. logBitmapInfo is a separate helper that logs, as Gson
 * JSON under the "coco" tag, a value computed from the image at the Uri.
 */
package com.selmero.chaxun.utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * 图片选择器工具类
 */
object PickerPhotoUtil {

    fun logBitmapInfo(context: Context, imgUri: Uri?, path: String) {
        // A null Uri logs nothing. Exceptions thrown while decoding or logging are caught, printed
        // and logged, so they do not reach the caller.
        if (imgUri != null) {
            try {
                BitmapFactory.decodeFile(path)
                val bitmap = o6.a.c(context, imgUri)
                val bitmapInfo = o6.a.h(bitmap)
                Log.d("coco", "-srcBitmap:" + Gson().toJson(bitmapInfo))
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.d("coco", "-printStackTrace$ex")
            }
        }
    }

    fun openPhotoPicker(context: Activity, callback: PhotoSelectCallback) {
        // The result does not come back from this call; it arrives later through
        // CameraSelectCallback.
        EasyPhotos.createCamera(context, false)
            .setFileProviderAuthority(StorageUtils.FILE_PROVIDER_AUTHORITY)
            .start(CameraSelectCallback(callback))
    }

    /**
     * [context]:可以是 Activity、Fragment、FragmentActivity
     * [selectionLimit]:选择图片的数量
     */
    fun startAlbumPicker(context: Any, selectionLimit: Int, callback: PhotoSelectCallback) {
        val albumBuilder = when (context) {
            is Activity -> {
                EasyPhotos.createAlbum(
                    context,
                    true,
                    false,
                    AlbumImageEngine.getInstance()
                )
            }

            is Fragment -> {
                EasyPhotos.createAlbum(
                    context,
                    true,
                    false,
                    AlbumImageEngine.getInstance()
                )
            }

            is FragmentActivity -> {
                EasyPhotos.createAlbum(
                    context,
                    true,
                    false,
                    AlbumImageEngine.getInstance()
                )
            }

            else -> {
                // Any other context type returns without opening a picker and without calling the
                // callback, so the caller never receives onCancel or a result.
                return
            }
        }
        //多图选择
        albumBuilder.setCount(selectionLimit)
            .setGif(true)
            .setFileProviderAuthority(StorageUtils.FILE_PROVIDER_AUTHORITY)
            .start(AlbumSelectCallback(callback))
    }

    //从相册获取图片
    fun choiceAlbumPhoto(mContext: Any, count: Int, callback: PhotoSelectCallback) {
        // The cast requires mContext to be a Context; anything else throws ClassCastException
        // before permission is requested.
        PermissionHelper.requestStoragePermission(mContext as Context){
            if (it){
                startAlbumPicker(mContext,count,callback)
            }else{
                callback.onCancel()
            }
        }
    }

    /**
     * onCancel maps to onCancel and onResult forwards the photo list and the original-size flag unchanged.
     */
    private class AlbumSelectCallback(private val callback: PhotoSelectCallback) : SelectCallback() {
        override fun onCancel() {
            callback.onCancel()
        }

        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
            callback.onPhotosSelected(photos, isOriginal)
        }
    }

    /**
     * Same mapping as AlbumSelectCallback. It is used for the camera path in openPhotoPicker.
     */
    private class CameraSelectCallback(private val callback: PhotoSelectCallback) : SelectCallback() {
        override fun onCancel() {
            callback.onCancel()
        }

        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
            callback.onPhotosSelected(photos, isOriginal)
        }
    }

}
