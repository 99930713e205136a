package com.dalnevan.helpers

import android.net.Uri

object HtmlHelper {
    /**
     * The host of a link without a leading "www.", e.g. "https://www.fes.example/a" gives
     * "fes.example"; null for a missing or unparsable link.
     */
    @JvmStatic
    fun getDomainName(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        val host = Uri.parse(url).host ?: return null
        return if (host.startsWith("www.")) host.substring(4) else host
    }
}
