/*
 * Four groups of note strings read from JSON. Each list is non-nullable, though any of them may be
 * empty.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class NoteApi(
  @Json(name = "event_notes") val eventNotes: List<String>,
  @Json(name = "sale_infos") val saleInfos: List<String>,
  @Json(name = "age_limits") val ageLimits: List<String>,
  @Json(name = "ticket_notes") val ticketNotes: List<String>,
)
