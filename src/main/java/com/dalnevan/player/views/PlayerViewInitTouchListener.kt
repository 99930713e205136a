package com.dalnevan.player.views

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch event so it does not reach the views underneath.
 */
internal object PlayerViewInitTouchListener : View.OnTouchListener {

    /**
     * Returning true marks each event as handled.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return true
    }

}
