/*
 * Gathers integer and string codes for the map module: list item view types, detail row types for
 * custom points and food, tab indices, sheet origins, favorite payload keys, congestion levels and
 * map reset modes.
 */
package com.dalnevan.map.util

object Constants {

    /**
     * Item view types run from 1 to 14 with no repeats, so each item kind has its own code.
     */
    const val ITEM_TYPE_HEADER = 1
    const val ITEM_TYPE_SUB_HEADER_STAGE = 2
    const val ITEM_TYPE_SUB_HEADER_FOOD = 3
    const val ITEM_TYPE_SUB_HEADER_CONGESTION = 4
    const val ITEM_TYPE_SUB_HEADER_CUSTOM_POINT = 5
    const val ITEM_TYPE_STAGE = 6
    const val ITEM_TYPE_FOOD = 7
    const val ITEM_TYPE_CONGESTION = 8
    const val ITEM_TYPE_CUSTOM_POINT = 9
    const val ITEM_TYPE_STAGE_CHILD = 10
    const val ITEM_TYPE_FOOTER = 11
    const val ITEM_TYPE_DIV = 12
    const val ITEM_TYPE_CATALOG_SECTION = 13
    const val ITEM_TYPE_FLOOR_SECTION = 14


    /**
     * Detail row codes start at 0 and overlap the ITEM_TYPE values, so the two sets must not be
     * mixed in one lookup.
     */
    const val TYPE_CUSTOM_HEADER_DETAIL_MENU = 1
    const val TYPE_CUSTOM_DETAIL_DES = 0
    const val TYPE_CUSTOM_DETAIL_MENU = 2

    /**
     * Food detail codes reuse the custom codes 0 to 2 and add link categories 3 to 8.
     */
    const val TYPE_FOOD_HEADER_DETAIL_MENU = 1
    const val TYPE_FOOD_DETAIL_DES = 0
    const val TYPE_FOOD_DETAIL_MENU = 2
    const val TYPE_FOOD_CATEGORY_OFFICIAL_LINK = 3
    const val TYPE_FOOD_CATEGORY_OFFICIAL_WEBSITE = 4
    const val TYPE_FOOD_CATEGORY_FACEBOOK = 5
    const val TYPE_FOOD_CATEGORY_TWITTER = 6
    const val TYPE_FOOD_CATEGORY_INSTAGRAM = 7
    const val TYPE_FOOD_CATEGORY_LINKS = 8


    /**
     * Tab indices are zero-based positions.
     */
    const val INDEX_TAB_STAGE_ARTIST = 0
    const val INDEX_TAB_STAGE_TIME_TABLE = 1

    const val FROM_SHEET_NORMAL = "normal"
    const val FROM_SHEET_FAVORITE = "favorite"

    const val PAYLOAD_FAVORITE_ENABLE = "favorite_enable"
    const val PAYLOAD_FAVORITE_DISABLE = "favorite_disable"


    /**
     * Congestion levels are zero-based: level 1 is 0 and level 5 is 4, so a level can index a
     * five-element array directly.
     */
    const val CONGESTION_LEVEL_1 = 0
    const val CONGESTION_LEVEL_2 = 1
    const val CONGESTION_LEVEL_3 = 2
    const val CONGESTION_LEVEL_4 = 3
    const val CONGESTION_LEVEL_5 = 4


    const val RESET_MAP_ALL_BALLOON_TYPE = 1
    const val RESET_MAP_KEEP_ALL_BALLOON_TYPE = 2
    const val RESET_MAP_KEEP_ONLY_CONGESTION_TYPE = 3

}
