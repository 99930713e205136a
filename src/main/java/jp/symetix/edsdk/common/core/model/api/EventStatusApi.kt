/*
 * A name/value pair read from JSON, where either side may be null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class EventStatusApi(
  @Json(name = "name") val name: String?,
  @Json(name = "value") val value: String?,
)
