package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.lineup.styles.MyArtistViewStyle

/** Gives the my artist view screen its style. */
interface IMyArtistViewStyleManager {
    fun getMyArtistViewStyle(): MyArtistViewStyle
}
