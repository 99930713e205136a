/*
 * Holds a seat type with its sale, area, limits, fee, status and ticket classes. saleIdOrigin is
 * the only non-null, read-only field.
 */
package jp.symetix.edsdk.common.core.model.entity

data class DeepSeatType (
    var id: String?,
    var seatTypeId: String?,
    var saleId: String?,
    val saleIdOrigin: String,
    var name: String?,
    var classId: String?,
    var limit: Int?,
    var upperLimit: Int?,
    var lowerLimit: Int?,
    var unit: Int?,
    var chargeFee: Int?,
    var status: Int?,
    var seatAreaId: String?,
    var seatAreaName: String?,
    var ticketClass: List<TicketClass>?
)
