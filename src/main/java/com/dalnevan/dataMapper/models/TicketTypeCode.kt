/*
 * A ticket code tied to a ticket type id.
 */
package com.dalnevan.dataMapper.models

data class TicketTypeCode(
    val ticketTypeId: Int,
    val code: String
) {
    /**
     * Built once at construction, e.g. 5 and "A" give "5-A"; being outside the constructor, it is
     * left out of equals and hashCode.
     */
    var id= "${ticketTypeId}-$code"
}
