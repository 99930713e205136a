/*
 * Adds view extension functions. click and touch install listeners that ignore repeat taps within
 * debounceTime milliseconds, and each listener object keeps its own last-tap time. The other
 * functions tint an ImageView's drawable and convert between dp and px using the screen density.
 */
package com.dalnevan.timetable.extensions

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat

fun View.click(debounceTime: Long = 1000L, action: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
                // A dropped click still restarts the window, so with 1000 ms, taps at 0, 600 and
                // 1200 ms run only the first.
                lastClickTime = SystemClock.elapsedRealtime()
                return
            } else {
                action(v)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun ImageView.iconTintColorInt(color: Int) {
    // Only API levels above Lollipop get the tint; on Lollipop and older the drawable stays
    // unchanged.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        DrawableCompat.setTint(
            drawable,
            color
        )
    }
}

fun View.dpFromPx(px: Float): Float =
    px / this.resources.displayMetrics.density

fun View.pxFromDp(dp: Float): Float =
    dp * this.resources.displayMetrics.density

fun View.touch(debounceTime: Long = 1000L, action: (View) -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {

        private var lastClickTime: Long = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    // Returning true claims the gesture, so the later UP or CANCEL arrives here
                    // and restores full alpha.
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1.0f
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1.0f
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
                        // A rejected UP leaves lastClickTime unchanged, so this window counts only
                        // from the last tap that ran.
                        return true
                    } else {
                        action(view)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    return false
                }
            }
            return false
        }
    })
}
