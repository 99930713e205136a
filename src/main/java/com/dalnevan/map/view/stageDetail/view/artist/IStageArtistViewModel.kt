/*
 * Declares the view-model side of the stage artist list: live stage detail and end-time flag
 * sources, plus pure helpers that map between list positions and artist/event pairs, format an
 * event's time, and pick a replacement position for a cancelled event.
 */
package com.dalnevan.map.view.stageDetail.view.artist

import androidx.lifecycle.LiveData
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage

interface IStageArtistViewModel {
    fun getStageDetail(stageId: Int): LiveData<Stage>
    fun getEndtimeStatus(): LiveData<Boolean>
    fun getPositionFromArtistEvent(
        artistId: Int,
        eventId: Int,
        artistEventList: MutableList<Pair<Artist, Event>>
    ): Int

    fun getArtistEventFromPosition(
        artistPosition: Int,
        artistEventList: MutableList<Pair<Artist, Event>>
    ): Pair<Artist, Event>

    fun getTimeEventFormat(artist: Artist, event: Event, showEndTime: Boolean): String
    /**
     * Returns -1 when no suitable non-cancelled position exists.
     */
    fun getPositionNextEventNotCancel(
        cancelledPos: Int,
        artistEventsList: MutableList<Pair<Artist, Event>>
    ): Int
}
