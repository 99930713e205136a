package jp.symetix.sdk.core.model.entity.smartTicket.download

/**
 * スマートチケットダウンロード種類
 */
enum class DownloadType {
    /**
     * チケットダウンロード
     */
    DOWNLOAD_TICKETS,

    /**
     * SMS認証
     */
    SMS_AUTH;
}
