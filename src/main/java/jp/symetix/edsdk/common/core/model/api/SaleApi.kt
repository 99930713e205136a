/*
 * Decodes one sale response through Moshi and converts it into the flat entity classes. Each
 * computed property builds new objects on every read and caches nothing. Child entities are linked
 * to their sale and event by a string key of the form saleId-eventId, and ticket classes also
 * append the seat type id, so these ids must stay consistent across all the conversions.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.entity.Contact
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.Sale
import jp.symetix.edsdk.common.core.model.entity.SaleImage
import jp.symetix.edsdk.common.core.model.entity.SeatType
import jp.symetix.edsdk.common.core.model.entity.TicketClass
import jp.symetix.edsdk.common.utils.BaseUtils
import jp.symetix.edsdk.common.utils.DateUtils

/**
 * Only url is nullable here, so every other key is declared as non-null in this model.
 */
data class SaleApi(
    @param:Json(name = "sale") val saleDetail: SaleDetailApi,
    @param:Json(name = "event") val event: SaleEventApi,
    @param:Json(name = "seat_types") val seatTypes: List<SeatTypeApi>,
    @param:Json(name = "note") val note: NoteApi,
    @param:Json(name = "contacts") val contacts: List<ContactApi>,
    @param:Json(name = "delivery_methods") val deliveryMethods: List<DeliveryMethodApi>,
    @param:Json(name = "payment_methods") val paymentMethods: List<PaymentMethodApi>,
    @param:Json(name = "url") val url: String?,
) {
    /**
     * Flattens the sale, sale method, event, tour and note data into one Sale. A missing end date
     * falls back to the start date, and times are passed on as received. Each note list is joined
     * with joinToString's default ", " separator, so ["A", "B"] becomes "A, B".
     */
    val sale: Sale
        get() = Sale(
            saleDetail.id,
            saleDetail.name,
            saleDetail.startDateTime,
            saleDetail.endDateTime,
            saleDetail.publicStartDateTime,
            saleDetail.publicEndDateTime,
            saleDetail.maxNumberTicket,
            saleDetail.maxNumberHope,
            saleDetail.isConvenienceStoreFree,
            saleDetail.isConvenienceStoreDiscount,
            saleDetail.isSmartTicket,
            saleDetail.commissionBenefitType,
            saleDetail.status,
            saleDetail.seatSelectionType,
            saleDetail.description,
            url,
            saleDetail.isWhitelist,
            saleDetail.groupSort,
            saleDetail.saleMethod.id,
            saleDetail.saleMethod.name,
            saleDetail.saleMethod.group,
            saleDetail.hasConsent,
            event.id,
            event.dateTerm,
            event.startDate,
            event.endDate ?: event.startDate,
            event.startTime,
            event.startTimeName,
            event.endTime,
            event.endTimeName,
            event.openTime,
            event.openTimeName,
            event.dateType,
            event.isDisplayTime,
            event.displayDate,
            event.tour.id,
            event.tour.name1,
            event.tour.name2,
            note.eventNotes.joinToString(),
            note.saleInfos.joinToString(),
            note.ageLimits.joinToString(),
            note.ticketNotes.joinToString()
        )

    /**
     * Builds the Event entity. Unlike sale, the start and open times here go through
     * DateUtils.formatJapanTime, while the end time is copied unchanged. The venue's prefecture id
     * string is parsed with toIntOrNull, which gives null for a missing or non-numeric id, and a
     * missing prefecture name becomes an empty string.
     */
    val eventEntity: Event
        /**
         * Java callers see this getter as getEvent_2 instead of the default getEventEntity.
         */
        @JvmName("getEvent_2")
        get() = Event(
            event.id,
            event.dateTerm,
            event.startDate,
            event.endDate ?: event.startDate,
            DateUtils.formatJapanTime(event.startTime),
            event.startTimeName,
            event.dateType,
            event.endTime,
            event.endTimeName,
            DateUtils.formatJapanTime(event.openTime),
            event.openTimeName,
            event.tour.id,
            event.tour.name1,
            event.tour.name2,
            event.venue.id,
            event.venue.name,
            event.venue.prefecture?.id?.toIntOrNull(),
            event.venue.prefecture?.name ?: ""
        )

    /**
     * Images are taken from the tour, not the sale, and each one is tagged with the saleId-eventId
     * key.
     */
    val saleImagesList: List<SaleImage>
        get() {
            val images = ArrayList<SaleImage>()
            // A null image list gives an empty result rather than an error.
            event.tour.images?.forEach {
                images.add(
                    SaleImage(
                        it.url,
                        it.credit,
                        it.type,
                        saleDetail.id + "-" + event.id
                    )
                )
            }
            return images
        }

    /**
     * Creates one SeatType per response entry, keyed by saleId-eventId and also carrying the bare
     * sale id. The seat area is flattened into its id and name.
     */
    val saleSeatTypes: List<SeatType>
        get() {
            val seatTypes = ArrayList<SeatType>()
            this.seatTypes.forEach {
                seatTypes.add(
                    SeatType(
                        it.id,
                        saleDetail.id + "-" + event.id,
                        saleDetail.id,
                        it.name,
                        it.classId,
                        it.limit,
                        it.upperLimit,
                        it.lowerLimit,
                        it.unit,
                        it.chargeFee,
                        it.status,
                        it.seatArea.id,
                        it.seatArea.name
                    )
                )
            }
            return seatTypes
        }

    /**
     * Flattens the ticket classes of every seat type into one list, kept in seat type order.
     */
    val saleTicketClasses: List<TicketClass>
        get() {
            val ticketClasses = ArrayList<TicketClass>()
            seatTypes.forEach {
                // The parent key adds the seat type id, so sale S1, event 7 and seat type 3 give
                // "S1-7-3". A null price is stored as 0.
                it.ticketClasses.forEach { t ->
                    ticketClasses.add(
                        TicketClass(
                            t.id,
                            saleDetail.id + "-" + event.id + "-" + it.id,
                            t.name,
                            t.price ?: 0
                        )
                    )
                }
            }
            return ticketClasses
        }

    /**
     * Creates one Contact per contact entry, linked by the saleId-eventId key.
     */
    val saleContacts: List<Contact>
        get() {
            val contacts = ArrayList<Contact>()
            this.contacts.forEach {
                contacts.add(
                    Contact(
                        it.name,
                        it.phone,
                        it.url,
                        it.note,
                        saleDetail.id + "-" + event.id
                    )
                )
            }
            return contacts
        }

    /**
     * Besides the raw fields, each DeliveryMethod gets a display label built from its name, its
     * formatted fee and a counter word chosen by getDeliveryName.
     */
    val saleDeliveryMethods: List<DeliveryMethod>
        get() {
            val deliveryMethods = ArrayList<DeliveryMethod>()
            this.deliveryMethods.forEach {
                // For a method with id 2, name N and fee F, the label is "N (" + formatCurrency(F)
                // + "/枚)". Ids 1, 4 and 5 use 件 instead.
                deliveryMethods.add(
                    DeliveryMethod(
                        it.id,
                        it.name,
                        it.fee,
                        it.convenienceStoreFee,
                        it.comment,
                        it.note,
                        saleDetail.id + "-" + event.id,
                        it.name + " (" + BaseUtils.formatCurrency(it.fee) + "/" + getDeliveryName(
                            it.id
                        ) + ")", it.displayOrder
                    )
                )
            }
            return deliveryMethods
        }

    /**
     * Flattens each payment method and the id and name of its nested payment detail into one
     * PaymentMethod keyed by saleId-eventId. Fee amounts are copied unchanged.
     */
    val salePaymentMethods: List<PaymentMethod>
        get() {
            val paymentMethods = ArrayList<PaymentMethod>()
            this.paymentMethods.forEach {
                paymentMethods.add(
                    PaymentMethod(
                        it.id,
                        saleDetail.id + "-" + event.id,
                        it.name,
                        it.description,
                        it.refundFee,
                        it.commissionFee,
                        it.commissionAddedAmount,
                        it.totalFee,
                        it.paymentDetail.id,
                        it.paymentDetail.name
                    )
                )
            }
            return paymentMethods
        }

    // Japanese counter word shown after the delivery fee in the label.
    private fun getDeliveryName(deliveryMethodId: Int): String {
        // Ids 1, 4 and 5 map to 件, and every other id, including unknown ones, falls back to 枚.
        return when (deliveryMethodId) {
            1, 4, 5 -> "件"
            else -> "枚"
        }

    }
}
