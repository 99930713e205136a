package com.dalnevan.map.view.bottomView.listener

import com.dalnevan.dataMapper.models.Stage

/** Taps on an artist row of the map's sheets and of the stage detail. */
interface IArtistClickListener {
    fun artistClickedToOpenArtistPlayer(artistIds: List<Int>)

    fun onOpenArtistDetail(artistId: Int)

    /** Shows the stage's balloon on the map with that performance and artist picked. */
    fun showBalloonStageWhenClickArtist(stage: Stage, eventId: Int, artistId: Int)

    fun openNumberedTicketListScreen()
}
