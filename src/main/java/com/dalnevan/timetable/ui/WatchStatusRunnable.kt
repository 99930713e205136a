package com.dalnevan.timetable.ui

import android.os.Handler

class WatchStatusRunnable(val handler: WatchEventResultHandler) : Runnable {
    override fun run() {
        // Shows the toggled state, computed from the event flag, which the handler leaves
        // unchanged.
        handler.request.fragment.mBottomDialog?.updateWatchStatus(!handler.request.event.isWatched)
        // Closes the dialog 300 ms later so the new status is visible first.
        Handler().postDelayed(
            Runnable {
                handler.request.fragment.mBottomDialog?.dismiss()
            },
            300
        )
        handler.request.callback?.invoke()
    }
}
