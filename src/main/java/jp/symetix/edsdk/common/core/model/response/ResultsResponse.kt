/*
 * A payload under "data"; data stays null when the key is missing.
 */
package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

data class ResultsResponse<T>(
    @Json(name = "data") val data: T? = null
)
