/*
 * Holds one sale together with its event and tour details as a single record. Every property is
 * fixed at construction except hasConsent and id, which callers can reassign.
 */
package jp.symetix.edsdk.common.core.model.entity

/**
 * toString and copy use only the constructor properties. A copy recomputes id from its own saleId
 * and eventId, so saleId S1 with eventId E2 gives S1-E2. A value assigned to id on the original is
 * not carried over.
 */
data class Sale(
    val saleId: String,
    val name: String,
    val startDateTime: String,
    val endDateTime: String?,
    val publicStartDateTime: String?,
    val publicEndDateTime: String?,
    val maxNumberTicket: Int,
    val maxNumberHope: Int,
    val isConvenienceStoreFree: Boolean,
    val isConvenienceStoreDiscount: Boolean,
    val isSmartTicket: Boolean,
    val commissionBenefitType: Int,
    val status: Int,
    val seatSelectionType: Int,
    val description: String?,
    val url: String?,
    val isWhitelist: Boolean,
    val groupSort: Int,
    val saleMethodId: String,
    val saleMethodName: String,
    val group: Int,
    var hasConsent: Boolean,
    val eventId: String,
    val eventDateTerm: String,
    val eventStartDate: String?,
    val eventEndDate: String,
    val eventStartTime: String?,
    val eventStartTimeName: String?,
    val eventEndTime: String?,
    val eventEndTimeName: String?,
    val eventOpenTime: String?,
    val eventOpenTimeName: String?,
    val eventDateType: Int,
    val eventIsDisplayTime: Boolean,
    val eventDisplayDate: String?,
    val tourId: String,
    val tourName1: String,
    val tourName2: String?,
    val saleEventNotes: String,
    val saleInfos: String,
    val saleAgeLimit: String,
    val saleTicketNotes: String,
) {
    // Combined key of sale and event; not part of equals/hashCode
    var id: String = "$saleId-$eventId"
}
