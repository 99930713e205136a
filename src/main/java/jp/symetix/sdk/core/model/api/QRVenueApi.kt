/*
 * Holds one venue as mapped by Moshi, where only the ID may be null.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class QRVenueApi(
  @Json(name = "id") val id: Int?, // 会場ID
  @Json(name = "name") val name: String, // 会場名
  @Json(name = "prefecture") val prefecture: String // 都道府県名
)
