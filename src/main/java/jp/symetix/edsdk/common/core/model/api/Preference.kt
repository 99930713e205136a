/*
 * Moshi model that wraps the list of tickets read from the JSON key tickets.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class Preference(
    @param:Json(name = "tickets") val tickets: List<TicketApi>,
)
