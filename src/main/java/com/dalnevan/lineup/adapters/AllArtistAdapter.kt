package com.dalnevan.lineup.adapters

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener

/** The artists of one performance-date page of the line-up. */
class AllArtistAdapter(
    artistViewStyle: ArtistViewStyle,
    listener: ILineUpClickListener?,
    lifecycleOwner: CompLifeCycleOwner?
) : ArtistChildAdapter(artistViewStyle, listener, lifecycleOwner) {

    /** Shows the page's artists; a copy is taken, so later changes to the list given don't leak in. */
    fun submitData(artists: List<Artist>) {
        submitList(ArrayList(artists))
    }
}
