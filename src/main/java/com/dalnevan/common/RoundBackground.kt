package com.dalnevan.common

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Gives the view a background of one colour with rounded corners of radius pixels. */
fun View.setRoundBackgroundColor(color: Int, radius: Int) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.toFloat()
        setColor(color)
    }
}
