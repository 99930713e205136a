/*
 * Holds one non-null URL string, mapped by Moshi, for sharing a ticket.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class ShareQrTicketApi(
  @Json(name = "url") val url: String
)
