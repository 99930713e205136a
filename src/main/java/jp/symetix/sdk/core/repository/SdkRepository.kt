package jp.symetix.sdk.core.repository

import android.app.Application
import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.model.entity.smartTicket.EventImage
import jp.symetix.sdk.core.model.entity.smartTicket.EventImageUpdate
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.TourImage
import jp.symetix.sdk.core.model.entity.smartTicket.TourImageType
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.download.DownloadSmartTicketInfo
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.local.SmartTicketDao
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import jp.symetix.sdk.livedata.DistributeCancelLiveData
import jp.symetix.sdk.livedata.DistributeResultLiveData
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.livedata.RefundResultLiveEvent
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketType
import jp.symetix.sdk.utils.SPUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import org.slf4j.LoggerFactory

/**
 * One shared instance per injection graph, so the mutex and the first-time flag are kept across
 * all callers.
 */
@Singleton
class SdkRepository @Inject constructor(
    private val localSource: SdkLocalDataSource,
    private val remoteSource: SdkRemoteDataSource,
    private val accountLocalDataSource: IAccountLocalDataSource,
    private val spUtils: SPUtils,
    private val smartTicketDao: SmartTicketDao,
    private val application: Application,
    private val distributeResultLiveData: DistributeResultLiveData,
    private val gatePassResultLiveData: GatePassResultLiveData,
    private val refundResultLiveEvent: RefundResultLiveEvent,
    private val distributeCancelLiveData: DistributeCancelLiveData
) : ISmartTicketRepository, IDownloadSmartTicketRepository {
    private val mutex = Mutex()
    /**
     * Starts true and is never changed in this file.
     */
    private val resetAllDataInTheFirstTime = AtomicBoolean(true)

    override suspend fun getSmartTicketOrderHasNoImage(): List<SmartTicketOrder> {
        return smartTicketDao.getSmartTicketOrdersHasNoImage()
    }

    suspend fun onUpdateSmartTicketEventImages(eventImageUpdates: List<EventImageUpdate>) {
        // An empty list returns at once, with no database lookup and no remote request.
        if (eventImageUpdates.isEmpty()) {
            return
        }
        // When an event id appears more than once, only its first update is kept, so later
        // timestamps for the same event are ignored.
        val eventImageUpdatesDistinct = eventImageUpdates.distinctBy { it.eventId }
        val eventIds = eventImageUpdatesDistinct.map { it.eventId }
        val localEventImages = smartTicketDao.getAllEventImagesByEventIds(eventIds)
        LoggerFactory.getLogger(SdkRepository::class.java).debug(
            "localEventImages ${
                localEventImages.map { it.eventId }.toString()
            }"
        )
        // Keep only updates whose picture timestamp differs from the stored image
        val newEventUpdates = eventImageUpdatesDistinct.filter { eventUpdate ->
            localEventImages.none { eventImage ->
                eventImage.eventId == eventUpdate.eventId &&
                        eventImage.pictureUpdatedAt != null &&
                        eventImage.pictureUpdatedAt == eventUpdate.pictureUpdatedAt
            }
        }
        LoggerFactory.getLogger(SdkRepository::class.java).debug(
            "newEventUpdates ${
                newEventUpdates.map { it.eventId }.toString()
            }"
        )
        // Returning here avoids a remote request when every event already has an image with the
        // same picture timestamp.
        if (newEventUpdates.isEmpty()) {
            return
        }
        // Several updates can share a tour key; the keys are deduplicated and joined with commas
        // so one remote request covers every tour.
        val imageSmartTicket = downloadImageSmartTicket(
            (newEventUpdates.map { it.tourKey }).distinct().joinToString(",")
        )
        // Images whose tour key matches no pending update are dropped. When several updates share
        // a tour key, only the first update's event and timestamp are used, so the other events on
        // that tour get no image row here.
        val newEventImages = imageSmartTicket.mapNotNull { image ->
            val newEventUpdate =
                newEventUpdates.firstOrNull { it.tourKey == image.tourKey }
            newEventUpdate?.let { update ->
                EventImage().apply {
                    // The update's timestamp is stored with the image so the next call can skip
                    // this event while the timestamp is unchanged.
                    this.pictureUpdatedAt = update.pictureUpdatedAt
                    this.eventId = update.eventId
                    this.imageUrl = image.getUrlByType(TourImageType.PC)
                }
            }
        }
        LoggerFactory.getLogger(SdkRepository::class.java)
            .debug("Update Event Image ${newEventImages.map { it.eventId }.toString()}")
        insertEventImages(newEventImages)
    }

    override suspend fun insertEventImages(eventImages: List<EventImage>) {
        smartTicketDao.insertEventImages(eventImages)
    }

    override suspend fun insertDownloadSmartTicket(downloadSmartTicket: DownloadSmartTicket) {
        smartTicketDao.insertDownloadSmartTicket(downloadSmartTicket)
    }

    override suspend fun deleteDownloadSmartTicket(key: String): Int {
        return smartTicketDao.deleteDownloadSmartTicket(key)
    }


    override suspend fun getDownloadSmartTickets(): List<DownloadSmartTicket> {
        return smartTicketDao.getDownLoadSmartTickets()
    }

    override suspend fun downloadImageSmartTicket(touKeys: String): List<TourImage> {
        return remoteSource.downloadImageSmartTicket(touKeys)
    }


    override fun getDownloadSmartTicketCount(): Flow<Int> {
        return smartTicketDao.getDownLoadSmartTicketCount()
    }

    suspend fun getRawDownloadSmartTicketCount(): Int {
        return smartTicketDao.getRawDownLoadSmartTicketCount()
    }

    override suspend fun downloadFromRemote(
        info: DownloadSmartTicketInfo,
        deviceToken: String
    ): Result<SmartTicketDownloadResponse> {
        // A null ticket token, SMS token or SMS code is sent as an empty string, because the
        // remote call takes non-null strings.
        return remoteSource.download(
            info.downloadSmartTicket.key,
            info.downloadSmartTicket.token ?: "",
            deviceToken,
            info.smsToken ?: "",
            info.smsCode ?: ""
        )
    }



    /**
     * Delegates to the local source on each read, so callers observe that source's LiveData.
     */
    val unusedOrders: LiveData<Result<MutableMap<SmartTicketType, MutableList<SmartTicketOrder>>>>
        get() = localSource.unusedOrders

    val usedOrInvalidOrders: LiveData<Result<MutableMap<SmartTicketType, MutableList<SmartTicketOrder>>>>
        get() = localSource.usedOrInvalidOrders

}
