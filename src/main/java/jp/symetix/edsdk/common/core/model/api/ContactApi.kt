/*
 * Holds a contact's name, phone, URL and note; all four fields are non-null.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class ContactApi(
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "url") val url: String,
    @Json(name = "note") val note: String
)
