/*
 * Moshi-mapped QR order for one event, bundling its names, dates, status, venue, tour images,
 * opening and start times and priced segments. Every field is nullable, so an absent key yields
 * null; dates and times stay raw strings.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.EventStatusApi
import jp.symetix.edsdk.common.core.model.api.TourImageApi

/**
 * Tour images and event status use types from the common edsdk package.
 */
data class QROrderApi(
    @Json(name = "id")
    val id: String?,

    @Json(name = "qr_url")
    val qrUrl: String?,

    @Json(name = "seat_type")
    val seatType: String?,

    @Json(name = "event_name")
    val eventName: String?,

    @Json(name = "event_additional_name")
    val eventAdditionalName: String?,

    @Json(name = "is_valid_period")
    val isValidPeriod: Boolean?,

    @Json(name = "event_date_info")
    val eventDateInfo: String?,

    @Json(name = "event_start_date")
    val eventStartDate: String?,

    @Json(name = "event_end_date")
    val eventEndDate: String?,

    @Json(name = "tour_images")
    val tourImages: List<TourImageApi>?,

    @Json(name = "venue")
    val venue: QRVenueApi?,

    @Json(name = "event_status")
    val eventStatus: EventStatusApi?,

    @Json(name = "opening_time")
    val openingTime: QROpeningTime?,

    @Json(name = "start_time")
    val startTime: QRStartTime?,

    @Json(name = "segments")
    val segments: List<QRSegment>?,
)
