/*
 * Holds one set item from the product JSON; ProductApi.getListSet splits it into Set and
 * ProductSet.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class SetApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "position_item") val positionItem: Int?
)
