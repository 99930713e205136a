package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.Json

/**
 * The status part of every smart-ticket API reply: a call succeeded only when both submit and
 * success are true; otherwise the error code, message and invalid form fields say why.
 */
data class SmartTicketResultStatusResponse(
    @Json(name = "submit")
    val submit: Boolean = false,
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "error_code")
    val errorCode: String? = null,
    @Json(name = "error_message")
    val errorMessage: String? = null,
    @Json(name = "invalid_fields")
    val invalidFields: Map<String, String>? = null
)
