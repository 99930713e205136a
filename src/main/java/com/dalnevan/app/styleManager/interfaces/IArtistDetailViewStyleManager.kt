package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle

/** Gives the artist detail view screen its style. */
interface IArtistDetailViewStyleManager {
    fun getArtistDetailViewStyle(): ArtistDetailViewStyle
}
