package com.dalnevan.timetable.viewmodels

import com.dalnevan.dataMapper.models.Event

/**
 * What TimeTableViewModel asks of its screen when an event's lottery state changes.
 */
interface TimeTableViewInterface {
    /** Redraws the event's box on the all (TT10) page. */
    fun updateLotteryForEvent(eventUpdate: Event)

    /** Redraws the event's box on the my (TT20) page. */
    fun updateLotteryForEventOfMe(eventUpdate: Event)
}
