/*
 * Carries one issued ticket's details from JSON, with its seat nested as a non-null
 * SeatInformationApi.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Every field except seat is a nullable string, including the invalid flag.
 */
data class TicketInformationApi(
    @Json(name = "id")
    val id: String?,
    @Json(name = "barcode_num")
    val barcodeNum: String?,
    @Json(name = "contact_info")
    val contactInfo: String?, // 問い合わせ先情報
    @Json(name = "resale_ban_info")
    val resaleBanInfo: String?, // 転売禁止規約
    @Json(name = "invalid_flag")
    val invalidFlag: String?,
    @Json(name = "barcode_encrypt")
    val barcodeEncrypt: String?,
    @Json(name = "seat")
    val seat: SeatInformationApi,
)
