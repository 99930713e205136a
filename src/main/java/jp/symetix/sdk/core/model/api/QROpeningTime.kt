/*
 * Moshi-mapped named opening time; name and time are nullable raw strings.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class QROpeningTime(
    @Json(name = "name")
    val name: String?,

    @Json(name = "time")
    val time: String?,
)
