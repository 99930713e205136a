package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

/** Client key pair for the e+ account link. */
data class ConnectKeyResponse(
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "client_secret") val clientSecret: String?
)

/** Answer of the two confirm calls of the e+ account link. */
data class ConnectResponse(
    @Json(name = "status") val status: String?
) {
    fun isConnectSuccess(): Boolean = status == "connected"
}

/** The e+ page the app opens to link the account. */
data class ConnectUrlResponse(
    @Json(name = "url") val urlCallback: String?
)
