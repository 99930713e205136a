package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.models.api.Coordinate

/**
 * The model for Map point like destination, landmark, poi to get location coordinate
 */
interface BaseMapModel {
    /**
     * Floor id
     */
    var floorId: Int?

    /**
     * Coordinates of the map point, used when the map type is 1
     */
    var coordinates: List<Coordinate>?

    /**
     * Scap Range coordinate's X value
     */
    var locationX: Double?

    /**
     * Scap Range coordinate's Y value
     */
    var locationY: Double?


    /**
     * The map point type
     */
    var mapType: Int

    /**
     * Check point map is corrected
     */
    fun isValidPointMapping(): Boolean {
        // Type 1 needs only the coordinate list, and floorId may stay null; an empty but non-null
        // list still counts as valid.
        return when (mapType) {
            // map type 1 is located by its coordinate list
            1 -> coordinates != null

            else -> locationX != null && locationY != null && floorId != null
        }
    }
}
