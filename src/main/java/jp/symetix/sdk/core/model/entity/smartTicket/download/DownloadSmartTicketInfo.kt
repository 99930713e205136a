/*
 * Pairs a download ticket with optional SMS values. Equality and hashing look only at the ticket,
 * so two instances with different smsToken or smsCode compare equal.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

import java.io.Serializable

/**
 * ダウンロードスマートチケットとSMS認証の情報
 *
 * @property downloadSmartTicket 変換済みの[DownloadSmartTicket]インスタンス
 * @property smsToken SMS認証用トークン
 * @property smsCode SMS認証用コード
 */
data class DownloadSmartTicketInfo(
    val downloadSmartTicket: DownloadSmartTicket,
    val smsToken: String?,
    val smsCode: String?
) : Serializable {

    override fun hashCode(): Int {
        return downloadSmartTicket.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is DownloadSmartTicketInfo) {
            other.downloadSmartTicket == this.downloadSmartTicket
        } else {
            // For any object that is not a DownloadSmartTicketInfo, this falls back to identity
            // comparison, which gives false.
            super.equals(other)
        }
    }
}
