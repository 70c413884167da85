/*
 * Helpers for opening a URL in an external activity and for checking whether a code string has an
 * accepted shape.
 */
package com.selmero.chaxun.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object AppUtils {
    fun openUrlInBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

// 授予临时读取权限或直接添加 URL 作为数据
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // When no activity accepts the VIEW intent, startActivity throws ActivityNotFoundException
        // and a short toast is shown instead.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Not found", Toast.LENGTH_SHORT).show()
        }
    }

    fun copyString(current: String, b: Boolean) = "$current"
    fun isValidCode(string: String): Boolean {
        // Needs at least 8 characters; "AB123456" passes with two letters then digits, while
        // "ABCD1234" fails because at most three leading letters are allowed before the digits.
        return string.length >= 8 && (isAllDigits(string) || isLettersAndDigits(string));
    }

    fun isAllDigits(s: String): Boolean {
        return s.matches("^\\d+$".toRegex())
    }

    fun isLettersAndDigits(s: String): Boolean {
        return s.matches("^[a-zA-Z]{0,3}+\\d+$".toRegex())
    }
}
