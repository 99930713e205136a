/*
 * Declares the smart ticket download store. Local calls insert, list, count and delete downloaded
 * tickets and find orders that still have no images, while the remote calls fetch tour images and
 * the download itself. The count is a Flow that callers collect, and the rest suspend.
 */
package jp.symetix.sdk.core.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.TourImage
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicketInfo
import kotlinx.coroutines.flow.Flow

interface IDownloadSmartTicketRepository {
    suspend fun insertDownloadSmartTicket(downloadSmartTicket: DownloadSmartTicket)
    suspend fun decrementDownloadCountOrDelete(key: String)
    suspend fun getDownloadSmartTickets(): List<DownloadSmartTicket>
    fun getDownloadSmartTicketCount(): Flow<Int>
    suspend fun deleteDownloadSmartTicket(key: String): Int
    suspend fun getSmartTicketOrderHasNoImage(): List<SmartTicketOrder>
    suspend fun downloadImageSmartTicket(touKeys: String): List<TourImage>
    /**
     * Returns a Result, so callers must handle both outcomes.
     */
    suspend fun downloadFromRemote(
        info: DownloadSmartTicketInfo,
        deviceToken: String
    ): Result<SmartTicketDownloadResponse>
}
