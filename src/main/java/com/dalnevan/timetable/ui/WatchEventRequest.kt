package com.dalnevan.timetable.ui

import android.content.Context
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Event

/**
 * Holds everything the result handler and its UI runnables need for one watch toggle; the callback
 * may be null and is then skipped.
 */
class WatchEventRequest(
    val event: Event,
    val context: Context,
    val fragment: TimeTableFragment,
    val inlinedEvent: Event,
    val callback: (() -> Unit)?
) {
    /** The state asked for, fixed when the request is made; the event's own flag may change before the answer. */
    val isWatch = !event.isWatched

    suspend fun watch() {
        // Requests the opposite of the event's watched state when the request was made, so calling
        // twice before a result sends the same value twice.
        DataMapper.getInstance().action().watchTimeTable(
            event.eventId,
            isWatch,
            WatchEventResultHandler(
                this
            )
        )
    }
}
