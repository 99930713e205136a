/*
 * Holds one sale record as a flat set of sale, event, tour and note fields plus nested lists, with
 * no behavior beyond what a Kotlin data class generates. Dates and times stay as strings and are
 * not parsed here.
 */
package jp.symetix.edsdk.common.core.model.entity

/**
 * Generated equals, hashCode and copy use every constructor property, including the mutable vars,
 * so changing a var after using an instance as a hash key changes its hash. Only isWhitelist,
 * groupSort, group and hasConsent reject null, and no parameter has a default, so every caller
 * passes all fields.
 */
data class DeepSale(
    var id: String?,
    var saleId: String?,
    var name: String?,
    var startDateTime: String?,
    var endDateTime: String?,
    var publicStartDateTime: String?,
    var publicEndDateTime: String?,
    var maxNumberTicket: Int?,
    var maxNumberHope: Int?,
    var isConvenienceStoreFree: Boolean?,
    var isConvenienceStoreDiscount: Boolean?,
    var isSmartTicket: Boolean?,
    var commissionBenefitType: Int?,
    var status: Int?,
    var seatSelectionType: Int?,
    var description: String?,
    val url: String?,
    val isWhitelist: Boolean,

    val groupSort: Int,
    var saleMethodId: String?,
    var saleMethodName: String?,
    val group: Int,

    var hasConsent: Boolean,

    var eventId: String?,
    var eventDateTerm: String?,

    var eventStartDate: String?,
    var eventEndDate: String?,
    var eventStartTime: String?,
    var eventStartTimeName: String?,
    var eventEndTime: String?,
    var eventEndTimeName: String?,
    var eventOpenTime: String?,
    var eventOpenTimeName: String?,
    var eventDateType: Int?,
    var eventIsDisplayTime: Boolean?,
    var eventDisplayDate: String?,

    var tourId: String?,
    var tourName1: String?,
    var tourName2: String?,

    var saleEventNotes: String?,
    var saleInfos: String?,
    var saleAgeLimit: String?,
    var saleTicketNotes: String?,

    var image: List<SaleImage>?,
    var seatType: List<DeepSeatType>?,
    var contact: List<Contact>?,
    var deliveryMethod: List<DeliveryMethod>?,
    var paymentMethod: List<PaymentMethod>?
)
