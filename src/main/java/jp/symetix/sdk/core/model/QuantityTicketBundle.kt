package jp.symetix.sdk.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ticket class chosen on the ticket list, handed to the quantity screen and kept in the
 * selection of its tab: the seat type's limits, the chosen quantity, the ticket and its seat type,
 * and where the tapped row stood on screen (to place the quantity list beside it).
 */
@Parcelize
class QuantityTicketBundle(
    val unit: Int?,
    val lowerLimit: Int?,
    val upperLimit: Int?,
    var quantity: Int,
    val tabPosition: Int,
    val ticketId: String,
    val ticketName: String?,
    val ticketPrice: Int,
    val seatTypeId: String,
    val eventId: String,
    private val classId: String,
    private val seatAreaId: String,
    private val selectedTicketId: String,
    val seatTypeName: String?,
    val saleName: String?,
    private val yPosition: Int,
    private val frameHeight: Int,
    val saleIdOrigin: String,
    val saleMethodId: String,
    val maxNumberHope: Int?,
) : Parcelable {
    /** The ticket class's id (seat type and ticket), one entry per ticket in a selection. */
    val id: String get() = ticketId
    val price: Int get() = ticketPrice
    val ticketClassId: String get() = selectedTicketId
    val seatTypeClassId: String get() = classId
    val seatTypeAreaId: String get() = seatAreaId
    val distanceTop: Int get() = yPosition
    val viewRootHeight: Int get() = frameHeight
}
