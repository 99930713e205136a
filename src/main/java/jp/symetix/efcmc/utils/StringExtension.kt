/*
 * String helpers for running a block on non-empty text, formatting HHmm times, MD5 hashing, and
 * AES encryption with hex output.
 */
package jp.symetix.efcmc.utils

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets
import kotlin.text.Regex

fun <R> String.isNotEmpty(block: (String) -> R): R? {
    // Whitespace-only strings count as non-empty here, so the block still runs for " ".
    return if (length > 0) {
        block(this)
    } else {
        null
    }
}

fun String.toDateTimeString(): String {
    // "0930" becomes "09:30". Any string that is not exactly four digits, such as "930", is
    // returned unchanged.
    return replace(Regex("^(\\d{2})(\\d{2})$"), "$1:$2")
}

@Throws(NoSuchAlgorithmException::class)
fun String.md5DigestedBytes(): ByteArray {
    return MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
}

@Throws(NoSuchAlgorithmException::class)
fun String.md5Hex(): String {
    // BigInteger(1, …) reads the digest as a positive number, and %032x restores leading zeros so
    // the hex is always 32 characters long.
    return String.format("%032x", BigInteger(1, md5DigestedBytes()))
}

fun String.encryptAES128(key: String): String? {
    return try {
        val keyByte = key.toByteArray(Charset.forName("UTF-8"))
        val raw = getRawKey(keyByte)
        val skeySpec = SecretKeySpec(raw, "AES")

        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        toHex(cipher.doFinal(toByteArray(Charset.forName("UTF-8"))))
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        null
    }

}

// Pads or truncates the key bytes to a 16-byte AES key.
private fun String.getRawKey(key: ByteArray): ByteArray {
    val raw = ByteArray(8 shl 1)
    for (i in raw.indices) {
        raw[i] = if (key.size >= i + 1) {
            key[i]
        } else {
            0x00.toByte()
        }

    }

    return raw
}

private fun String.toHex(buf: ByteArray?): String {
    return if (buf == null) "" else {
        val result = StringBuffer(2 * buf.size)
        for (aBuf in buf) {
            appendHex(result, aBuf)
        }
        result.toString()
    }
}

private fun String.appendHex(sb: StringBuffer, b: Byte) {
    val HEX = "0123456789abcdef"
    // ushr on a sign-extended negative byte is masked to four bits, so byte -1 gives "ff".
    sb.append(HEX[b.toInt().ushr(4) and 0x0f])
        .append(HEX[b.toInt() and 0x0f])
}
