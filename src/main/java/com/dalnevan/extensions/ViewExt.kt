/*
 * Adds debounced click and touch handlers to views. Each handler keeps its own last-handled time
 * inside the listener object it installs, so calling either function again on the same view
 * replaces that listener and starts a fresh time.
 */
package com.dalnevan.extensions

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Click with a debounce: a tap within debounceTime of the last handled one is dropped.
 */
fun View.click(debounceTime: Long = 1000L, action: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // A dropped tap also moves lastClickTime forward, so with debounceTime 1000, taps at
            // 5000, 5600 and 6300 ms run action only at 5000: each tap restarts the one-second
            // window.
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
                lastClickTime = SystemClock.elapsedRealtime()
                return
            } else {
                action(v)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Touch as a click: the view dims while pressed and runs action on release, debounced like click.
 */
fun View.touch(debounceTime: Long = 1000L, action: (View) -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {

        private var lastClickTime: Long = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                // Returning true on press keeps the later events of this gesture coming to this
                // listener.
                MotionEvent.ACTION_DOWN -> {
                    view.alpha = 0.5f
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.alpha = 1.0f
                }
                MotionEvent.ACTION_UP -> {
                    view.alpha = 1.0f
                    // Unlike click, a dropped release leaves lastClickTime unchanged, so the
                    // window counts from the last handled release.
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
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
