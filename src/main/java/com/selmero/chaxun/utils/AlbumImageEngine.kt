package com.selmero.chaxun.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * Image engine handed to the photo picker. Images are loaded straight from their uri; a gif is
 * shown as its first frame.
 */
class AlbumImageEngine private constructor() : ImageEngine {

    companion object {

        private var instance: AlbumImageEngine? = null

        @Synchronized
        fun getInstance(): AlbumImageEngine {
            if (instance == null) {
                instance = AlbumImageEngine()
            }
            return instance!!
        }
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.setImageURI(uri)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.setImageURI(gifUri)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.setImageURI(gifUri)
    }

    /**
     * Returns null when the uri cannot be opened or decoded.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        return context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        }
    }
}
