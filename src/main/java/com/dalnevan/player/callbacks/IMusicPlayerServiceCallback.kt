/*
 * Declares the updates pushed to the player's view: the list and the selected song with the play
 * state, the favourite artist, seek bar duration and progress, and the notification. The current
 * or selected song may be null in each method that takes one.
 */
package com.dalnevan.player.callbacks

import com.dalnevan.dataMapper.models.response.DMSong

/**
 * What MusicPlayerManager tells its view (PlayerView) about playback.
 */
interface IMusicPlayerServiceCallback {

    fun onUpdatePlayingSong(songs: List<DMSong>, selectedSong: DMSong?, isPlaying: Boolean)

    fun onUpdateFavoriteArtistInfo(currentSong: DMSong?)

    fun onUpdateSongs(songs: List<DMSong>, isPlaying: Boolean, selectedSong: DMSong?)

    fun onUpdateSeekBarAnimation(isPlaying: Boolean)

    fun onAddSeekBarStatus(totalSongDuration: Int)

    fun onAddPlayerInfo(currentSong: DMSong?, isPlaying: Boolean)

    fun onUpdatePlayerInfo(isPlaying: Boolean)

    fun onShowMusicPlayerNotification(currentSong: DMSong?, isPlaying: Boolean)

    fun onUpdateProgressSeekBarAnimation(progress: Int)
}
