package jp.symetix.sdk.ui.oneClickComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.core.model.EventRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Event list of the one-click flow: each trigger loads the events of the request (stored rows
 * first, then the server), holidays come from the local store and are refreshed on demand.
 */
class EvenSelectionViewModel @Inject constructor(
    val repository: SdkRepository
) : BaseViewModel() {

    private val eventRequestTrigger = MutableLiveData<EventRequest>()

    private val events: LiveData<Result<List<EventGroup>>> =
        Transformations.switchMap(eventRequestTrigger) { repository.fetchEvents(it) }

    private val holidays: LiveData<List<Holiday>> = repository.fetchLocalHolidays()

    fun getEvents(): LiveData<Result<List<EventGroup>>> = events

    fun getHolidays(): LiveData<List<Holiday>> = holidays

    fun triggerLoadEvent(eventRequest: EventRequest) {
        eventRequestTrigger.value = eventRequest
    }

    fun triggerLoadHolidays() {
        viewModelScope.launch {
            repository.fetchRemoteHolidays()
        }
    }

    /**
     * Starts a fresh order before the ticket selection of a chosen event.
     */
    fun createDeepSaleEventOrder() {
        repository.createEventSaleOrder(viewModelScope)
    }
}
