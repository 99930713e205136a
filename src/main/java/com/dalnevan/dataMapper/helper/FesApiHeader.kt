/*
 * Builds a header map that carries the stored access token as access_token, sending an empty
 * string when the token is null.
 */
package com.dalnevan.dataMapper.helper

import android.content.Context

internal object FesApiHeader {
    fun build(context: Context): Map<String, String> {
        val headers = hashMapOf<String, String>()
        val token = AppAccessToken.preference(context).accessToken
        headers["access_token"] = token.orEmpty()
        return headers
    }
}
