package com.dalnevan.timetable.ui.core

/**
 * Told by a timetable page when a pan asked for by the share capture has been applied.
 */
interface ITimeTableShareCaptureViewListener {
    /** The page moved one screen down; [lastEventCrop] is the part of the last page to crop. */
    fun scrollNextPageDone(lastEventCrop: Float)

    /** The page moved to its first (or selected) event. */
    fun scrollNextFirstEventDone()
}
