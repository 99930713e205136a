package com.dalnevan.common.widget.webview

import android.os.Parcelable
import android.util.Base64
import kotlinx.parcelize.Parcelize

/** User and password of a page behind HTTP basic authentication. */
@Parcelize
data class BasicAuth(
    val user: String,
    val password: String
) : Parcelable {
    /** The Authorization header value: "Basic " and base64 of "user:password". */
    fun toHeader(): String =
        "Basic " + Base64.encodeToString("$user:$password".toByteArray(), Base64.NO_WRAP)
}
