package com.dalnevan.webView.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Basic-auth credentials a web view answers with: the festival site's (header), the ticket
 * site's (e+) and the promoter news site's.
 */
@Parcelize
data class WebViewConfig(
    val headerUser: String = "",
    val headerPassword: String = "",
    val eplusUser: String = "",
    val eplusPassword: String = "",
    val promoterUser: String = "",
    val promoterPassword: String = ""
) : Parcelable
