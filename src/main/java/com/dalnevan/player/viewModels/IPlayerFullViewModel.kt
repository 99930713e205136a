/*
 * The calls the player logic uses to push the full player's state. Each setter replaces one
 * displayed value, and the Int resource parameters are Android resource ids. PlayerFullViewModel
 * implements it.
 */
package com.dalnevan.player.viewModels

import android.graphics.drawable.Drawable
import com.dalnevan.player.models.PlayerSong

/** What only the full player shows: the playlist, its buttons and their states. */
interface IPlayerFullViewModel {
    fun updateSongs(songs: List<PlayerSong>)
    /**
     * Marks whether the songs just pushed form a new playlist.
     */
    fun updateNewList(isNewList: Boolean)
    fun updatePlayButtonResource(resource: Int)
    fun updateFavoriteButtonResource(resource: Int)
    fun updatePlaylistIcon(resource: Int)
    fun updateHeaderNameTextSize(size: Int)
    fun updateSeekBarProgressDrawable(drawable: Drawable?)
    fun setShowPurchaseButton(isShow: Boolean)
    fun setShowTimetableButton(isShow: Boolean)
    fun setShowFavouriteHeaderIcon(isShow: Boolean)
    fun setActiveFavouriteIcon(isActive: Boolean)
}
