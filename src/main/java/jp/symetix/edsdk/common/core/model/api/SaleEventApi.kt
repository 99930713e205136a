package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * 日別公演API
 *
 * @property id 公演ID
 * @property dateTerm 上演系カテゴリ表示用
 * @property startDate 開催日
 * @property endDate 終演日
 * @property startTime 開始時刻
 * @property startTimeName 開始時刻名称
 * @property endTime 終了時刻
 * @property endTimeName 終了時刻名称
 * @property openTime 開場時刻
 * @property openTimeName 開場時刻名称
 * @property dateType 日時区分
 *                    0(指定無し)、1(昼)、2(夜)、3(朝)、4(昼公、夜公)
 *                    5(朝公、昼公、夜公)、6(朝公、昼公)、7(朝公、夜公)、8(昼公、夜公2)
 * @property isDisplayTime 時間表示の判別
 * @property displayDate 表示用日付
 * @property tour ツアー
 * @property venue 会場
 */
data class SaleEventApi(
    @Json(name = "id") val id: String,
    @Json(name = "date_term") val dateTerm: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "start_time_name") val startTimeName: String?,
    @Json(name = "end_time") val endTime: String?,
    @Json(name = "end_time_name") val endTimeName: String?,
    @Json(name = "open_time") val openTime: String?,
    @Json(name = "open_time_name") val openTimeName: String?,
    @Json(name = "date_type") val dateType: Int,
    @Json(name = "is_display_time") val isDisplayTime: Boolean,
    @Json(name = "display_date") val displayDate: String?,
    @Json(name = "tour") val tour: TourApi,
    @Json(name = "venue") val venue: VenueApi
)
