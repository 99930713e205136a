/*
 * Tab position constants for the area map and their mapping to MapFilter.
 */
package com.dalnevan.map.view.mapContent

class MapState {

    companion object {

        const val TAB_AREA_MAP_FULL_POSITION = 0
        const val TAB_AREA_MAP_FAVOURITE_POSITION = 1
        const val TAB_AREA_MAP_ALL = 2

        /**
         * Only position 1 maps to FAVOURITE; 0, 2 or any other value gives FULL.
         */
        fun getFilter(filter: Int): MapFilter {
            return when (filter) {
                TAB_AREA_MAP_FAVOURITE_POSITION -> MapFilter.FAVOURITE
                else -> MapFilter.FULL
            }
        }
    }

}
