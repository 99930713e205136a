package com.dalnevan.app

import com.dalnevan.app.helper.UserAgent

import kotlin.Pair

/**
 * Global application configuration switches.
 */
object AppConfigs {
    /**
     * These are compile-time constants, so changing one needs a rebuild and cannot be toggled at
     * runtime.
     */
    const val ENABLE_MEDICAL_INTERVIEW = true
    const val ENABLE_SMART_TICKET = false
    const val ENABLE_SALE_SDK = true
    const val ENABLE_E_COMMERCE = true
    const val ENABLE_LOTTERY = false
    const val ENABLE_CLOAK = false
    const val ENABLE_SELECT_FESTIVAL = false

    const val ENABLE_LOTTERY_TICKET = true
    const val ENABLE_PLAYER_RANDOM_MUSIC = false
    const val ENABLE_STAMP_RALLY = false

    const val ENABLE_HISTORY_SMART_TICKET = false

    // Number of days before the fes start date from which the medical interview is shown
    const val NUMBER_OF_DAYS_BEFORE_FES_START_WILL_SHOW_MEDICAL_INTERVIEW = 15

    const val SHOW_TIMETABLE_ON_FULL_PLAYER = true

    // Smart ticket prefix
    const val SMART_TICKET_PREFIX = "vivalaA"
    const val GA_PREFIX = "VivalaRockFes"

    const val VISIBLE_ICON_ARTIST_PLAY = false

    /**
     * ENABLE_SELECT_FESTIVAL is false, so this argument is false even in debug builds until that
     * switch is turned on.
     */
    val USER_AGENT: UserAgent = UserAgent(BuildConfig.DEBUG && ENABLE_SELECT_FESTIVAL)
    const val FESTIVAL19_ENABLE_SNS_HEADER = false
    const val FESTIVAL20_ENABLE_SNS_HEADER = false
    /**
     * Only Festival21 shows the SNS header; the 19 and 20 flags stay off.
     */
    const val FESTIVAL21_ENABLE_SNS_HEADER = true

    //Festival19 page config(first is visible status, second is page index)
    val FESTIVAL19_ENABLE_HOME_TAB = Pair(first = true, second = 0)
    val FESTIVAL19_ENABLE_LINEUP_TAB = Pair(first = true, second = 1)
    val FESTIVAL19_ENABLE_TIMETABLE_TAB = Pair(first = true, second = 2)
    val FESTIVAL19_ENABLE_MAP_TAB = Pair(first = true, second = 3)
    val FESTIVAL19_ENABLE_SNS_TAB = Pair(first = true, second = 4)

    //Festival20 page config(first is visible status, second is page index)
    val FESTIVAL20_ENABLE_HOME_TAB = Pair(first = true, second = 0)
    val FESTIVAL20_ENABLE_LINEUP_TAB = Pair(first = true, second = 1)
    val FESTIVAL20_ENABLE_TIMETABLE_TAB = Pair(first = true, second = 2)
    val FESTIVAL20_ENABLE_MAP_TAB = Pair(first = true, second = 3)
    val FESTIVAL20_ENABLE_SNS_TAB = Pair(first = true, second = 4)

    //Festival21 page config(first is visible status, second is page index)
    val FESTIVAL21_ENABLE_HOME_TAB = Pair(first = true, second = 0)
    val FESTIVAL21_ENABLE_LINEUP_TAB = Pair(first = true, second = 1)
    val FESTIVAL21_ENABLE_TIMETABLE_TAB = Pair(first = true, second = 2)
    val FESTIVAL21_ENABLE_MAP_TAB = Pair(first = true, second = 3)
    /**
     * Festival21 hides the SNS tab but keeps index 4, so the other tabs keep their positions 0 to
     * 3.
     */
    val FESTIVAL21_ENABLE_SNS_TAB = Pair(first = false, second = 4)

}
