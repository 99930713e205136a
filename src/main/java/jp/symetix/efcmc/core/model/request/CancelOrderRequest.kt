/*
 * Wraps a single status string that Moshi sends under the key status.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class CancelOrderRequest(
    @Json(name="status")
    val status: String
)
