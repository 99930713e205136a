/*
 * Moshi model pairing an optional name with a required integer reference.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class Block(
    @Json(name = "name")
    val name: String?,
    @Json(name = "reference")
    val reference: Int
)
