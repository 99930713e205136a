package com.dalnevan.home.define

/**
 * The row types of the home list; each one's type is the view type HomeVerticalAdapter inflates
 * its holder for.
 */
enum class Home(val type: Int) {
    HEADER(0),
    TICKET(1),
    TICKET_V2(2),
    PRIORITY_AREA_LOTTERY(3),
    GOODS_V2(4),
    GOODS_V3(5),
    BUTTONS(6),
    BUTTONS_V2(7),
    BUTTONS_V3(8),
    BANNER_EVENT(9),
    FLASH_REPORT_HEADER(10),
    FLASH_REPORT(11),
    SWIPE_HEADER(12),
    SWIPE(13),
    ARTIST(14),
    FOOTER(15)
}
