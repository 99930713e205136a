package com.dalnevan.player.playerManager

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.response.DMSong
import com.dalnevan.player.callbacks.IMusicPlayerServiceCallback

interface IMusicPlayerManager {

    fun playSong(songIdx: DMSong?)

    //pause playing song. isNeedUpdateButtonPlay is used to update screen playing or stop
    fun pauseSong(isNeedUpdateButtonPlay: Boolean = true)

    fun playNextSong()

    fun playPrevSong()

    //onButtonPlayerState changed
    fun onPlayerButtonStateChanged()

    fun setSongs(songs: List<DMSong>)

    fun onMediaPlayerSeekTo(progress: Int)

    fun destroy()

    fun onPauseSongWhenStartDragSeekBarIfPlaying()

    /**
     * Returns whether the next control should be enabled for this song.
     */
    fun checkNextButtonActive(song: DMSong?): Boolean

    /**
     * Returns whether the previous control should be enabled for this song.
     */
    fun checkPrevButtonActive(song: DMSong?): Boolean

    //notify show error network
    fun notifyNetworkLost()

    fun playListSong()

    fun setMusicPlayerManagerCallback(callback: IMusicPlayerServiceCallback?)

    fun setRandomPlayMode(isRandom: Boolean)

    fun getSong(index: Int): DMSong?

    fun getLastSongIdx(): Int

    /**
     * Moves to the next song by list order, unlike playNextSong.
     */
    fun playNextSongInOrder()

    /**
     * Moves to the previous song by list order, unlike playPrevSong.
     */
    fun playPrevSongInOrder()

    //when favorite list change. update your list
    fun favoriteListChanged(artists: List<Artist>?)

    fun getSelectedIdx(): Int
}
