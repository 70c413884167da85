/*
 * Converts between dp and pixels with the display density, reads the screen size in pixels, and
 * measures a view's unconstrained size.
 */
package com.selmero.chaxun.utils

import android.content.Context
import android.view.View

object DisplayUtils {
    fun measureHeight(view: View): Int {
        // UNSPECIFIED specs let the view report its natural size; measuring overwrites the view's
        // measured dimensions until the next layout pass.
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        return view.measuredHeight
    }

    fun measureWidth(view: View): Int {
        val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        return view.measuredWidth
    }

    /** 将dp转换成像素  */
    fun dpToPx(dp: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5
        // gives 28px.
        return (dp * scale + 0.5f).toInt()
    }

    /** 将像素px转成dp  */
    fun pxToDp(px: Float, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding in the other direction: 100px at density 2.75 is about 36.4dp, giving 36.
        return (px / scale + 0.5f).toInt()
    }

    /** 获得屏幕高度  */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /** 获得屏幕宽度  */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
