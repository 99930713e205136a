/*
 * A Moshi model with one field, the integer read from the JSON key id.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class ChildGenreApi(
    @Json(name = "id") val id: Int
)
