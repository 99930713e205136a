/*
 * A compound retry button that inflates its own layout into itself, reads an optional background,
 * icon, title and title color from XML attributes, and applies them once through configView. The
 * private fields hold those values only for that first pass; the public setters write straight to
 * the child views and leave the fields unchanged.
 */
package com.cyrifen.lottery.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyrifen.lottery.R
import kotlinx.android.synthetic.main.epfl_layout_button_retry_view.view.*

class ButtonRetryView : ConstraintLayout {

    // Zero means no background attribute was given, so configButtonStyle falls back to the default
    // bordered drawable.
    private var btnBackground = 0
    private var icon = 0
    private var title: String? = null
    private var textColor = Color.WHITE

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.epfl_layout_button_retry_view, this)

        // A missing attribute yields 0 for resource ids, null for the title and white for the
        // color. recycle must come after every read.
        context.obtainStyledAttributes(attrs, R.styleable.EpflButtonRetryView).apply {
            btnBackground = getResourceId(R.styleable.EpflButtonRetryView_backgroundDrawable, 0)
            icon = getResourceId(R.styleable.EpflButtonRetryView_iconDrawable, 0)
            title = getString(R.styleable.EpflButtonRetryView_textTitle)
            textColor = getColor(R.styleable.EpflButtonRetryView_textTitleColor, Color.WHITE)
            recycle()
        }
        configView()
    }

    private fun configView() {
        configButtonStyle()
        configButtonContent()
    }

    private fun configButtonStyle() {
        val drawable = if (btnBackground != 0) {
            ContextCompat.getDrawable(context, btnBackground)
        } else ContextCompat.getDrawable(
            context,
            R.drawable.epfl_btn_retry_transparent_border_background_default
        )
        cl_button_retry.background = drawable
        tv_title.setTextColor(textColor)
    }

    private fun configButtonContent() {
        // An icon id of 0 hides the image view.
        if (icon == 0) {
            iv_icon.visibility = View.GONE
        } else {
            iv_icon.visibility = View.VISIBLE
            iv_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    icon
                )
            )
        }
        tv_title.text = title
    }

    // A null title is ignored and the current text stays, whereas configButtonContent assigns the
    // title even when it is null.
    fun setBtnTextTitle(title: String?) {
        title?.let {
            tv_title.text = it
        }
    }

    fun setBtnColorTitle(color: Int?) {
        color?.let {
            tv_title.setTextColor(it)
        }
    }

    fun setBtnBackground(id: Int) {
        cl_button_retry.background = ContextCompat.getDrawable(context, id)
    }

    // A null drawable is ignored, so this method can show the icon but never hide it.
    fun setIcon(icon: Drawable?) {
        icon?.let {
            iv_icon.setImageDrawable(it)
            iv_icon.visibility = View.VISIBLE
        }
    }
}
