/*
 * Ticket type record pairing an optional detail with an optional list of codes, plus a helper that
 * copies one.
 */
package com.dalnevan.dataMapper.models

data class TicketType(
    var detail: TicketTypeDetail? = null,
    var codes: MutableList<TicketTypeCode>? = null
){
    companion object{
        /**
         * Only references are copied, so the new instance shares the same codes list and detail
         * object.
         */
        fun copy(it:TicketType):TicketType{
            return TicketType().apply {
                detail = it.detail
                codes = it.codes
            }
        }
    }
}
