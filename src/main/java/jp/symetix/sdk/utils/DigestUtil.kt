/*
 * Hashes the text's UTF-8 bytes with SHA-256 as 64 lowercase hex digits.
 */
package jp.symetix.sdk.utils

import java.security.MessageDigest

object DigestUtil {
    fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
