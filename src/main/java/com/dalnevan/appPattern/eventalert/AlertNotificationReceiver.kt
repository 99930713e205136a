/*
 * Handles a local-alert broadcast: it loads the cached next event for the venue and event id
 * carried in the intent and, if that event has not started, posts a notification that opens the
 * main screen. onReceive checks the extras and asks the subclass whether the timetable tab exists.
 * It then reads the cache in a coroutine, parses the first event and passes it to
 * pushFesNotification. That method builds a launcher intent carrying the venue, the notification
 * type, the event and optionally the chosen artist's id, and hands the message text to the
 * subclass's sendNotification. Subclasses supply every key, class type, the request code and the
 * display of the notification itself. onReceive must run first because it sets the context and
 * alertManager fields used later.
 */
package com.dalnevan.appPattern.eventalert

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dalnevan.appPattern.R
import com.dalnevan.common.corountine.CustomScope
import com.dalnevan.common.helper.LogFileHelper
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.response.DMNextAlert
import java.util.Collections
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

abstract class AlertNotificationReceiver : BroadcastReceiver() {

    /**
     * Set on each onReceive call so subclasses can reach the receiving context; it stays null
     * until the first broadcast arrives.
     */
    protected var context: Context? = null
    private val logFileHelper = LogFileHelper.instance
    /**
     * Used to check whether an event has already started
     */
    private var alertManager: AlertManager? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            return
        }
        logFileHelper.init(context, true)
        logFileHelper.log("LOCAL-PUSH", "onReceive: Start>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")

        alertManager = AlertManager(context, getReceiverClassType(), getReceiverClassType())
        this.context = context

        // Missing extras become empty strings rather than null, so the venue check and cache
        // lookup always receive a value.
        val extraPendingFesVenue = intent.getStringExtra("EXTRA_CURRENT_EVENT_VENUE")
                ?: ""
        val extraPendingFesId = intent.getStringExtra("EXTRA_EVENT_ID") ?: ""
        // When the subclass returns false, the broadcast is dropped before any cache access or
        // coroutine is started.
        val isTabTimeTableExist = isTimeTableTabExistInstance(extraPendingFesVenue)
        if (!isTabTimeTableExist) {
            return
        }
        val scope = CustomScope()
        scope.launch {
            logFileHelper.log("LOCAL-PUSH", "onReceive: Start Scope--------------------------")
            // Each cached item is cast to DMNextAlert and its JSON parsed into an Event; failed
            // parses (null) are filtered out and only the first remaining event is used, so a null
            // or empty cache yields no notification.
            val result = DataMapper.instance.action().getEventCache(extraPendingFesVenue, extraPendingFesId)?.asFlow()?.map {
                val nextEvent = (it as DMNextAlert).nextEventJson
                return@map Event.Factory.toObject(nextEvent)
            }?.filterNotNull()?.toList()?.firstOrNull()
            if (result != null) {
                this@AlertNotificationReceiver.pushFesNotification(context, extraPendingFesVenue, result)
            }
            // The scope is released from inside its own coroutine, after the notification work
            // finishes.
            scope.onDestroy()
        }
        logFileHelper.log("LOCAL-PUSH", "onReceive: Scope outside END RECEIVER $alertManager-------------------------------")
    }

    /**
     * Shows the notification for the given event unless it has already started
     */
    private fun pushFesNotification(context: Context, fesId: String, event: Event) {
        // If alertManager is null the comparison with true fails, so the started-event check is
        // skipped and the notification proceeds.
        if (alertManager?.isEventStarted(event) == true) {
            return
        }
        val intent = Intent(context, getMainClassType())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val bundle = Bundle()
        bundle.putString(getSelectedVenueKey(), fesId)
        bundle.putString(getNotificationTypeKey(), getNotificationLocalEventValue())
        bundle.putParcelable(getExtraEventLocalKey(), event)
        var imageUrl = ""
        val artist = getArtistForPushEvent(event)
        if (artist != null) {
            imageUrl = artist.image ?: ""
            bundle.putInt(getValueIdKey(), artist.id)
        }

        intent.putExtras(bundle)
        // Replacing ACTION_MAIN with a timestamp makes each intent differ in action, so with the
        // same request code FLAG_UPDATE_CURRENT yields a separate PendingIntent instead of
        // updating an earlier alert's extras.
        intent.action = System.currentTimeMillis().toString()
        val pendingIntent = PendingIntent.getActivity(context, getIntentCodeLocalPush(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The event id doubles as the notification id; the text reads as start time, a tilde, then
        // the artist name joined directly to the stage string.
        this.sendNotification(event.eventId, pendingIntent,
                "${TimerUtils.getTimeOver24(event.startAt)}~ ${getPushMessage(context, event.stageName ?: "", artist)}", imageUrl, fesId)
    }

    /**
     * Sorting happens in place on event.artists, and the local list refers to that same list, so
     * the loop scans by ascending id. Example: ids 5 (no image), 2 (name and image), 9 are sorted
     * to 2, 5, 9 and artist 2 is returned.
     */
    private fun getArtistForPushEvent(event: Event): Artist? {
        val artists = event.artists ?: return null
        if (artists.isEmpty()) {
            return null
        }
        sortArtistEvent(event)

        // first artist that has both a name and an image
        for (artist in artists) {
            if (!TextUtils.isEmpty(artist.name) && !TextUtils.isEmpty(artist.image)) {
                return artist
            }
        }

        // no artist has both a name and an image, fall back to the first one
        return artists[0]
    }

    private fun sortArtistEvent(event: Event) {
        if (event.artists != null) {
            Collections.sort<Artist>(event.artists, ArtistIdComparator)
        }
    }

    /**
     * Without an artist only the stage string is used; otherwise the name is prepended with no
     * separator added.
     */
    private fun getPushMessage(context: Context, stageName: String, artist: Artist?): String {
        return if (artist == null) {
            context.resources.getString(R.string.push_message_stage, stageName)
        } else artist.getLowestPriorityName() + context.resources.getString(R.string.push_message_stage, stageName)
    }

    /**
     * Gate checked in onReceive; returning false suppresses the alert for that venue.
     */
    abstract fun isTimeTableTabExistInstance(fesId: String): Boolean

    /**
     * uniqueInt receives the event id, and fesId receives the venue string from the broadcast.
     */
    abstract fun sendNotification(uniqueInt: Int, pendingIntent: PendingIntent, messageReceiver: String,
                                  image: String, fesId: String)

    abstract fun getMainContext(): Context

    abstract fun getReceiverClassType(): Class<*>

    abstract fun getMainClassType(): Class<*>

    /**
     * Request code for PendingIntent.getActivity.
     */
    abstract fun getIntentCodeLocalPush(): Int

    abstract fun getNotificationLocalEventValue(): String

    abstract fun getSelectedVenueKey(): String

    abstract fun getNotificationTypeKey(): String

    abstract fun getExtraEventLocalKey(): String

    abstract fun getValueIdKey(): String
}
