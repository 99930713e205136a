/*
 * Decoded ticket type that is converted into one detail record and a list of per-code records.
 */
package com.dalnevan.dataMapper.network.response

import com.dalnevan.dataMapper.models.TicketTypeCode
import com.dalnevan.dataMapper.models.TicketTypeDetail
import com.squareup.moshi.Json

class TicketTypeResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "ticket_category_id") val ticketCategoryId: Int,
    @Json(name = "codes") val codes: List<TicketCodeResponse>,
    @Json(name = "ordering") val ordering: Int
) {

    /**
     * Copies the id, category id and ordering from the response, while venueId comes from the
     * caller and not from the JSON.
     */
    fun getTicketTypeDetail(venueId: String): TicketTypeDetail {
        return TicketTypeDetail(id, ticketCategoryId, ordering, venueId)
    }

    /**
     * Keeps the order and any duplicates: id 5 with codes A and B gives (5, A) and (5, B), and no
     * codes gives an empty list.
     */
    fun getTicketTypeCodes(): List<TicketTypeCode> {
        val results = mutableListOf<TicketTypeCode>()
        codes.forEach {
            results.add(TicketTypeCode(id, it.code))
        }
        return results
    }
}
