package jp.symetix.sdk.core.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import jp.symetix.sdk.core.model.entity.smartTicket.FORMATTER_DATE_TIME_API

import org.threeten.bp.LocalDateTime

/**
 * Date-times of smart-ticket payloads, written yyyyMMddHHmmss; an empty value is no date.
 */
class SmartTicketLocalDateJsonAdapter {
    @FromJson
    fun fromJson(text: String?): LocalDateTime? =
        text?.takeIf { it.isNotBlank() }?.let { LocalDateTime.parse(it, FORMATTER_DATE_TIME_API) }

    @ToJson
    fun toJson(dateTime: LocalDateTime?): String? = dateTime?.format(FORMATTER_DATE_TIME_API)
}
