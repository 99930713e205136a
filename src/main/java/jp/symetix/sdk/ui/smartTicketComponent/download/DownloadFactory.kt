/*
 * Downloads queued smart tickets one at a time and reports progress and outcome through a shared
 * live-data holder. `download` optionally queues a new entry from a URI, then hands every stored
 * queue entry to `downloadTickets`. That loop calls `downloadSmartTicket` per entry, which sorts
 * the remote result into saved, retry, SMS-auth or error outcomes. Each outcome decides whether
 * the queue entry is deleted, kept, or handed to the repository's decrement path.
 */
package jp.symetix.sdk.ui.smartTicketComponent.download

import android.net.Uri
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.data.exception.ApiApplicationException
import jp.symetix.edsdk.common.core.data.exception.ApiNetworkingException
import jp.symetix.edsdk.common.core.data.exception.ApiServerException
import jp.symetix.edsdk.common.core.data.exception.AppException
import jp.symetix.sdk.core.api.smartTicket.SMSAuthResult
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiError
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiException
import jp.symetix.sdk.core.model.DecryptEncryptHelper
import jp.symetix.sdk.core.model.entity.smartTicket.EventImageUpdate
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicketInfo
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadType
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketDownloadResult
import jp.symetix.sdk.core.model.entity.smartTicket.download.SmartTicketsDownloadResult
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.DownloadResultLiveData
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.delay

@Singleton
class DownloadFactory @Inject constructor(
    private val sdkRepository: SdkRepository,
    private val spUtils: SPUtils,
    private val downloadResultLiveData: DownloadResultLiveData,
) {
    /**
     * Posts Loading before any work, then processes the whole stored queue, not only the entry
     * built from `downloadUri`; with an empty queue it posts Success straight away.
     */
    suspend fun download(downloadUri: Uri?) {
        downloadResultLiveData.postValue(SmartTicketsDownloadResult.Loading(DownloadType.DOWNLOAD_TICKETS))

        // save download ticket to db
        if (downloadUri != null) {
            val downloadSmartTicket = DownloadSmartTicket.toDownloadSmartTicket(downloadUri)
            sdkRepository.insertDownloadSmartTicket(downloadSmartTicket)
        }

        val downloadSmartTickets = sdkRepository.getDownloadSmartTickets()

        if (downloadSmartTickets.isNotEmpty()) {
            val downloadInfos = downloadSmartTickets.map {
                DownloadSmartTicketInfo(it, null, null)
            }
            downloadTickets(downloadInfos, DownloadType.DOWNLOAD_TICKETS)
        } else {
            downloadResultLiveData.postValue(SmartTicketsDownloadResult.Success(DownloadType.DOWNLOAD_TICKETS))
        }
    }

    private suspend fun downloadTickets(
        downloadInfos: List<DownloadSmartTicketInfo>,
        downloadType: DownloadType,
    ) {
        // `index` advances only on Saved, so a retried entry is fetched again in place;
        // `downloadCount` is the attempt number for the current entry and resets to 1 after each
        // save.
        var index = 0
        var downloadCount = 1
        val deviceToken = spUtils.smartTicketDeviceToken

        while (index < downloadInfos.size) {
            val downloadInfo = downloadInfos[index]

            when (val result = downloadSmartTicket(downloadInfo, deviceToken, downloadCount)) {
                is SmartTicketDownloadResult.Saved -> {
                    index++
                    downloadCount = 1
                }

                is SmartTicketDownloadResult.DownloadRetry -> {
                    downloadCount += 1
                    // `retryWait` is taken as seconds and falls back to 1, so retryWait 3 waits
                    // 3000 ms and null waits 1000 ms.
                    val delayTime =
                        (result.info.downloadSmartTicket.retryWait?.toLong() ?: 1) * 1000
                    delay(delayTime)
                }

                is SmartTicketDownloadResult.SmsAuth -> {
                    // Returns on the first SMS-auth outcome; later entries are not attempted in
                    // this call and stay stored.
                    downloadResultLiveData.postValue(
                        SmartTicketsDownloadResult.SmsAuth(downloadType, result.info)
                    )
                    return
                }

                is SmartTicketDownloadResult.DownloadError -> {
                    // Any error outcome also ends the loop, leaving the remaining entries untried.
                    downloadResultLiveData.postValue(
                        SmartTicketsDownloadResult.Failed(downloadType, result.error)
                    )
                    return
                }
            }
        }
        downloadResultLiveData.postValue(
            SmartTicketsDownloadResult.Success(DownloadType.DOWNLOAD_TICKETS)
        )
    }

    private suspend fun downloadSmartTicket(
        info: DownloadSmartTicketInfo,
        deviceToken: String,
        downloadCount: Int,
    ): SmartTicketDownloadResult {
        // A successful response carries either an encrypted ticket payload or an SMS-auth result,
        // and `isSmartTicketResponse` picks which one is read with `!!`; any other Result type
        // throws.
        return when (val result = sdkRepository.downloadFromRemote(info, deviceToken)) {
            is Result.Success -> {
                val response = result.data
                if (response.isSmartTicketResponse) {
                    saveSmartTicket(response.smartTicketResult!!, info)
                } else {
                    smsAuth(response.smsAuthResult!!, info)
                }
            }

            is Result.SmartTicketFailure -> {
                ticketDownloadError(result.appException, info, downloadCount)
            }

            else -> throw Exception("Cannot reach this case")
        }
    }

    @Throws(IOException::class)
    private suspend fun saveSmartTicket(
        smartTicketResult: String,
        info: DownloadSmartTicketInfo,
    ): SmartTicketDownloadResult {
        // Decryption uses the queue entry itself alongside the payload.
        val smartTicketDecrypt = DecryptEncryptHelper.decryptDownloadTicket(
            smartTicketResult,
            info.downloadSmartTicket,
        )
        val smartTickets = smartTicketDecrypt.ticket_list
        val eventImageUpdates: MutableList<EventImageUpdate> = mutableListOf()
        // Only tickets with a non-null `tourKey` produce an image update; the others are saved
        // without one.
        smartTickets.forEach { ticket ->
            val eventImageUpdate = ticket.tourKey?.let {
                EventImageUpdate(ticket.eventId, it, ticket.picture_updated_at)
            }
            eventImageUpdate?.let { eventImageUpdates.add(it) }
        }
        sdkRepository.onUpdateSmartTicketEventImages(eventImageUpdates)

        sdkRepository.saveSmartTickets(smartTickets)
        // The queue entry is deleted only after images and tickets are stored, so a failure before
        // this line leaves it queued.
        sdkRepository.delete(info.downloadSmartTicket.key)
        return SmartTicketDownloadResult.Saved(info)
    }

    private suspend fun smsAuth(
        smsAuthResult: SMSAuthResult,
        info: DownloadSmartTicketInfo,
    ): SmartTicketDownloadResult {
        // The entry leaves the queue here; the SMS token travels on in a copy of `info` so the
        // caller can continue with it.
        sdkRepository.delete(info.downloadSmartTicket.key)
        val smsAuthDownloadInfo = info.copy(smsToken = smsAuthResult.smsToken)
        return SmartTicketDownloadResult.SmsAuth(smsAuthDownloadInfo)
    }

    private suspend fun ticketDownloadError(
        t: Throwable,
        info: DownloadSmartTicketInfo,
        downloadCount: Int,
    ): SmartTicketDownloadResult {
        // Networking errors and server codes outside 400..499 keep the entry for a later call;
        // application errors, 4xx codes, other smart-ticket errors and unknown throwables delete
        // it. For example, code 404 deletes the entry, while 503 keeps it. `NOT_EXIST_TICKET` goes
        // to the retry path.
        return when (t) {
            is ApiNetworkingException -> downloadError(t, info, downloadCount)
            is ApiApplicationException -> deleteDownloadSmartTicket(t, info, downloadCount)
            is ApiServerException -> {
                if (t.code in 400..499) {
                    deleteDownloadSmartTicket(t, info, downloadCount)
                } else {
                    downloadError(t, info, downloadCount)
                }
            }

            is SmartTicketApiException -> {
                if (t.errorCode == SmartTicketApiError.NOT_EXIST_TICKET) {
                    retryTicketDownload(t, info, downloadCount)
                } else {
                    deleteDownloadSmartTicket(t, info, downloadCount)
                }
            }

            else -> deleteDownloadSmartTicket(AppException.of(t), info, downloadCount)
        }
    }

    /**
     * Unlike `deleteDownloadSmartTicket`, this leaves the queue entry stored.
     */
    private fun downloadError(
        error: AppException,
        info: DownloadSmartTicketInfo,
        downloadCount: Int,
    ): SmartTicketDownloadResult {
        return SmartTicketDownloadResult.DownloadError(error, info, downloadCount)
    }

    private suspend fun deleteDownloadSmartTicket(
        error: AppException,
        info: DownloadSmartTicketInfo,
        downloadCount: Int,
    ): SmartTicketDownloadResult {
        sdkRepository.delete(info.downloadSmartTicket.key)
        return SmartTicketDownloadResult.DownloadError(error, info, downloadCount)
    }

    private suspend fun retryTicketDownload(
        error: AppException,
        info: DownloadSmartTicketInfo,
        downloadCount: Int,
    ): SmartTicketDownloadResult {
        // Elvis binds tighter than `<`, so a null `retry` counts as 0 and never retries. With
        // retry 3, attempts 1 and 2 return DownloadRetry, and attempt 3 falls through to the else
        // branch.
        return if (downloadCount < info.downloadSmartTicket.retry ?: 0) {
            return SmartTicketDownloadResult.DownloadRetry(error, info, downloadCount)
        } else {
            // When retries run out, the entry goes to the repository's
            // `decrementDownloadCountOrDelete` instead of a plain delete.
            sdkRepository.decrementDownloadCountOrDelete(info.downloadSmartTicket.key)
            SmartTicketDownloadResult.DownloadError(error, info, downloadCount)
        }
    }
}
