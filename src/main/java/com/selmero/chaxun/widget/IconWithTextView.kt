/*
 * Text view whose compound drawables can be forced to a fixed pixel size, given by the image_width
 * and image_height attributes. Sizing happens only when both attributes are present; otherwise
 * each drawable keeps the bounds it already has. Drawables declared in XML are resized once during
 * construction. setDrawableAt and setDrawableResource each size a new drawable and place it at one
 * relative position, clearing the other three. Positions are indexed 0 start, 1 top, 2 end and 3
 * bottom, matching the argument order of setCompoundDrawablesRelative.
 */
package com.selmero.chaxun.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.selmero.chaxun.R

class IconWithTextView : AppCompatTextView {

    private var startTint = -1
    private var topTint = -1
    private var endTint = -1
    private var bottomTint = -1
    private var startSize = -1
    private var topSize = -1
    private var endSize = -1
    private var bottomSize = -1
    private val startIndex = 1
    private val topIndex = 2
    private val endIndex = 3
    private val bottomIndex = 4
    private var imageHeight: Int = -1
    private var imageWidth: Int = -1

    /**
     * This constructor skips initAttributes, so both sizes stay -1 and no drawable is resized.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconWithTextView, defStyleAttr, 0)

        // Without the size attributes both sizes stay -1 and the drawables keep their own bounds.
        val defSize = -1

        imageHeight = typedArray.getDimensionPixelSize(R.styleable.IconWithTextView_image_height, defSize)
        imageWidth = typedArray.getDimensionPixelSize(R.styleable.IconWithTextView_image_width, defSize)

        // The drawables set from XML by the super constructor are resized here, then passed back
        // in so the view lays out with their new bounds. setCompoundDrawablesRelative uses each
        // drawable's existing bounds, not its intrinsic size.
        getCompoundDrawablesRelative().forEach {
            setImageSize(it)
        }
        setCompoundDrawablesRelative(
            getCompoundDrawablesRelative()[0],
            getCompoundDrawablesRelative()[1],
            getCompoundDrawablesRelative()[2],
            getCompoundDrawablesRelative()[3],
        )

        typedArray.recycle()

    }

    /**
     * Tints the start drawable and reapplies it through setDrawableAt, which also removes any top,
     * end or bottom drawable.
     */
    fun setDrawTint(color: Int) {
        getCompoundDrawablesRelative()[0].setTint(color)
        setDrawableAt(getCompoundDrawablesRelative()[0], 0)
    }

    fun setDrawableTint(color: Int, pos: Int) {
        getCompoundDrawablesRelative()[pos].setTint(color)
        setDrawableAt(getCompoundDrawablesRelative()[pos], pos)
    }

    /**
     * The index follows the argument order of setCompoundDrawablesRelative. For example, index 2
     * puts the drawable at the end and clears start, top and bottom. An index of -1 or a null
     * drawable clears all four positions, and any other index leaves the view unchanged.
     */
    fun setDrawableAt(drawable: Drawable?, index: Int) {
        if (drawable == null) {
            setCompoundDrawablesRelative(null, null, null, null)
            return
        }
        if (imageWidth != -1 && imageHeight != -1) {
            drawable.setBounds(0, 0, imageWidth, imageHeight)// 必须设置图片的大小
        }

        when (index) {
            -1 -> {
                setCompoundDrawablesRelative(null, null, null, null)
            }

            0 -> {
                setCompoundDrawablesRelative(drawable, null, null, null)
            }

            1 -> {
                setCompoundDrawablesRelative(null, drawable, null, null)
            }

            2 -> {
                setCompoundDrawablesRelative(null, null, drawable, null)
            }

            3 -> {
                setCompoundDrawablesRelative(null, null, null, drawable)
            }
        }
    }

    fun setDrawableResource(res: Int?, index: Int) {
        if (res == null) {
            setCompoundDrawablesRelative(null, null, null, null)
            return
        }
        // Follows the same placement rules as setDrawableAt, and a null res clears every position.
        // If the resource loads as null, the chosen slot is set to null along with the other
        // three.
        val drawable = AppCompatResources.getDrawable(context, res)
        if (imageWidth != -1 && imageHeight != -1 && drawable != null) {
            drawable.setBounds(0, 0, imageWidth, imageHeight)// 必须设置图片的大小
        }

        when (index) {
            -1 -> {
                setCompoundDrawablesRelative(null, null, null, null)
            }

            0 -> {
                setCompoundDrawablesRelative(drawable, null, null, null)
            }

            1 -> {
                setCompoundDrawablesRelative(null, drawable, null, null)
            }

            2 -> {
                setCompoundDrawablesRelative(null, null, drawable, null)
            }

            3 -> {
                setCompoundDrawablesRelative(null, null, null, drawable)
            }
        }
    }

    /**
     * Sizes the drawable to imageWidth by imageHeight pixels; for example, 24dp attributes arrive
     * as their pixel equivalents from getDimensionPixelSize.
     */
    private fun setImageSize(drawable: Drawable?) {
        if (drawable == null || imageWidth == -1 || imageHeight == -1) {
            return
        }

        drawable.setBounds(0, 0, imageWidth, imageHeight)// 必须设置图片的大小
    }

    fun clearDrawables() {
        setCompoundDrawablesRelative(null, null, null, null)
    }
}
