package com.cyrifen.lottery.util

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** Sets the given margins (px); null leaves a side as it is. */
fun View.setMargin(left: Int? = null, right: Int? = null, top: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

fun View.setMargin(marginTop: Int) = setMargin(top = marginTop)

/** A click handler that ignores a second tap within half a second. */
fun View.click(action: (View) -> Unit) {
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last < 0 || now - last >= 500L) {
            last = now
            action(it)
        }
    }
}

/** The coupon texts are HTML pages: scripts on, no scroll bars, transparent background. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.applyBaseConfig() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    setBackgroundColor(0)
}
