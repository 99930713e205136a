/*
 * Carries a sale method's id, name and integer group, mapped from JSON keys.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class SaleMethodApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "group")
    val group: Int
)
