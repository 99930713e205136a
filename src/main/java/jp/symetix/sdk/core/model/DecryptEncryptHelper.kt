package jp.symetix.sdk.core.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import jp.symetix.sdk.core.api.MoshiHelper
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadDecryptList
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketSyncResultList

/**
 * The smart-ticket protocol's payload encoding: AES-256/CBC/PKCS5 with the SHA-256 of a token as
 * key (the device token for the ticket list, the download token for a download), carried as
 * Base64 of the 16-byte IV followed by the cipher text; the plain text is the payload's JSON.
 */
object DecryptEncryptHelper {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_LENGTH = 16

    private val moshi: Moshi by lazy {
        MoshiHelper.smartTicketMoshi().newBuilder().addLast(KotlinJsonAdapterFactory()).build()
    }

    fun decryptSyncTicket(result: String, deviceToken: String): SmartTicketSyncResultList =
        moshi.adapter(SmartTicketSyncResultList::class.java).fromJson(decrypt(result, deviceToken))!!

    /**
     * A download is encrypted with its download token (its key when no token was handed out).
     */
    fun decryptDownloadTicket(result: String, downloadSmartTicket: DownloadSmartTicket): SmartTicketDownloadDecryptList =
        moshi.adapter(SmartTicketDownloadDecryptList::class.java)
            .fromJson(decrypt(result, downloadSmartTicket.token ?: downloadSmartTicket.key))!!

    fun encrypt(plainText: String, token: String): String {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(token), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8)))
    }

    fun decrypt(cipherText: String, token: String): String {
        val bytes = Base64.getDecoder().decode(cipherText)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(token), IvParameterSpec(bytes, 0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), StandardCharsets.UTF_8)
    }

    private fun key(token: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.toByteArray(StandardCharsets.UTF_8)), "AES")
}
