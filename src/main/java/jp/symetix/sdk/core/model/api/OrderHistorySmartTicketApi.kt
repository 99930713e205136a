/*
 * Holds smart ticket state: status is a nullable Int, and the JSON key downloaded_at is stored in
 * the property downloadAt.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class OrderHistorySmartTicketApi(
        @Json(name = "status") val status: Int?,
        @Json(name = "download_url") val downloadUrl: String?,
        @Json(name = "downloaded_at") val downloadAt: String?,
        @Json(name = "linked_at") val linkedAt: String?
)
