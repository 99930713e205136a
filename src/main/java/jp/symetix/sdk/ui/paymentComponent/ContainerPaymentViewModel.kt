/*
 * Serves the payment container screen: it loads the user's shipping addresses, credit cards, and
 * the event with its holidays, and forwards delivery and payment updates. Two ToggleLiveData
 * triggers, plus eventId, drive switchMap chains. Each time a trigger emits, the chain starts a
 * fresh repository fetch in place of the previous one, so the UI calls getShippingAddress or
 * getCreditCards and then observes the matching response. The suspend functions instead return
 * data or results directly to the caller's coroutine.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.Event
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import kotlin.Pair
import kotlinx.coroutines.launch

class ContainerPaymentViewModel @Inject constructor(
    private var sdkRepository: SdkRepository,
    private var accountRepository: AccountRepository
) : BaseViewModel() {
    /**
     * Setting a value here starts the event and holiday load below; an unchanged id set again
     * still triggers a reload.
     */
    var eventId: MutableLiveData<String> = MutableLiveData()

    /**
     * These triggers carry no data; they only tell the matching switchMap to fetch again.
     */
    private val checkShippingAddressAvailableTrigger = ToggleLiveData()
    private val checkCreditCardAvailableTrigger = ToggleLiveData()

    fun getShippingAddress() = checkShippingAddressAvailableTrigger.toggle()
    val checkShippingAddressAvailableResponse: LiveData<Result<List<ShippingAddress>>> =
        checkShippingAddressAvailableTrigger.switchMap {
            accountRepository.fetchShippingAddresses()
        }

    /**
     * The result is emitted only while observed and once both sources combine through zipLiveData
     * into an event and holidays pair.
     */
    val resultEventAndHoliday: LiveData<Pair<Event, List<Holiday>>> = eventId.switchMap {
        sdkRepository.fetchEventById(eventId = it).zipLiveData(sdkRepository.fetchLocalHolidays())
    }


    fun getCreditCards() = checkCreditCardAvailableTrigger.toggle()
    val checkCreditCardAvailableResponse: LiveData<Result<List<CreditCard>>> =
        checkCreditCardAvailableTrigger.switchMap {
            accountRepository.fetchCreditCards()
        }

    /**
     * Fire-and-forget: the caller gets no result, and the work is cancelled if the view model is
     * cleared.
     */
    fun updateSaleEventOrderIfCardDeleted() {
        viewModelScope.launch {
            sdkRepository.updateSaleEventOrderIfCardDeleted()
        }
    }

    /**
     * Runs in the caller's coroutine, unlike updateSaleEventOrderIfCardDeleted.
     */
    suspend fun updateDeliveryAndPaymentIfAny(
        deliveryMethodId: Int?,
        addressId: String?
    ): Boolean {
        return sdkRepository.updateDeliveryAndPaymentIfAny(deliveryMethodId, addressId)
    }

    /**
     * Reads the local copy only, unlike the LiveData fetch above.
     */
    suspend fun getListAddresses(): List<ShippingAddress> {
        return accountRepository.getShippingAddressesFromLocalSource()
    }

    suspend fun updatePayMethod(paymentMethodId: Int?, creditCardId: String?) {
        sdkRepository.updatePayMethod(
            paymentMethodId,
            creditCardId
        )
    }

    suspend fun getListCreditCards(): List<CreditCard> {
        return accountRepository.getCreditCardsFromLocalSource()
    }
}
