/*
 * A payment detail read from JSON, an Int id paired with a name, both non-nullable.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class PaymentDetailApi(
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String,
)
