package jp.symetix.sdk.core.model.entity.smartTicket.download

import android.net.Uri
import jp.symetix.sdk.utils.DigestUtil
import org.threeten.bp.LocalDateTime
import java.io.Serializable
import java.security.SecureRandom

/**
 * ダウンロードスマートチケット
 *
 * @property key 鍵
 * @property token ダウンロードトークン
 * @property wait ダウンロード成功時インターバル
 * @property retryWait ダウンロード失敗時インターバル
 * @property retry ダウンロードリトライ回数
 * @property downloadCount スマートチケットのダウンロード可能回数
 *
 * @property lastDownloadTime 最後にダウンロードした時間
 */
data class DownloadSmartTicket(
    val key: String,
    var token: String?,
    var wait: Int?,
    var retryWait: Int?,
    var retry: Int?,
    var downloadCount: Int?,
    var lastDownloadTime: LocalDateTime? = null
) : Serializable {
    /**
     * [DownloadSmartTicket]のビルダー
     *
     * @property key 鍵
     * @property token ダウンロードトークン
     * @property wait ダウンロード成功時インターバル
     * @property retryWait ダウンロード失敗時インターバル
     * @property retry ダウンロードリトライ回数
     * @property downloadCount スマートチケットのダウンロード可能回数
     *
     * @property lastDownloadTime 最後にダウンロードした時刻
     */
    class Builder {

        var key: String? = null
        var token: String? = null
        /**
         * Assigning null or a number outside 0..10 stores null, so build substitutes DEFAULT_WAIT;
         * for example, wait = 12 ends up as 5.
         */
        var wait: Int? = null
            set(value) {
                field = if (value in 0..10) value else null
            }
        var retryWait: Int? = null
            set(value) {
                // The range is wider here: 0..30 is kept, and anything else becomes null and later
                // DEFAULT_RETRY_WAIT.
                field = if (value in 0..30) value else null
            }
        var retry: Int? = null
            set(value) {
                field = if (value in 0..10) value else null
            }
        var downloadCount: Int? = null
            set(value) {
                // This setter accepts 0..10, but values passed through setDownloadCount first go
                // through parseDownloadCount, which keeps only 1..10.
                field = if (value in 0..10) value else null
            }
        var lastDownloadTime: LocalDateTime? = null

        /**
         * ダウンロードインターバル設定(ビルダー用のsetter)
         */
        fun setWait(value: String) {
            // parseWait never returns null, so a bad string stores DEFAULT_WAIT instead of leaving
            // the field unset.
            this.wait = parseWait(value)
        }

        /**
         * エラーインターバル(ダウンロード中に何かエラーが発生)設定(ビルダー用のsetter)
         */
        fun setRetryWait(value: String) {
            this.retryWait = parseRetryWait(value)
        }

        /**
         * ダウンロードリトライ回数設定(ビルダー用のsetter)
         */
        fun setRetry(value: String) {
            this.retry = parseRetry(value)
        }

        /**
         * スマートチケットのダウンロード可能回数(ビルダー用のsetter)
         */
        fun setDownloadCount(value: String) {
            this.downloadCount = parseDownloadCount(value)
        }

        fun build(): DownloadSmartTicket {
            // The key is the only required field. When token is left null, each build call creates
            // a new random token.
            val key = key ?: throw IllegalArgumentException("key is null")

            return DownloadSmartTicket(
                key,
                token ?: createDownloadToken(),
                wait ?: DEFAULT_WAIT,
                retryWait ?: DEFAULT_RETRY_WAIT,
                retry ?: DEFAULT_RETRY,
                downloadCount ?: DEFAULT_DOWNLOAD_COUNT,
                lastDownloadTime
            )
        }
    }

    companion object {

        /**
         * [DownloadSmartTicket]の初期値
         */
        private const val DEFAULT_WAIT: Int = 5
        private const val DEFAULT_RETRY_WAIT: Int = 10
        private const val DEFAULT_RETRY: Int = 5
        /**
         * These defaults are used whenever a value is absent or fails its range check.
         */
        private const val DEFAULT_DOWNLOAD_COUNT: Int = 2

        /**
         * ダウンロードトークンを生成する
         *
         * @return ダウンロードトークン
         */
        fun createDownloadToken(): String {
            // 32 bytes from SecureRandom are written as 64 lowercase hex characters, and that text
            // is then digested by DigestUtil.sha256Hex.
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            return DigestUtil.sha256Hex(bytes.joinToString("") { "%02x".format(it) })
        }

        /**
         * ダウンロードインターバル設定
         */
        fun parseWait(value: String?): Int {
            return try {
                // Null, an out-of-range value and non-numeric text all collapse to the default.
                // For example, "7" gives 7, "15" gives 5 and "abc" gives 5 through the catch
                // branch.
                value?.toInt()?.takeIf { it in 0..10 } ?: DEFAULT_WAIT
            } catch (e: NumberFormatException) {
                DEFAULT_WAIT
            }
        }

        /**
         * エラーインターバル(ダウンロード中に何かエラーが発生)設定
         */
        fun parseRetryWait(value: String?): Int {
            return try {
                value?.toInt()?.takeIf { it in 0..30 } ?: DEFAULT_RETRY_WAIT
            } catch (e: NumberFormatException) {
                DEFAULT_RETRY_WAIT
            }
        }

        /**
         * ダウンロードリトライ回数設定
         */
        fun parseRetry(value: String?): Int {
            return try {
                value?.toInt()?.takeIf { it in 0..10 } ?: DEFAULT_RETRY
            } catch (e: NumberFormatException) {
                DEFAULT_RETRY
            }
        }

        /**
         * スマートチケットのダウンロード可能回数
         */
        fun parseDownloadCount(value: String?): Int {
            return try {
                // The lower bound here is 1, so "0" yields DEFAULT_DOWNLOAD_COUNT of 2.
                value?.toInt()?.takeIf { it in 1..10 } ?: DEFAULT_DOWNLOAD_COUNT
            } catch (e: NumberFormatException) {
                DEFAULT_DOWNLOAD_COUNT
            }
        }

        /**
         * uriのクエリパラメータを[DownloadSmartTicket]クラスに変換する
         *
         * @param uri 呼び出し時に渡されたuri情報
         * @return 変換した[DownloadSmartTicket]
         */
        fun toDownloadSmartTicket(uri: Uri): DownloadSmartTicket {
            with(uri) {
                // The parameters map as p1 to wait, p2 to retry, p3 to retryWait and p4 to
                // downloadCount; note that p2 and p3 are not in field order.
                val key = getQueryParameter("download_keysmart-tickets")
                val wait = parseWait(getQueryParameter("p1"))
                val retry = parseRetry(getQueryParameter("p2"))
                val retryWait = parseRetryWait(getQueryParameter("p3"))
                val downloadCount = parseDownloadCount(getQueryParameter("p4"))

                // All four parses run before the key check. A missing key throws; otherwise the
                // ticket gets a new token and a null lastDownloadTime.
                key?.let {
                    return DownloadSmartTicket(
                        it,
                        createDownloadToken(),
                        wait,
                        retryWait,
                        retry,
                        downloadCount
                    )
                } ?: throw IllegalArgumentException("key is null")
            }
        }
    }
}
