package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.models.api.Coordinate

/**
 * Header row of one floor in the map's bottom sheet list.
 */
data class FloorSection(
    val id: Int,
    val name: String,
    val isBox: Boolean,
    override var locationX: Double? = null,
    override var locationY: Double? = null,
    override var floorId: Int? = id,
    override var coordinates: List<Coordinate>? = null,
    override var mapType: Int = 0
) : BaseMapModel
