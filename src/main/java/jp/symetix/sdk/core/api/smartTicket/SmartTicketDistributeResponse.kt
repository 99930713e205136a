/*
 * Holds the download URL and message parsed from a share response, and either may be absent.
 */
package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.Json

data class SmartTicketDistributeResponse(
    @Json(name = "download_url")
    val downloadUrl: String?,
    @Json(name = "message")
    val message: String?
)
