package jp.symetix.sdk.core.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor

/**
 * The colour group of a ticket as its code ("001" …); an unknown code takes the first colour.
 */
class SmartTicketColorAdapter {
    @FromJson
    fun fromJson(code: String?): SmartTicketColor = SmartTicketColor.codeOf(code) ?: SmartTicketColor.values().first()

    @ToJson
    fun toJson(color: SmartTicketColor): String = color.code
}
