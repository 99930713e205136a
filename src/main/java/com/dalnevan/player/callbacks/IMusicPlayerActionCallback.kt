/*
 * Declares every action the player's views can pass on, from icon clicks and bar swipes to seek
 * bar drags and the end of a song. onItemSongSelected has two overloads: one takes a playlist
 * row's view holder, which may be null, and the other takes a song index.
 */
package com.dalnevan.player.callbacks

import androidx.recyclerview.widget.RecyclerView

/** What the player's views (mini bar, full player, playlist) ask the player to do. */
interface IMusicPlayerActionCallback {
    fun onSpotifyIconClicked()
    fun onFavouriteIconHeaderClicked()
    fun onFavouriteIconBodyClicked()
    fun onPlaylistToggled()
    fun onHeaderIconArrowDownClicked()
    fun onTimeTableButtonClicked()
    fun onBuyTicketButtonClicked()
    fun onPlayerButtonStateChanged()
    fun onItemSongSelected(viewHolder: RecyclerView.ViewHolder?)
    fun onItemSongSelected(songIndex: Int)
    fun onPlayerLayoutReadyToPlayMusic()
    fun onPlayerBarClicked()
    fun onPlayerBarSwipedLeft()
    fun onPlayerBarSwipedRight()
    fun onItemArtistSelected(artistId: Int)
    fun onMiniPlayerSeekBarProgressChanged(progress: Int)
    fun onMediaPlayerSeekTo(progress: Int)
    fun onPauseSongWhenStartDragSeekBarIfPlaying()
    fun onSlideCompleted(pos: Int)
    fun onSongPlayCompleted()
    fun onDestroy()
}
