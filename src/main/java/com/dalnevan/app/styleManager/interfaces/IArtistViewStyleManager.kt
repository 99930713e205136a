package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.lineup.styles.ArtistViewStyle

/** Gives the artist view screen its style. */
interface IArtistViewStyleManager {
    fun getArtistViewStyle(): ArtistViewStyle
}
