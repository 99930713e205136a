/*
 * Builds and posts the player's media notification, keeping what it needs between calls. init must
 * run first: it stores the context, the activity to open and the channel, and on Android O and
 * later it creates that channel. Until then, showMusicPlayerNotification and
 * cancelMusicPlayerNotification do nothing. Each show call rebuilds the whole notification from
 * the song, the play state and the stored style, and posts it under one fixed id. It therefore
 * replaces the notification already shown instead of adding another. Button presses reach
 * CommandMusicPlayerIntentService as intents carrying one of the action strings below.
 */
package com.dalnevan.player.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.player.playerManager.CommandMusicPlayerIntentService
import com.dalnevan.player.styles.PlayerNotificationStyle

/**
 * Posts the player's notification (id 412, the one PlayerAliveListenService clears): song and
 * artist, a tap opens the main activity, and its previous, play/pause and next buttons send their
 * actions to CommandMusicPlayerIntentService.
 */
class MusicPlayerNotification : IMusicPlayerNotification {

    /**
     * Null until init, so show and cancel return early while it is null.
     */
    private var context: Context? = null
    private var mainActivityClass: Class<*>? = null
    private var channelId: String = ""
    private var style = PlayerNotificationStyle()

    override fun init(context: Context, mainActivityClass: Class<*>, channelId: String, style: PlayerNotificationStyle) {
        this.context = context
        this.mainActivityClass = mainActivityClass
        // An empty channel id falls back to the default, so the builder never gets an empty
        // channel id.
        this.channelId = channelId.ifEmpty { DEFAULT_CHANNEL_ID }
        this.style = style
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // The channel is created only when the manager has none with this id, so a second init
            // with the same id leaves it as it is.
            if (manager.getNotificationChannel(this.channelId) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(this.channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
    }

    override fun setNotificationStyle(style: PlayerNotificationStyle) {
        this.style = style
    }

    override fun showMusicPlayerNotification(currentSong: DMSong?, isPlaying: Boolean) {
        val context = context ?: return
        // Without a song nothing is posted, and any notification already shown stays unchanged.
        currentSong ?: return
        val artist = currentSong.artist
        // The text uses the artist's display name when it is non-empty, otherwise the plain name,
        // or empty when there is no artist. For example, displayName "" and name "X" gives "X".
        // The notification is ongoing only when the style allows it and the song is playing, so a
        // paused player's notification can be swiped away.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(style.smallIconResId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, style.noArtistImgResId))
            .setContentTitle(currentSong.name.orEmpty())
            .setContentText(artist?.displayName?.takeIf { it.isNotEmpty() } ?: artist?.name.orEmpty())
            .setColor(ContextCompat.getColor(context, style.titleColorRes))
            .setVisibility(style.visibilityLevel)
            .setOnlyAlertOnce(style.isOnlyAlertOnce)
            .setOngoing(style.isOngoing && isPlaying)
            .addAction(style.prevIconResId, "Previous", action(context, ACTION_PREV))
            .addAction(
                if (isPlaying) style.playIconResId else style.pauseIconResId,
                if (isPlaying) "Pause" else "Play",
                action(context, if (isPlaying) ACTION_PAUSE else ACTION_PLAY)
            )
            .addAction(style.nextIconResId, "Next", action(context, ACTION_NEXT))
        // A tap opens the main activity only if init received one. SINGLE_TOP reuses that activity
        // when it is already on top instead of starting another copy.
        mainActivityClass?.let {
            val intent = Intent(context, it).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        }
        // Posting under the fixed id replaces the notification already shown.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }

    override fun cancelMusicPlayerNotification() {
        // Before init there is no context, and the call does nothing.
        context?.let { NotificationManagerCompat.from(it).cancel(NOTIFICATION_ID) }
    }

    /**
     * The action string's hashCode is the request code, so each action keeps its own
     * PendingIntent. FLAG_UPDATE_CURRENT refreshes it in place each time the notification is
     * rebuilt.
     */
    private fun action(context: Context, action: String): PendingIntent =
        PendingIntent.getService(
            context, action.hashCode(),
            Intent(context, CommandMusicPlayerIntentService::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    companion object {
        const val NOTIFICATION_ID = 412
        const val ACTION_PLAY = "com.dalnevan.player.notification.action.play"
        const val ACTION_PAUSE = "com.dalnevan.player.notification.action.pause"
        const val ACTION_NEXT = "com.dalnevan.player.notification.action.next"
        const val ACTION_PREV = "com.dalnevan.player.notification.action.prev"
        private const val DEFAULT_CHANNEL_ID = "music_player"
        private const val CHANNEL_NAME = "Music player"
    }
}
