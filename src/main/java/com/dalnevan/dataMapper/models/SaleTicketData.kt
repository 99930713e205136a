package com.dalnevan.dataMapper.models

data class SaleTicketData(
    var category: TicketCategory?,
    var ticketType: List<TicketType>
){
    /**
     * Null codes are skipped, order follows ticketType; empty input gives an empty string,
     * duplicates are kept.
     */
    fun getTicketCodeFormat(): String {
        // convert from ticket type list to ticket code list
        var ticketTypeCode = ArrayList<TicketTypeCode>()
        this.ticketType.forEach { it ->
            ticketTypeCode.addAll(it.codes ?: listOf())
        }

        // join the ticket codes into a comma-separated string
        return ticketTypeCode.joinToString(",") { it.code }

    }

}
