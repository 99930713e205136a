package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URI

/**
 * Reads and writes URIs of smart-ticket payloads as their text.
 */
class URIJsonAdapter {
    @FromJson
    fun fromJson(text: String): URI = URI(text)

    @ToJson
    fun toJson(uri: URI): String = uri.toString()
}
