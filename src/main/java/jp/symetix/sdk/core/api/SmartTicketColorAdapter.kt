package jp.symetix.sdk.core.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor

/**
 * The colour group of a ticket as its code ("001" …); a missing or unknown code takes
 * [SmartTicketColor.DEFAULT].
 */
class SmartTicketColorAdapter {
    @FromJson
    fun fromJson(code: String?): SmartTicketColor = SmartTicketColor.codeOf(code) ?: SmartTicketColor.DEFAULT

    @ToJson
    fun toJson(color: SmartTicketColor): String = color.code
}
