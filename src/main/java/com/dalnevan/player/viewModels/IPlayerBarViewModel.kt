package com.dalnevan.player.viewModels

/** What only the mini bar shows: the artist's picture and its play/pause button. */
interface IPlayerBarViewModel {
    fun updateArtistImgUrl(url: String)
    fun updatePlayButtonResource(resource: Int)
}
