package com.dalnevan.appPattern.eventalert

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Event

/**
 * The alerts of watched events: each watched event that has not started gets an alarm
 * ALERT_BEFORE_START before its start, which the alert receiver turns into a notification. The
 * events are kept in the data layer's alert cache, where the receiver reads them back.
 */
class AlertManager(private val context: Context, private val receiverClass: Class<*>, private val alarmReceiverClass: Class<*>) {

    /** Whether the event's start ("HH:mm" on its performance day, hours past 24 kept) has passed. */
    fun isEventStarted(event: Event): Boolean =
        event.performanceDate.isNotEmpty() && TimerUtils.getTimeCurrentMillis() >= startMillis(event)

    /**
     * Sets the alarms of the festival's watched events: the alarms of events no longer watched are
     * cancelled, the others set (again) to ring ALERT_BEFORE_START before their start.
     */
    suspend fun updateAlerts(venueIdentifier: String, watchedEvents: List<Event>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val nextAlerts = watchedEvents.filter { it.performanceDate.isNotEmpty() && !isEventStarted(it) }
        val nextIds = nextAlerts.map { it.id.toString() }
        DataMapper.getInstance().action().getNextEventsCache(venueIdentifier).forEach {
            if (it.eventId !in nextIds) alarmManager.cancel(alarmIntent(venueIdentifier, it.eventId ?: ""))
        }
        nextAlerts.forEach {
            alarmManager.set(AlarmManager.RTC_WAKEUP, startMillis(it) - ALERT_BEFORE_START, alarmIntent(venueIdentifier, it.id.toString()))
        }
        DataMapper.getInstance().action().insertNextAlertCache(nextAlerts, emptyList(), venueIdentifier)
    }

    private fun startMillis(event: Event): Long =
        TimerUtils.convertPerformanceDate(event.performanceDate).time + TimerUtils.getTimeInMillis(event.startAt)

    private fun alarmIntent(venueIdentifier: String, eventId: String): PendingIntent {
        val intent = Intent(context, alarmReceiverClass)
            .setAction("${receiverClass.name}.$venueIdentifier.$eventId")
            .putExtra("EXTRA_CURRENT_EVENT_VENUE", venueIdentifier)
            .putExtra("EXTRA_EVENT_ID", eventId)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val ALERT_BEFORE_START = 10 * 60 * 1000L
    }
}
