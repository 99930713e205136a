/*
 * Moshi JSON model whose only field is the boolean result key.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class VerifyTicketApi(
    @Json(name = "result")
    val result: Boolean
)
