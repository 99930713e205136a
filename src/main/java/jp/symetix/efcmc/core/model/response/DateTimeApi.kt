/*
 * Moshi-mapped delivery slot with start and end strings plus derived display dates.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json
import jp.symetix.efcmc.utils.DateUtils

/**
 * isSelected is mutable and starts false.
 */
data class DateTimeApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    var isSelected: Boolean = false
) {
    /**
     * Recomputed on each read by reformatting startTime from the server format to TYPE_27.
     */
    val deliveryDate: String
        get() = DateUtils.changeDateFormat(startTime, DateUtils.FormatType.TYPE_SERVER, DateUtils.FormatType.TYPE_27)

    /**
     * Same source and server format as deliveryDate, but output uses TYPE_28.
     */
    val deliveryDateInfo: String
        get() = DateUtils.changeDateFormat(startTime, DateUtils.FormatType.TYPE_SERVER, DateUtils.FormatType.TYPE_28)
}
