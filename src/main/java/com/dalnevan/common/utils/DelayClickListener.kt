package com.dalnevan.common.utils

import android.view.View

/**
 * Click and long-click listeners that ignore a second tap within a short delay, so a quick double
 * tap opens a screen or sends a request once.
 */
private const val CLICK_DELAY_MILLIS = 500L

fun View.setDelayClickListener(delay: Long = CLICK_DELAY_MILLIS, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= delay) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setDelayLongClickListener(delay: Long = CLICK_DELAY_MILLIS, action: (View) -> Unit) {
    var lastClick = 0L
    setOnLongClickListener { view ->
        val now = System.currentTimeMillis()
        if (now - lastClick >= delay) {
            lastClick = now
            action(view)
        }
        true
    }
}
