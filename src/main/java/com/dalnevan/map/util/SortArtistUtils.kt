/*
 * Orders the artists of events for display. Within one event, sortArtistInEvent sorts artists by
 * id and then moves the first artist with an image to the front. The public functions apply that
 * ordering to each event in turn, either pairing each artist with its event or converting it to an
 * ArtistSheetModel. The two sheet-model builders first sort the events by start time, while
 * getArtistByEvent keeps the caller's event order.
 */
package com.dalnevan.map.util

import com.dalnevan.common.utils.DateTimeUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.model.ArtistSheetModel
import com.dalnevan.map.model.convertArtistToArtistSheetModel
import com.dalnevan.map.view.mapContent.normalMode.mapCore.HandlerStageEventCenter

object SortArtistUtils {

    /**
     * Flattens the events into artist-event pairs, so an artist appearing in two events produces
     * two pairs.
     */
    fun getArtistByEvent(events: List<Event>): List<Pair<Artist, Event>> {
        val result = arrayListOf<Pair<Artist, Event>>()
        events.forEach { event ->
            sortArtistInEvent(event).forEach { artist ->
                result.add(artist to event)
            }
        }
        return result
    }

    // lấy ra list artist sort theo thời gian bắt đầu của các event active của stage truyền vào
    fun sortArtistSheetModel(stage: Stage): List<ArtistSheetModel> {
        val listArtist = arrayListOf<ArtistSheetModel>()
        // Start times are compared as milliseconds from DateTimeUtils.getEventTimeMilisecond.
        val events =
            HandlerStageEventCenter.filterEventActiveOf(stage).sortedBy {
                DateTimeUtils.getEventTimeMilisecond(
                    it.startAt
                )
            }
        events.forEach { event ->
            // đã orderBy trong sortArtistInEvent nên không cần orderBy ở đây nx
            sortArtistInEvent(event).mapTo(listArtist) {
                it.convertArtistToArtistSheetModel(
                    event
                )
            }
        }
        return listArtist
    }

    fun sortArtistInListEvents(events: List<Event>?): List<ArtistSheetModel> {
        // A null list gives an empty result rather than null.
        if (events == null) return arrayListOf()
        val listArtist = arrayListOf<ArtistSheetModel>()
        events.sortedBy {
            DateTimeUtils.getEventTimeMilisecond(
                it.startAt
            )
        }.forEach { event ->
            sortArtistInEvent(event).mapTo(listArtist) {
                it.convertArtistToArtistSheetModel(
                    event
                )
            }
        }
        return listArtist
    }

    /**
     * Example: ids 3, 1, 2 with images only on 2 and 3 are sorted to 1, 2, 3. Artist 2 is the
     * first with an image, so the result is 2, 1, 3. With no image anywhere the sentinel is -1 and
     * the id order is kept. An event with null artists yields an empty list.
     */
    private fun sortArtistInEvent(event: Event): List<Artist> {
        val listArtistInEvent = mutableListOf<Artist>()
        val listArtistSort = sortArtistById(event) ?: return listArtistInEvent

        val idArtistHeadLiner =
            listArtistSort.firstOrNull { artist -> artist.image.isNullOrEmpty().not() }?.let {
                listArtistInEvent.add(it)
                it.id
            } ?: -1

        listArtistSort.forEach {
            // Filtering by id also drops any other artist that shares the headliner's id.
            if (it.id != idArtistHeadLiner) {
                listArtistInEvent.add(it)
            }
        }

        return listArtistInEvent
    }

    /**
     * Returns null only when the event's artist list is null.
     */
    private fun sortArtistById(event: Event): List<Artist>? {
        return event.artists?.sortedBy {
            it.id
        }
    }
}
