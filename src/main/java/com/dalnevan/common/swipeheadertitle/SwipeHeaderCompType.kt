package com.dalnevan.common.swipeheadertitle

/** Which screen a swipe header serves; the timetable's share image draws it without arrows. */
enum class SwipeHeaderCompType {
    NONE,
    SWIPE_HEADER_SHARE_TIMETABLE
}
