/*
 * Sealed status of a smart ticket download, where every state reports its DownloadType and only
 * Failed and SmsAuth carry extra data. Failed turns its error into a display string from Android
 * resources.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

import android.content.Context

import jp.symetix.edsdk.common.core.data.exception.ApiNetworkingException
import jp.symetix.edsdk.common.core.data.exception.AppException
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiException

sealed class SmartTicketsDownloadResult {
    abstract val downloadType: DownloadType

    data class Loading(
        override val downloadType: DownloadType
    ) : SmartTicketsDownloadResult()

    data class Success(
        override val downloadType: DownloadType
    ) : SmartTicketsDownloadResult()

    data class Failed(
        override val downloadType: DownloadType,
        val error: AppException?
    ) : SmartTicketsDownloadResult() {
        /**
         * SmartTicketApiException is matched first, so its own message wins; a null message, a
         * null error or any unmatched type falls back to the server-error string.
         */
        fun getErrorMessage(context: Context): String = when (error) {
            is SmartTicketApiException -> {
                error.errorMessage ?: context.getString(R.string.edsdk_error_message_eplus_server_error)
            }
            is ApiNetworkingException -> context.getString(R.string.edsdk_error_message_reachability)
            else -> context.getString(R.string.edsdk_error_message_eplus_server_error)
        }
    }

    data class SmsAuth(
        override val downloadType: DownloadType,
        val info: DownloadSmartTicketInfo
    ) : SmartTicketsDownloadResult()
}
