/*
 * Turns notification button intents into calls on the shared music player manager, with each
 * intent handled on the IntentService worker thread.
 */
package com.dalnevan.player.playerManager

import android.app.IntentService
import android.content.Intent

class CommandMusicPlayerIntentService : IntentService("MyIntentService") {

    private lateinit var musicPlayer: IMusicPlayerManager

    override fun onHandleIntent(intent: Intent?) {
        // Fetched on every intent, so the lateinit field is set before the when block uses it.
        musicPlayer = MusicPlayerManager.getInstance(this)
        if (intent != null) {
            // Play and pause both go through onPlayerButtonStateChanged, and any other action is
            // ignored.
            when (intent.action) {
                "com.dalnevan.player.notification.action.play" -> {
                    musicPlayer.onPlayerButtonStateChanged()
                }
                "com.dalnevan.player.notification.action.pause" -> {
                    musicPlayer.onPlayerButtonStateChanged()
                }
                "com.dalnevan.player.notification.action.next" -> musicPlayer.playNextSong()
                "com.dalnevan.player.notification.action.prev" -> musicPlayer.playPrevSong()
            }
        }
    }
}
