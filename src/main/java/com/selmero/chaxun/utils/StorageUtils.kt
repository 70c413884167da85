/*
 * Locates app-specific cache and files directories, preferring external storage when it is
 * mounted, creates named subdirectories under them on demand, and decodes image files into
 * drawables. Every directory helper goes through getCacheDirPath or getFilesDirPath, so all of
 * them switch together between external and internal storage.
 */
package com.selmero.chaxun.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

object StorageUtils {
    const val IMAGE_DIR_NAME = "Image"
    const val RETROFIT_DIR_NAME = "Retrofit"
    const val DOWNLOAD_DIR_NAME = "Download"
    const val FILE_PROVIDER_AUTHORITY = "com.lezhi.kuaidichaxun.fileprovider"
    /**
     * Opens the file as a stream and decodes it; a missing file is logged and null is returned,
     * and the stream is closed in every case.
     */
    fun loadDrawableFromStream(mContext: Context, imagePath: String?): BitmapDrawable? {
        var inputStream: InputStream? = null
        var bitmapDrawable: BitmapDrawable? = null
        try {
            inputStream = FileInputStream(imagePath)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            bitmapDrawable = BitmapDrawable(mContext.resources, bitmap)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bitmapDrawable
    }

    fun loadDrawableFromPath(mContext: Context, imagePath: String?): Drawable? {
        // decodeFile returns null instead of throwing when it cannot decode, and that result is
        // wrapped as is.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        return BitmapDrawable(mContext.resources, bitmap)
    }

    fun getFaceImageDir(context: Context): String {
        val file = File(getFilesDirPath(context), "faceImage")
        if (!file.exists()) {
            file.mkdirs()
        } // 如果不存在就新建一个
        return file.absolutePath
    }

    fun getCacheDirPath(context: Context): String {
        return if (isExternalStorageMounted) {
            // When external storage is mounted the external cache directory is assumed to exist;
            // the non-null assertion throws if it is null.
            context.externalCacheDir!!.absolutePath
        } else {
            context.cacheDir.absolutePath
        }
    }

    fun getFilesDirPath(context: Context): String {
        return if (isExternalStorageMounted) {
            context.getExternalFilesDir("")!!.absolutePath
        } else {
            context.filesDir.absolutePath
        }
    }

    fun getImageDir(context: Context): File {
        // Image lives under the cache directory, while faceImage and Download live under the files
        // directory.
        val file = File(getCacheDirPath(context), IMAGE_DIR_NAME)
        if (!file.exists()) {
            file.mkdirs()
        } // 如果不存在就新建一个
        return file
    }

    fun getDownloadDir(context: Context): String {
        val file = File(getFilesDirPath(context), DOWNLOAD_DIR_NAME)
        if (!file.exists()) {
            file.mkdirs()
        } // 如果不存在就新建一个
        return file.absolutePath
    }

    val isExternalStorageMounted: Boolean
        get() {
            //监测外存sdcard是否挂载
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }
}
