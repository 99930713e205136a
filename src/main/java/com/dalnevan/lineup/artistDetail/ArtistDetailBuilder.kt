package com.dalnevan.lineup.artistDetail

import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle

/**
 * A class to assemble the ArtistDetailFragment
 */
class ArtistDetailBuilder(
    var artistId: Int, var artistDetailViewStyle: ArtistDetailViewStyle
) {
    /**
     * Builder method for the ArtistDetailFragment
     */
    fun build(): ArtistDetailFragment {
        // The fragment receives both values through its newInstance factory, so a builder can be
        // reused and changed between build calls.
        return ArtistDetailFragment.newInstance(artistId, artistDetailViewStyle)
    }
}
