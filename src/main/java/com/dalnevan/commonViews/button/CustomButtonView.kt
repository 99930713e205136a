/*
 * Builds, in code, a centred horizontal row of an icon and a title with 12dp padding on every
 * side, and gives each part its own setter. The view is clickable from the start.
 */
package com.dalnevan.commonViews.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A button of an icon and a title; its type is the background drawable resource that shapes it
 * (0 keeps the current background).
 */
class CustomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        // 12dp converted to pixels by screen density, e.g. 36px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setIcon(icon: Int) {
        // A zero resource id means no icon: the image is cleared and the view goes GONE, so the
        // title centres alone with no gap beside it.
        if (icon == 0) {
            iconView.setImageDrawable(null)
            iconView.visibility = GONE
        } else {
            iconView.setImageResource(icon)
            iconView.visibility = VISIBLE
        }
    }

    fun setText(text: String?) {
        titleView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    fun setButtonType(resource: Int) {
        // 0 leaves whatever background is already set rather than removing it.
        if (resource != 0) {
            setBackgroundResource(resource)
        }
    }
}
