/*
 * Builds and posts push notifications. Both public methods go through builder, which sets the
 * icon, colour, texts, large icon and tap intent. They then go through post, which creates the
 * channel before calling notify. The channel id is derived from the style in channelId alone, so
 * the builder and the created channel use the same id.
 */
package com.dalnevan.appPattern.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/** Posts a push as a notification that opens pendingIntent, on the channel its style names. */
object PushNotificationHelper {

    fun sendPushNotification(context: Context, style: PushNotificationStyle, pendingIntent: PendingIntent,
                             title: String, message: String, bitmap: Bitmap?, notificationId: Int) {
        post(context, style, notificationId, builder(context, style, pendingIntent, title, message, bitmap))
    }

    /** As sendPushNotification, with the whole message shown over several lines. */
    fun sendPushNotificationApplyMultiLine(context: Context, style: PushNotificationStyle, pendingIntent: PendingIntent,
                                           title: String, message: String, bitmap: Bitmap?, notificationId: Int) {
        // BigTextStyle shows the full message when expanded; the collapsed view still shows the
        // single-line content text.
        val builder = builder(context, style, pendingIntent, title, message, bitmap)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        post(context, style, notificationId, builder)
    }

    /**
     * Joins the two parts, so a style with id "fes" and extension "_2" posts on channel "fes_2". A
     * different extension gives a separate channel.
     */
    private fun channelId(style: PushNotificationStyle) = style.notificationChannelId + style.notificationChannelUIDExt

    /**
     * setColor needs a resolved colour, so the colour resource is looked up through ContextCompat.
     * A null bitmap leaves no large icon, and auto-cancel removes the notification when it is
     * tapped.
     */
    private fun builder(context: Context, style: PushNotificationStyle, pendingIntent: PendingIntent,
                        title: String, message: String, bitmap: Bitmap?) =
        NotificationCompat.Builder(context, channelId(style))
            .setSmallIcon(style.smallIconApp)
            .setColor(ContextCompat.getColor(context, style.defaultNotificationColor))
            .setContentTitle(title)
            .setContentText(message)
            .setLargeIcon(bitmap)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

    private fun post(context: Context, style: PushNotificationStyle, notificationId: Int, builder: NotificationCompat.Builder) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Creating one that already exists keeps the user's
        // settings for it, so this can run on every post. Before O, the builder's PRIORITY_HIGH
        // stands in for the channel's importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId(style), style.notificationChannelName,
                NotificationManager.IMPORTANCE_HIGH))
        }
        // Posting with a notificationId that is already showing replaces that notification instead
        // of adding one.
        manager.notify(notificationId, builder.build())
    }
}
