/*
 * A clickable FrameLayout with one centred TextView. Callers set the title text, its colour and
 * the frame's background drawable through the three setters, which the error view's binding
 * adapters call.
 */
package com.dalnevan.common.commonErrorView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The retry button of the error view: a title on a background drawable.
 */
class ButtonRetryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context)

    init {
        // Padding is given in dp. At a density of 2, the 24 dp sides become 48 px and the 10 dp
        // top and bottom become 20 px.
        val dp = resources.displayMetrics.density
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        title.setPadding((24 * dp).toInt(), (10 * dp).toInt(), (24 * dp).toInt(), (10 * dp).toInt())
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The frame itself takes the taps, including those over the title.
        isClickable = true
    }

    fun setBtnTextTitle(text: String?) {
        // A null text keeps the current title.
        text?.let { title.text = it }
    }

    fun setBtnColorTitle(color: Int) {
        title.setTextColor(color)
    }

    fun setBtnBackground(id: Int) {
        // An id of 0 means no resource, so the current background stays.
        if (id != 0) background = ContextCompat.getDrawable(context, id)
    }
}
