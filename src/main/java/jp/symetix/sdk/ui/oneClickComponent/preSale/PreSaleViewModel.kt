/*
 * Backs the pre-sale screen by combining the stored sale-event order with local holidays, then
 * pairing that with the relative events for whatever string is posted to triggerLoadEvent. Ticket
 * verification runs each time verifyTicketTrigger toggles and publishes a loading state before the
 * repository's response. The remaining methods pass order edits, counts and token refresh to the
 * two repositories, mostly in coroutines bound to the ViewModel's lifetime.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.VerifyTicketApi
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.EventPreSale
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.model.authentication.api.UserTokenApi
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.MultipleLiveEvent
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.switchLiveEvent

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreSaleViewModel @Inject constructor(
    val repository: SdkRepository,
    val accountRepository: AccountRepository
) : BaseViewModel() {

    val triggerLoadEvent: MutableLiveData<String> = MutableLiveData()
    val refreshTokenLiveEvent = SingleLiveEvent<Result<UserTokenApi>>()

    val ticketOrdersAndHoliday: LiveData<Pair<DeepEventSaleOrder, List<Holiday>>> =
        repository.fetchDeepSaleEventOrder().zipLiveData(repository.fetchLocalHolidays())

    val relativeEventsTicketOrdersAndHolidays: LiveData<Pair<List<EventPreSale>, Pair<DeepEventSaleOrder, List<Holiday>>>> =
        Transformations.switchMap(triggerLoadEvent) {
            repository
                .fetchRelativeEvents(it)
                .zipLiveData(ticketOrdersAndHoliday)
        }

    val verifyTicketTrigger = ToggleLiveData()

    val verifyTicketResponse: MultipleLiveEvent<Result<ResultsResponse<VerifyTicketApi>>> = verifyTicketTrigger.switchLiveEvent {
        liveData(Dispatchers.IO) {

            // Loading is emitted first so observers can show progress before the order is read.
            emit(Result.Loading())

            // This runs on the IO dispatcher given to the liveData builder, so the blocking read
            // stays off the main thread.
            val order = repository.getDeepSaleEventOrderNoLiveData()

            // emitSource forwards every value from the repository's response LiveData to observers
            // of this block.
            emitSource(repository.postTicketsVerification(createVerifyTicketRequest(order)))
        }
    }

    /**
     * Both saleId and eventId must be set, or the !! throws inside the verification block.
     */
    private fun createVerifyTicketRequest(deepEventSaleOrder: DeepEventSaleOrder): PurchaseRequest {
        return PurchaseRequest(
            deepEventSaleOrder.saleId!!,
            deepEventSaleOrder.eventId!!,
            null,
            preferences = deepEventSaleOrder.getPreferences()
        )
    }

    fun deleteTicketOrder(id: String) {
        viewModelScope.launch {
            repository.deleteTicketOrder(id)
        }
    }

    fun reOrderHope(ticketOrders: List<DeepTicketOrder>) {
        // This runs on IO, while deleteTicketOrder runs on viewModelScope's default main
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateTicketOrders(ticketOrders)
        }
    }

    suspend fun updateSaleEventOrder() {
        repository.updateSaleEventOrder()
    }

    suspend fun getNumberOfHope(): Int{
        return repository.getNumberOfHope()
    }

    fun refreshToken() {
        viewModelScope.launch {
            // The launch runs on the main dispatcher, so setting value here happens on the main
            // thread.
            refreshTokenLiveEvent.value = accountRepository.refreshUserToken()
        }
    }
}
