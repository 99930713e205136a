package com.dalnevan.dataMapper.models.entity

import com.squareup.moshi.Json

/**
 * A floor of the plain (image) area map; row of floor_table.
 */
data class FloorMapNormal(
    @Json(name = "id") override val id: Int,
    @Json(name = "name") override val name: String,
    @Json(name = "map_image") override val mapImage: String,
    @Json(name = "ordering") override val ordering: Int,
    @Json(name = "image_width") override var imageWidth: Int? = null,
    @Json(name = "image_height") override var imageHeight: Int? = null,
    @Json(name = "content_type") override var contentType: String = "",
    override var venueIdentifier: String = "",
    override var uuid: Int = 0
) : FloorMapBase()
