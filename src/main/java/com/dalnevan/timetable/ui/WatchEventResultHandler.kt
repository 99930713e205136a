/*
 * Receives the result of a watch toggle request and moves the UI work to the fragment's activity
 * on the UI thread. A success posts WatchStatusRunnable and reports a tracking event, and an error
 * posts WatchErrorRunnable. Every result, including any other kind, then records a rating-watch
 * tracking call.
 */
package com.dalnevan.timetable.ui

import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.network.DataSource
import java.util.Hashtable

class WatchEventResultHandler(
    val request: WatchEventRequest
) :
    (DataSource<Event>) -> Unit {
    override fun invoke(result: DataSource<Event>) {
        if (result is DataSource.Success) {
            // Flips the flag on a copy; the shared event itself is left unchanged
            request.event.copy().isWatched = !request.event.isWatched
            // The safe call skips the UI update when the fragment has no activity.
            request.fragment.activity?.runOnUiThread(
                WatchStatusRunnable(
                    this
                )
            )
            val params = Hashtable<String, String>()
            params["timetable_id"] = request.event.eventId.toString()
            // Reports the watched state carried back in the result, or false when the result holds
            // no value.
            request.fragment.listener?.addTrackingEventWatch(
                request.event.formattedEventForTracking,
                result.value?.isWatched ?: false,
                params
            )

        } else if (result is DataSource.Error) {
            request.fragment.activity?.runOnUiThread(
                WatchErrorRunnable(
                    this,
                    result
                )
            )
        }
        request.fragment.listener?.trackingRatingWatch(request.event.eventId)
    }
}
