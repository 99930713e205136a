/*
 * Sealed set of outcomes for downloading one smart ticket, each carrying that ticket's download
 * info.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

import jp.symetix.edsdk.common.core.data.exception.AppException

sealed class SmartTicketDownloadResult {
    data class Saved(val info: DownloadSmartTicketInfo) : SmartTicketDownloadResult()

    data class SmsAuth(val info: DownloadSmartTicketInfo) : SmartTicketDownloadResult()

    /**
     * Retry keeps any Throwable, while DownloadError narrows it to AppException; either may be
     * null.
     */
    data class DownloadRetry(val error: Throwable?, val info: DownloadSmartTicketInfo, val downloadCount: Int) : SmartTicketDownloadResult()

    data class DownloadError(val error: AppException?, val info: DownloadSmartTicketInfo, val downloadCount: Int) : SmartTicketDownloadResult()
}
