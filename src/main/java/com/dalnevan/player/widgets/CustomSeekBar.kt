package com.dalnevan.player.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The player's seek bar; the mini bar's one only shows the progress (dragging is off), the full
 * player's one can be dragged to seek.
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var isDragEnable = true

    fun setDragEnable(isEnable: Boolean) {
        isDragEnable = isEnable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = isDragEnable && super.onTouchEvent(event)
}
