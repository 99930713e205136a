/*
 * An image entry read from JSON: credit text, an Int type code and a URL string, all non-nullable.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class ImageApi(
  @Json(name = "credit") val credit: String,
  @Json(name = "type") val type: Int,
  @Json(name = "url") val url: String,
)
