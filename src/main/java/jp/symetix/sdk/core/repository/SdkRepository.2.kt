package jp.symetix.sdk.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepSale
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.sdk.core.data.resultLiveData
import jp.symetix.sdk.core.data.resultOneClickLiveData
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.core.repository.local.SdkLocalDataSource
import jp.symetix.sdk.core.repository.remote.SdkRemoteDataSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.slf4j.LoggerFactory

// Holds the event and sale fetching paths that combine local storage with remote API calls.
@Singleton
class SdkRepository @Inject constructor(
	private val localSource: SdkLocalDataSource,
	private val remoteSource: SdkRemoteDataSource,
) : ISmartTicketRepository,
	IDownloadSmartTicketRepository {
	/**
	 * Guards the one-time wipe so concurrent first saves cannot each delete data the other just
	 * inserted.
	 */
	private val mutex: Mutex = Mutex()
	
	/**
	 * Starts true so the first event save after start-up clears stored data; it only moves from
	 * true to false.
	 */
	private val resetAllDataInTheFirstTime = AtomicBoolean(true)
	
	fun fetchEvents(eventRequest: EventRequest): LiveData<Result<List<EventGroup>>> {
		return resultOneClickLiveData(
			databaseQuery = {
				val liveData = MediatorLiveData<List<EventGroup>>()
				liveData.addSource(
					localSource.getListEventGroups(eventRequest),
					Observer { liveData.value = it }
				)
				return@resultOneClickLiveData liveData
			},
			fetchRemote = {
				if (eventRequest.type == EventRequest.EventType.EVENT.value) {
					// Any type other than EVENT is treated as tour IDs, for both events and sales.
					remoteSource.fetchEventsByEventIds(eventRequest.dataArray)
				} else {
					remoteSource.fetchEventsByTourIds(eventRequest.dataArray)
				}
			},
			saveFetchResult = { response ->
				if (resetAllDataInTheFirstTime.get().not()) {
					localSource.insertAllEventsApi(response.data?.items, eventRequest)
				} else {
					// Only the first save after start-up wipes the old data; the lock keeps concurrent saves from repeating it
					mutex.withLock {
						if (resetAllDataInTheFirstTime.get()) {
							LoggerFactory.getLogger(SdkRepository::class.java)
								.debug("Reset all data in the first time")
							// Runs only once per process: the flag is re-read under the lock, so a
							// save that was waiting while another cleared the data skips the wipe.
							deleteAllOldData()
						}
						localSource.insertAllEventsApi(response.data?.items, eventRequest)
						// Cleared after the insert, so later saves take the lock-free path above
						// and never wipe again; if the delete or insert throws, the flag stays
						// true and the next save retries the wipe.
						resetAllDataInTheFirstTime.set(false)
					}
				}
			},
			fetchSalesNew = {
				if (eventRequest.type == EventRequest.EventType.EVENT.value) {
					remoteSource.fetchSalesByEventIds(eventRequest.dataArray)
				} else {
					remoteSource.fetchSalesByTourIds(eventRequest.dataArray)
				}
			},
			insertSales = {
				localSource.insertAllSalesApi(it)
			}
		)
	}
	
	fun fetchRelativeEvents(saleId: String): LiveData<List<EventPreSale>> {
		return localSource.getRelativeEvents(saleId)
	}
	
	fun fetchSales(eventId: String, pullRefresh: Boolean): LiveData<Result<List<DeepSale>>> {
		return when {
			pullRefresh -> {
				// Pull-to-refresh goes to the network and saves the result; otherwise only stored
				// rows are read.
				fetchRemoteSales(eventId)
			}
			else -> {
				fetchLocalSales(eventId)
			}
		}
	}
	
	private fun fetchLocalSales(eventId: String): LiveData<Result<List<DeepSale>>> {
		return Transformations.map(localSource.getDeepSale(eventId)) {
			transform(it)
		}
	}
	
	/**
	 * insertEventFromSale defaults to false and is passed through to the sales insert.
	 */
	private fun fetchRemoteSales(eventId: String, insertEventFromSale: Boolean = false): LiveData<Result<List<DeepSale>>> {
		return resultLiveData(
			databaseQuery = { localSource.getDeepSale(eventId) },
			fetchRemote = { remoteSource.fetchSalesByEventIds(eventId) },
			saveFetchResult = {
				localSource.insertAllSalesApi(it.data?.items, insertEventFromSale)
			}
		)
	}
}
