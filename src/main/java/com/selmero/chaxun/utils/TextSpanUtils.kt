/*
 * Turns plain strings into clickable spans on a TextView. In express text, digit runs shaped like
 * phone numbers become highlighted spans that copy the number to the clipboard when tapped. In
 * policy text, the two bracketed policy titles open WebViewActivity with a page and a title. Each
 * setup first installs ClickableMovementMethod so taps reach the spans, and clears focusability.
 */
package com.selmero.chaxun.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.qmuiteam.qmui.layout.QMUIButton
import com.selmero.chaxun.base.WebViewActivity

object TextSpanUtils {

    fun setupExpressText(textView: TextView, lastContent: String, context: Context) {
        textView.movementMethod = ClickableMovementMethod.getInstance()
        textView.isFocusable = false

        // The pattern needs a 1, then one of 3, 4, 5, 7 or 8, then nine more digits, eleven digits
        // in all. It is unanchored, so a longer run such as 0138123456789 still yields the match
        // 13812345678.
        textView.text = lastContent.replaceSpan("1[34578][0-9]{9}".toRegex()) { matchResult ->
            HighlightSpan("#4D64FF") {
                copyToClipboard(
                    context,
                    matchResult.value
                )
            }
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        // The non-null assertion throws NullPointerException if the service lookup returns null.
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard!!.setPrimaryClip(ClipData.newPlainText("", text))
    }

    fun setupPolicyText(textView: QMUIButton, lastContent: String, context: Context) {
        textView.movementMethod = ClickableMovementMethod.getInstance()
        textView.isFocusable = false

        val userPolicy = Regex("《用户协议》")
        val priPolicy = Regex("《隐私政策》")

        // The second replaceSpan() works on the output of the first, so both policy spans can appear in one
        // text. The 《》 brackets are not regex metacharacters and match literally.
        textView.text = lastContent.replaceSpan(userPolicy) { matchResult ->
            HighlightSpan("#66A8FF") {
                WebViewActivity.start(
                    context,
                    "http://www.policy-host.example/html/03wangshangchakd/user_policy.html",
                    "用户服务协议"
                )
            }
        }.replaceSpan(priPolicy) { matchResult ->
            HighlightSpan("#66A8FF") {
                WebViewActivity.start(
                    context,
                    "http://www.policy-host.example/html/03wangshangchakd/privacy_policy.html",
                    "隐私政策"
                )
            }
        }
    }
}
