// Stand-in for drake spannable's HighlightSpan: coloured text that calls onClick on tap.
package com.drake.spannable.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan(color: String, private val onClick: ((View) -> Unit)? = null) : ClickableSpan() {

    private val color: Int = Color.parseColor(color)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
