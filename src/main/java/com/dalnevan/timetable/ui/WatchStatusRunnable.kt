package com.dalnevan.timetable.ui

import android.os.Handler

class WatchStatusRunnable(val handler: WatchEventResultHandler) : Runnable {
    override fun run() {
        // Shows the state that was asked for: the watch list may already have updated the event's
        // flag before this runs.
        handler.request.fragment.mBottomDialog?.updateWatchStatus(handler.request.isWatch)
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
