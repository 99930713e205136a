package jp.symetix.edsdk.common.core.model.entity

/**
 * イベント
 */
data class Event(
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
    var prefectureId: Int?,
    var prefectureName: String
)
