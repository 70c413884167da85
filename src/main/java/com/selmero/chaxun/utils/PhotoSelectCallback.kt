/*
 * Receives the photos chosen in an EasyPhotos selection, together with the isOri flag, or a
 * cancellation.
 */
package com.selmero.chaxun.utils

import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList

// 回调接口，用于处理选择图片后的结果
interface PhotoSelectCallback {
    fun onPhotosSelected(resultPhotos: ArrayList<Photo>, isOri: Boolean)
    fun onCancel()
}
