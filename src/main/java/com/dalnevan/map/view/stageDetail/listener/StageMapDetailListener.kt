package com.dalnevan.map.view.stageDetail.listener

/** What the stage detail's tabs (artists, timetable) hand up to the stage detail screen. */
interface StageMapDetailListener {
    fun onClickedToOpenArtistDetail(artistId: Int)

    fun onClickedToOpenArtistPlayer(artistIds: List<Int>)

    fun trackingRatingWatch(eventId: Int)

    /** The stage detail is the screen on top. */
    fun isMeAtTop(): Boolean

    /** The tab shown: 0 artists, 1 timetable. */
    fun getTabPosition(): Int
}
