/*
 * Holds a named catalog section and the floor, position, outline and map type needed to place it
 * on a map.
 */
package com.dalnevan.dataMapper.models

import com.dalnevan.dataMapper.models.api.Coordinate

data class CatalogSection(
    var name: String? = null,
    override var locationX: Double? = null,
    override var locationY: Double? = null,
    override var floorId: Int? = null,
    override var coordinates: List<Coordinate>? = null,
    override var mapType: Int = 0
) : BaseMapModel
