/*
 * Derives the payment screen's observable state from the stored sale order: a price calculation,
 * payment and delivery method lookups, the saved credit card and shipping address, and a countdown
 * status. deepEventSaleOrder is the root, and the other LiveData values are built from it with
 * switchMap and map. A one-second timer, started from init, posts the countdown status into
 * _saleTimeStatus. paymentButtonAvailable joins that status with the selected payment and delivery
 * pair through zipLiveData. doNotTriggerOldDataIfNeeded swaps in new LiveData instances when the
 * order differs from its last snapshot, and onCleared stops the timer.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Timer
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.SelectedCreditCardApi
import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.entity.ShippingAddress
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.SaleCalculationResponse
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.core.model.request.SaleCalculationRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.sdk.utils.SPUtils
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.slf4j.LoggerFactory

class CalculatePaymentViewModel @Inject constructor(
    internal var sdkRepository: SdkRepository,
    internal var accountRepository: AccountRepository,
    private val spUtils: SPUtils,
) : BaseViewModel() {
    private val logger = LoggerFactory.getLogger(this::class.java)
    lateinit var deepEventSaleOrder: LiveData<DeepEventSaleOrder>
    /**
     * Snapshot compared by doNotTriggerOldDataIfNeeded. It starts null, so on the first call the
     * null-safe id comparisons usually differ and both method lists are rebuilt.
     */
    internal var oldSaleEventSaleOrder: DeepEventSaleOrder? = null
    lateinit var calculatedPrice: LiveData<Result<ResultsResponse<SaleCalculationResponse>>>
    /**
     * Written only from the timer thread, which is why every write uses postValue.
     */
    internal lateinit var _saleTimeStatus: MutableLiveData<Pair<SaleTimeStatus, String>>
    lateinit var saleTimeStatus: LiveData<Pair<SaleTimeStatus, String>>
    internal lateinit var listPaymentMethod: LiveData<List<PaymentMethod>>
    internal lateinit var listDeliveryMethod: LiveData<List<DeliveryMethod>>
    lateinit var paymentMethod: LiveData<PaymentMethod?>
    lateinit var deliveryMethod: LiveData<DeliveryMethod?>
    private lateinit var paymentAndDeliverySelected: LiveData<Pair<PaymentMethod, DeliveryMethod>>
    lateinit var paymentButtonAvailable: LiveData<Pair<Pair<SaleTimeStatus, String>, Pair<PaymentMethod, DeliveryMethod>>>
    lateinit var creditCard: LiveData<CreditCard?>
    lateinit var shippingAddress: LiveData<ShippingAddress?>
    /**
     * Kept so onCleared can cancel the countdown.
     */
    internal var timer: Timer? = null

    /**
     * Chosen from the seconds left before the sale starts: 600 or more gives LARGE_THAN_10_MIN, 1
     * to 599 gives BELOW_10_MIN, and 0 or less gives SELLING.
     */
    enum class SaleTimeStatus {
        LARGE_THAN_10_MIN, BELOW_10_MIN, SELLING
    }

    init {
        // DeepEventSaleOrder Live Data
        deepEventSaleOrder = sdkRepository.fetchDeepSaleEventOrder()

        // Each new order emission drops the previous calculation source and starts a fresh
        // request.
        calculatedPrice = deepEventSaleOrder.switchMap { getCalculatedPriceLiveData(it) }

        // SaleTimeStatus live data
        _saleTimeStatus = MutableLiveData()
        saleTimeStatus = _saleTimeStatus

        listPaymentMethod = Transformations.switchMap(deepEventSaleOrder) {
            sdkRepository.fetchPaymentMethodBySaleId(getSaleIdForPayment(it))
        }
        listDeliveryMethod = Transformations.switchMap(deepEventSaleOrder) {
            sdkRepository.fetchDeliveryMethodBySaleId(getSaleIdForPayment(it))
        }
        // The match uses the order's current value when the list emits, not the order that
        // triggered the fetch. No match, or no order value yet, yields null.
        paymentMethod = Transformations.map(listPaymentMethod) { list ->
            val item = list.firstOrNull {
                it.paymentMethodId == deepEventSaleOrder.value?.paymentMethodId
            }
            item
        }
        deliveryMethod = Transformations.map(listDeliveryMethod) { list ->
            val item = list.firstOrNull {
                it.deliveryMethodId == deepEventSaleOrder.value?.deliveryMethodId
            }
            item
        }

        paymentAndDeliverySelected = zipLiveData(paymentMethod, deliveryMethod)
        paymentButtonAvailable = zipLiveData(_saleTimeStatus, paymentAndDeliverySelected)

        creditCard = deepEventSaleOrder.switchMap {
            // creditCardId is nullable, so a missing id reaches the lookup as the text "null".
            accountRepository.getCreditCardFromLocalSource(it.creditCardId.toString())
        }

        shippingAddress = deepEventSaleOrder.switchMap {
            accountRepository.getShippingAddressFromLocalSource(it.shippingAddressId.toString())
        }

        // Reads the order once and loads its sale by the "saleId-eventId" key. The !! throws
        // inside the coroutine if no sale is found.
        viewModelScope.launch {
            val eventSaleOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()
            val sale = sdkRepository.getSaleByIdNoLiveData(
                "${eventSaleOrder.saleId}-${eventSaleOrder.eventId}"
            )!!
            val date = DateUtils.stringToDate(
                sale.startDateTime, DateUtils.FormatType.TYPE_SERVER
            )
            logger.debug("[PaymentFragment] Sale id: ${sale.saleId}-${sale.eventId} - Start date: ${sale.startDateTime} - Event open time: ${sale.eventOpenTime}")
            // Re-evaluates the remaining time until the sale starts every second
            timer = fixedRateTimer("sale-countdown", true, 0L, 1000L) {
                // Whole seconds, truncated toward zero. For example, a start 570,000 ms away gives
                // 570, which is BELOW_10_MIN. A start 999 ms away gives 0, which already counts as
                // SELLING.
                val diff = (date.time - System.currentTimeMillis()) / 1000
                when {
                    diff >= 60 * 10 -> {
                        _saleTimeStatus.postValue(
                            SaleTimeStatus.LARGE_THAN_10_MIN to sale.startDateTime
                        )
                    }
                    diff > 0 -> {
                        _saleTimeStatus.postValue(SaleTimeStatus.BELOW_10_MIN to sale.startDateTime)
                    }
                    else -> {
                        _saleTimeStatus.postValue(SaleTimeStatus.SELLING to sale.startDateTime)
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread while the order is read. Because the public LiveData references
     * are replaced, observers attached before this call keep watching the old instances and must
     * re-observe afterwards.
     */
    fun doNotTriggerOldDataIfNeeded() = runBlocking {
        val eventSaleOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()

        if (oldSaleEventSaleOrder == eventSaleOrder) return@runBlocking

        deepEventSaleOrder = sdkRepository.fetchDeepSaleEventOrder()

        calculatedPrice = deepEventSaleOrder.switchMap { getCalculatedPriceLiveData(it) }

        // Update List PaymentMethod if any selection changed
        if (oldSaleEventSaleOrder?.paymentMethodId != eventSaleOrder.paymentMethodId || oldSaleEventSaleOrder?.creditCardId != eventSaleOrder.creditCardId) {
            listPaymentMethod =
                sdkRepository.fetchPaymentMethodBySaleId(getSaleIdForPayment(eventSaleOrder))
            // Unlike init, this matches against the order captured in this call.
            paymentMethod = listPaymentMethod.map { list ->
                list.firstOrNull { it.paymentMethodId == eventSaleOrder.paymentMethodId }
            }
            creditCard = accountRepository.getCreditCardFromLocalSource(
                eventSaleOrder.creditCardId.toString()
            )
        }
        // The delivery list is refreshed when the delivery method or the shipping address id
        // changes.
        if (oldSaleEventSaleOrder?.deliveryMethodId != eventSaleOrder.deliveryMethodId || oldSaleEventSaleOrder?.shippingAddressId != eventSaleOrder.shippingAddressId) {
            listDeliveryMethod =
                sdkRepository.fetchDeliveryMethodBySaleId(getSaleIdForPayment(eventSaleOrder))
            deliveryMethod = listDeliveryMethod.map { list ->
                list.firstOrNull { it.deliveryMethodId == eventSaleOrder.deliveryMethodId }
            }
        }
        // Updated last, so the next call compares against the order these rebuilds used.
        oldSaleEventSaleOrder = eventSaleOrder
    }

    /**
     * For example, saleId "S1" and eventId "E2" give "S1-E2". This is the same key format used for
     * the sale lookup in init.
     */
    private fun getSaleIdForPayment(saleOrder: DeepEventSaleOrder) =
        "${saleOrder.saleId}-${saleOrder.eventId}"

    private fun getCalculatedPriceLiveData(eventSaleOrder: DeepEventSaleOrder): LiveData<Result<ResultsResponse<SaleCalculationResponse>>> =
        liveData(Dispatchers.IO) {
            // An order with no tickets and no seats emits nothing, so calculatedPrice keeps no
            // value for it.
            if (eventSaleOrder?.ticketOrders.isNullOrEmpty() && eventSaleOrder?.seatOrders.isNullOrEmpty()) return@liveData
            logger.debug("OC35 => deepEventSaleOrder => observe => _saleCalculationRequest set Value")

            // A null or blank card id skips the lookup, and the request then carries no credit
            // card.
            val creditCard = eventSaleOrder.creditCardId
                ?.takeIf(String::isNotBlank)
                ?.let { accountRepository.getCreditCardFromLocalSourceNoLiveData(it) }
            // saleId and eventId must be set, or !! throws inside the liveData block. A null
            // saleMethodId is sent as an empty string.
            val saleCalculationRequest = SaleCalculationRequest(
                saleId = eventSaleOrder.saleId!!,
                eventId = eventSaleOrder.eventId!!,
                saleMethodId = eventSaleOrder.saleMethodId.orEmpty(),
                deliveryMethodId = eventSaleOrder.deliveryMethodId,
                preferences = getPreferences(eventSaleOrder),
                shippingAddressId = eventSaleOrder.shippingAddressId,
                paymentMethodId = eventSaleOrder.paymentMethodId,
                creditCard = creditCard?.let {
                    SelectedCreditCardApi(
                        it.id,
                        null,
                        "${it.expYear}-${getMonthFormat(it.expMonth ?: 0)}"
                    )
                }
            )
            // Forwards every result the repository's calculation LiveData emits.
            emitSource(sdkRepository.postSaleCalculation(saleCalculationRequest))
        }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer thread. Without this it would keep posting status after the ViewModel is
        // gone.
        this.timer?.cancel()
    }

    suspend fun getCCVsUrl(): String {
        // Returns an empty string when getUrlByKey gives null.
        return getUrlByKey(sdkRepository, MasterConfigCode.WHAT_IS_CVV_URL.stringValue) ?: ""
    }

    fun saveCvvCode(cvvCode: String) {
        // The code is stored as given; this method does no checks on it.
        spUtils.cvv = cvvCode
    }
}
