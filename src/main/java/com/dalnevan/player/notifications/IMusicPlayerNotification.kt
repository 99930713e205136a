package com.dalnevan.player.notifications

import android.content.Context
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.player.styles.PlayerNotificationStyle

/** The player's media notification: the song playing, with previous, play/pause and next. */
interface IMusicPlayerNotification {
    fun init(context: Context, mainActivityClass: Class<*>, channelId: String, style: PlayerNotificationStyle)

    fun setNotificationStyle(style: PlayerNotificationStyle)

    fun showMusicPlayerNotification(currentSong: DMSong?, isPlaying: Boolean)

    fun cancelMusicPlayerNotification()
}
