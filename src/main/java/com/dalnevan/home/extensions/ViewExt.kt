package com.dalnevan.home.extensions

import android.os.SystemClock
import android.view.View

/** A click that drops taps coming within debounceTime of the last one handled. */
fun View.click(debounceTime: Long = 1000L, action: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
                lastClickTime = SystemClock.elapsedRealtime()
                return
            }
            action(v)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
