package com.dalnevan.lineup.artistDetail.models

/**
 * Holder object for artist base info
 */
object ArtistDetailBaseInfo {
    /**
     * These texts are process-wide mutable state shared by every artist detail screen and are
     * empty until assigned.
     */
    var itemSpiceHeaderText: String = ""
    var itemFavouriteIconText: String = ""
    var buttonPlaylistText: String = ""
}
