package com.dalnevan.player.viewModels

/** What the mini bar and the full player both show: the song, its artist and the festival. */
interface IPlayerBaseViewModel {
    fun updateSongName(songName: String)
    fun updateArtistName(artistName: String)
    fun updateArtistId(artistId: Int)
    fun updateFesName(fesName: String)
    fun setShowFesName(isShow: Boolean)
    fun setIsPlaying(isPlaying: Boolean)
    fun setIsActivePrevBtn(isActive: Boolean)
    fun setIsActiveNextBtn(isActive: Boolean)
}
