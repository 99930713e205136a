package com.cyrifen.stamprally.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard's height: the part of the window's height that the visible frame
 * leaves uncovered, measured on each layout while resumed.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }

    private val listeners = mutableListOf<KeyboardListener>()
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window?.decorView ?: return@OnGlobalLayoutListener
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = (root.rootView.height - frame.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listeners.forEach { it.onHeightChanged(height) }
        }
    }

    fun addKeyboardListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    fun onResume() {
        activity.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun onPause() {
        activity.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
