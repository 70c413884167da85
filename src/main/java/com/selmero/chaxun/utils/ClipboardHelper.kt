/*
 * Reads the first clipboard item as text (non-text items are coerced to text) and, when text
 * results, clears the clipboard with setText(null) before returning that text.
 */
package com.selmero.chaxun.utils

import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {

    // 获取剪切板的文本，并清空内容
    fun popClipboardText(context: Context): String? {
        var clipMsg: String? = null
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboardManager.primaryClip
        // A missing or empty clip returns null and leaves the clipboard untouched.
        if (clipData != null && clipData.itemCount > 0) {
            val item = clipData.getItemAt(0)
            val text = item.coerceToText(context)
            if (text != null) {
                clipboardManager.setPrimaryClip(clipboardManager.primaryClip!!)
                clipboardManager.setText(null)
                clipMsg = text.toString()
            }
        }

        return clipMsg
    }
}
