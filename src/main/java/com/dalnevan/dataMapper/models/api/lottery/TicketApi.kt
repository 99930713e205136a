/*
 * Holds one lottery ticket as Moshi reads it from JSON, each field bound to its snake_case key,
 * and turns it into a DMTicket through the ticket property.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.dalnevan.dataMapper.models.entity.DMTicket
import com.squareup.moshi.Json

/**
 * Only id is required; the is_ flags come in as nullable Ints, not Booleans.
 */
data class TicketApi(
    @Json(name = "id") val id: String,
    @Json(name = "event_date") val eventDate: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "is_serial_number") val isSerialNumber: Int?,
    @Json(name = "festival_id") val festivalID: String?,
    @Json(name = "kogyo_code") val kogyoCode: String?,
    @Json(name = "tx_type_text") val txTypeText: String?,
    @Json(name = "venue_open_text") val venueOpenText: String?,
    @Json(name = "event_start_text_1") val eventStartText1: String?,
    @Json(name = "is_applied") val isApplied: Int?,
    @Json(name = "is_disabled") val isDisabled: Int?,
    @Json(name = "lottery_sale_id") val lotterySaleId: Int?,
    @Json(name = "lottery_sale_timetable_id") val lotterySaleTimetableId: Int?) {

    /**
     * Builds a new DMTicket on every read, passing arguments by position, so their order must
     * follow DMTicket's constructor; the twelfth argument is always null.
     */
    val ticket: DMTicket
        get() = DMTicket(id, eventDate, code, isSerialNumber, festivalID, kogyoCode, txTypeText, venueOpenText, eventStartText1, isApplied, isDisabled,null,lotterySaleId,lotterySaleTimetableId)
}
