package jp.symetix.edsdk.common.core.model.entity

/**
 * An event with its current sale and images.
 */
data class EventDetail(
    val id: String,
    val dateTerm: String,
    val startDate: String,
    val endDate: String,
    val startTime: String?,
    val startTimeName: String?,
    val dateType: Int,
    val endTime: String?,
    val endTimeName: String?,
    val openTime: String?,
    val openTimeName: String?,
    val tourId: String?,
    val name: String?,
    val name2: String?,
    val venueId: Int?,
    val venueName: String,
    val prefectureId: Int?,
    val prefectureName: String,
    val saleStatus: Int,
    val saleId: String?,
    val saleMethodId: String?,
    val saleMethodName: String?,
    val saleStartDateTime: String?,
    val saleEndDateTime: String?,
    val image: List<EventImage>
)
