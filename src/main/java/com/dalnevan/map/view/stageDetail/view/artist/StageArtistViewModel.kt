/*
 * Supplies stage data and list helpers for the stage artist list. The stage detail and the
 * end-time flag come as LiveData from the DataMapper singleton. Every other method works only on
 * the list passed in and stores nothing. Style colours are read once, when the view model is
 * created.
 */
package com.dalnevan.map.view.stageDetail.view.artist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.map.util.MapTimeUtils
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.style_center.StyleCenter

class StageArtistViewModel : ViewModel(), IStageArtistViewModel {

    var stageMapDetailViewStyle = MutableLiveData<StageMapDetailViewStyle>()

    val primaryContentSub = StyleCenter.getInstance().listen().color().primaryContentSub()

    val primaryContent = StyleCenter.getInstance().listen().color().primaryContent()

    override fun getStageDetail(stageId: Int): LiveData<Stage> {
        return DataMapper.getInstance().listen().stageDetail(stageId)
    }

    override fun getEndtimeStatus(): LiveData<Boolean> {
        return DataMapper.getInstance().listen().isShowEndTime()
    }

    override fun getPositionFromArtistEvent(
        artistId: Int,
        eventId: Int,
        artistEventList: MutableList<Pair<Artist, Event>>
    ): Int {
        // With no match, firstOrNull gives null, and indexOf(null) returns -1 because the list
        // holds only non-null pairs.
        return artistEventList.indexOf(artistEventList.firstOrNull {
            it.first.id == artistId && it.second.eventId == eventId
        })
    }

    override fun getArtistEventFromPosition(
        artistPosition: Int,
        artistEventList: MutableList<Pair<Artist, Event>>
    ): Pair<Artist, Event> {
        // An out-of-range position throws IndexOutOfBoundsException instead of returning a
        // fallback.
        return artistEventList[artistPosition]
    }

    override fun getTimeEventFormat(artist: Artist, event: Event, showEndTime: Boolean): String {
        if (event.performanceDate != null) {
            return MapTimeUtils.parseTimeEventFormat(
                event.performanceDate!!,
                event.startAt,
                event.lifetimeMinute,
                showEndTime
            )
        }
        // An event without a performance date gets an empty time label.
        return ""
    }

    override fun getPositionNextEventNotCancel(
        cancelledPos: Int,
        artistEventsList: MutableList<Pair<Artist, Event>>
    ): Int {
        // Collects the indices of non-cancelled events in ascending order.
        val eventsNotCancelledList: MutableList<Int> = mutableListOf()
        artistEventsList.forEach {
            if (!it.second.isCancelled) {
                eventsNotCancelledList.add(artistEventsList.indexOf(it))
            }
        }
        if (eventsNotCancelledList.size > 0) {
            // Before the last non-cancelled index, take the nearest one after cancelledPos. With
            // indices [0, 2, 5], position 3 gives 5.
            if (cancelledPos < eventsNotCancelledList[eventsNotCancelledList.size - 1]) {
                for (i in 0 until eventsNotCancelledList.size) {
                    if (cancelledPos < eventsNotCancelledList[i]) {
                        return eventsNotCancelledList[i]
                    }
                }
            } else if (cancelledPos >= eventsNotCancelledList[eventsNotCancelledList.size - 1]) {
                for (i in (eventsNotCancelledList.size - 1) downTo  0) {
                    if (cancelledPos > eventsNotCancelledList[i]) {
                        return eventsNotCancelledList[i]
                    }
                }
            }
        }
        return -1
    }
}
