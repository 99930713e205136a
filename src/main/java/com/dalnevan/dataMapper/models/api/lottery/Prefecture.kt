/*
 * Prefecture record whose id, name and name_kana are all nullable strings.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class Prefecture(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "name_kana")
    val name_kana: String?
)
