/*
 * Maps region address JSON by key; every field has a default, so a missing key yields an empty id
 * or null.
 */
package jp.symetix.edsdk.common.core.model.entity

import com.squareup.moshi.Json

data class RegionAddress(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "en_name")
    val en_name: String? = null,

    @Json(name = "region")
    val region: String? = null,

    @Json(name = "region_aggregation")
    val region_aggregation: String? = null,
)
