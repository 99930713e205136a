/*
 * Builds a service token of the form key:time:signature. The key, the current time and the secret
 * are joined and then signed with the secret through toTokenSignature. APP_KEY and APP_SECRET are
 * lateinit, so they must be assigned before the first call.
 */
package com.cyrifen.stamprally.core.model.repository

import com.cyrifen.stamprally.utils.DateTimeUtils
import com.cyrifen.stamprally.utils.toString
import com.cyrifen.stamprally.utils.toTokenSignature
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Date

object AuthHelper {
    lateinit var APP_KEY: String
    lateinit var APP_SECRET: String

    // Token format: key:time:signature
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun createNewServiceToken(): String {
        // The current time is formatted with the TOKEN_TIME pattern and placed in both the signed
        // text and the token.
        val dateTime = Date().toString(DateTimeUtils.DatePattern.TOKEN_TIME)
        val signedSig = "$APP_KEY:$dateTime:$APP_SECRET".toTokenSignature(APP_SECRET)
        return "$APP_KEY:$dateTime:$signedSig"
    }
}
