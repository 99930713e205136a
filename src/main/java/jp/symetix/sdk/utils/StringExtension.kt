/*
 * Adds String helpers: a callback that runs only on non-empty text, HHmm-to-HH:mm formatting, MD5
 * digests, and AES encryption returned as lowercase hex through the private key and hex helpers.
 */
package jp.symetix.sdk.utils

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Returns the block's result for a non-empty receiver and null for an empty one; the inner call
 * resolves to the no-argument stdlib isNotEmpty.
 */
inline fun <R> String.isNotEmpty(block: (String) -> R): R? {
    if (this.isNotEmpty()) return block.invoke(this)
    return null
}

fun String.toDateTimeString(): String {
    // Only an exact four-digit string matches: "1930" becomes "19:30", while "930" or "19300" is
    // returned unchanged.
    val regex = "^(\\d{2})(\\d{2})$".toRegex()
    return replace(regex, "$1:$2")
}

fun String.md5DigestedBytes(): ByteArray = MessageDigest.getInstance("MD5").digest(toByteArray())

/**
 * BigInteger(1, ...) reads the digest as positive, and padStart puts back leading zeros that
 * toString(16) drops, so the result is always 32 hex digits.
 */
fun String.md5Hex(): String = BigInteger(1, md5DigestedBytes()).toString(16).padStart(32, '0')

/**
 * UTF-8 encoded string, encrypted with "AES" and a 16-byte key, returned as hex (null on failure)
 */
fun String.encryptAES128(key: String): String? {
    // Stays null if any step throws; the exception is only printed.
    var apiToken: String? = null
    try {
        val raw = this.getRawKey(key.toByteArray(Charset.forName("UTF-8")))
        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        val encrypted = cipher.doFinal(this.toByteArray(Charset.forName("UTF-8")))
        apiToken = this.toHex(encrypted)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return apiToken
}

private fun String.getRawKey(key: ByteArray): ByteArray {
    // Copies at most 16 key bytes and fills the rest with zeros: a 5-byte key gives its 5 bytes
    // then 11 zeros, and a 20-byte key loses its last 4.
    val keyA = ByteArray(16)
    for (i in 0..15) {
        if (key.size >= i + 1) {
            keyA[i] = key[i]
        } else {
            keyA[i] = 0
        }
    }
    return keyA
}

/* Convert the raw bytes to a string */
private fun String.toHex(buf: ByteArray?): String {
    if (buf == null)
        return ""
    val result = StringBuffer(2 * buf.size)
    for (i in buf.indices) {
        appendHex(result, buf[i])
    }
    return result.toString()
}

private val HEX = "0123456789abcdef"

private fun String.appendHex(sb: StringBuffer, b: Byte) {
    // Each byte gives two digits, high nibble first; masking after shr removes sign-extended bits,
    // so byte -1 gives "ff".
    sb.append(HEX[b.toInt() shr 4 and 0x0f]).append(HEX[b.toInt() and 0x0f])
}
