/*
 * Moshi maps an API event record onto this class, which then converts it into the flat entities
 * Event, EventImage and EventSale. The event's own fields are combined with fields from the nested
 * tour, venue and sales objects. Each converter stamps its children with this event's id so they
 * link back to the Event row. The three converters share no state and can be called in any order.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.EventImage
import jp.symetix.edsdk.common.core.model.entity.EventSale
import jp.symetix.edsdk.common.utils.DateUtils

data class EventApi (
    @Json(name = "id")
    val id: String,
    @Json(name = "date_term")
    val dateTerm: String,
    @Json(name = "start_date")
    val startDate: String,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "start_time_name")
    val startTimeName: String?,
    @Json(name = "end_time")
    val endTime: String?,
    @Json(name = "end_time_name")
    val endTimeName: String?,
    @Json(name = "open_time")
    val openTime: String?,
    @Json(name = "open_time_name")
    val openTimeName: String?,
    @Json(name = "date_type")
    val dateType: Int,
    @Json(name = "is_display_time")
    val isDisplayTime: Boolean,
    @Json(name = "display_date")
    val displayDate: String?,
    @Json(name = "tour")
    val tour: TourApi,
    @Json(name = "sales")
    val eventSales: List<EventSaleApi>,
    @Json(name = "venue")
    val venue: VenueApi,
    @Json(name = "words")
    val keywords: List<WordApi>,
    @Json(name = "genres")
    val genres: List<GenreApi>,
) {
    /**
     * A null endDate falls back to startDate, so single-day events get matching start and end. The
     * start and open times pass through DateUtils.formatJapanTime, but the end time is copied
     * unchanged. The prefecture id string is parsed with toIntOrNull: "13" becomes 13, while a
     * non-numeric or missing prefecture yields null. A missing prefecture name becomes "".
     */
    fun getEvent(): Event {
        return Event(
            id = this.id,
            dateTerm = this.dateTerm,
            startDate = this.startDate,
            startTime = DateUtils.formatJapanTime(this.startTime),
            startTimeName = this.startTimeName,
            dateType = this.dateType,
            endDate = this.endDate ?: this.startDate,
            endTime = this.endTime,
            endTimeName = this.endTimeName,
            openTime = DateUtils.formatJapanTime(this.openTime),
            openTimeName = this.openTimeName,
            tourId = this.tour.id,
            name = this.tour.name1,
            venueId = this.venue.id,
            venueName = this.venue.name,
            prefectureId = this.venue.prefecture?.id?.toIntOrNull(),
            prefectureName = this.venue.prefecture?.name ?: "",
            name2 = this.tour.name2
        )
    }

    /**
     * When tour.images is null the result is an empty list, not null; otherwise each image's url,
     * credit and type become one EventImage.
     */
    fun getEventImagesList(): List<EventImage> {
        val listEventImages = mutableListOf<EventImage>()
        this.tour.images?.forEach {
            listEventImages.add(
                EventImage(
                    url = it.url,
                    credit = it.credit,
                    type = it.type,
                    eventId = this.id)
            )
        }
        return listEventImages
    }

    fun getListEventSales(): List<EventSale> {
        val listEventSales = mutableListOf<EventSale>()
        for (item in eventSales) {
            // A sale is kept only when its channel types are non-empty and contain "01"; a sale
            // with ["02"] or null is skipped. Null end dates fall back to the matching start date,
            // for both the sale period and the public period.
            if (!item.saleChannelTypes.isNullOrEmpty() && item.saleChannelTypes.contains("01")) {
                listEventSales.add(
                    EventSale(
                        saleId = item.saleId,
                        eventId = this.id,
                        saleName = item.name,
                        saleStartDateTime = item.startDateTime,
                        saleEndDateTime = item.endDateTime ?: item.startDateTime,
                        salePublicStartDateTime = item.publicStartDateTime,
                        salePublicEndDateTime = item.publicEndDateTime
                            ?: item.publicStartDateTime,
                        saleStatus = item.status,
                        seatSelectionType = item.seatSelectionType,
                        isSmartTicket = item.isSmartTicket,
                        commissionBenefitType = item.commissionBenefitType,
                        description = item.description,
                        saleMethodId = item.saleMethod.id,
                        saleMethodName = item.saleMethod.name
                    )
                )
            }
        }
        return listEventSales
    }
}
