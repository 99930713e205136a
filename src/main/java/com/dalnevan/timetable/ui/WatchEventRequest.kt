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

    suspend fun watch() {
        // Requests the opposite of the event's current watched state, so calling twice before a
        // result sends the same value twice.
        DataMapper.getInstance().action().watchTimeTable(
            event.eventId,
            !event.isWatched,
            WatchEventResultHandler(
                this
            )
        )
    }
}
