/*
 * Ticket type attributes; only venueIdentifier is optional and reassignable.
 */
package com.dalnevan.dataMapper.models

data class TicketTypeDetail(
    val id: Int,
    val ticketCategoryId: Int,
    val ordering: Int,
    var venueIdentifier: String?=null
)
