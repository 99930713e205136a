/*
 * Drives the purchase step of a sale checkout from the deep sale event order stored in the
 * repository. Four public methods either set a private LiveData or toggle a trigger, and a derived
 * LiveData reacts by calling the repository. Verification, purchase creation, seat purchase
 * creation and the sale URL lookup each read the stored order first. Requests are built by one
 * private helper that pairs the order with the locally stored credit card. Because both purchase
 * streams switch on the same password LiveData, one createPurchase call reaches both of them.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.PasswordVerification
import jp.symetix.edsdk.common.core.model.api.SelectedCreditCardApi
import jp.symetix.edsdk.common.core.model.entity.CreditCard
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.sdk.core.model.request.PurchaseRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.MasterConfigCode
import jp.symetix.sdk.utils.PaymentMethodType
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.switchLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePurchaseViewModel @Inject constructor(
    private var sdkRepository: SdkRepository,
    private var accountRepository: AccountRepository,
    private var spUtil: SPUtils
) : BaseViewModel() {

    suspend fun allowSameEventSale(allowSameEventSale: Boolean?) {
        sdkRepository.allowSameEventSale(allowSameEventSale)
    }
    suspend fun fetchTicketOrders() : List<DeepTicketOrder> {
        return sdkRepository.fetchTicketOrders()
    }

    suspend fun fetchDeepSaleEventOrders() : DeepEventSaleOrder {
        return sdkRepository.getDeepSaleEventOrderNoLiveData()
    }

    private val verifyPaymentTrigger: ToggleLiveData = ToggleLiveData()
    private val purchasePassword = MutableLiveData<String>()
    private val purchaseId = MutableLiveData<String>()

    /**
     * Each id passed to checkPurchaseStatus re-queries the repository for that purchase's status.
     */
    val purchaseStatus = purchaseId.switchLiveEvent {
        sdkRepository.getPurchaseStatus(it)
    }

    private val saleUrlTrigger = ToggleLiveData()
    val saleUrl: LiveData<String> = saleUrlTrigger.switchMap {
        liveData(Dispatchers.IO) {
            // An order must already be stored before openSaleWebview is called, because the
            // non-null assertion throws otherwise.
            val deepSaleEventOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()!!
            // Sales are keyed as "<saleId>-<eventId>"
            val saleId = deepSaleEventOrder.saleId + "-" + deepSaleEventOrder.eventId
            val sale = sdkRepository.getSaleByIdNoLiveData(saleId)
            // If the sale or its url is missing, nothing is emitted, so observers get no value for
            // that toggle.
            sale?.url?.let {
                emit(it)
            }
        }
    }
    val verifyPaymentResponse = verifyPaymentTrigger.switchLiveEvent {
        liveData(Dispatchers.IO) {
            // Loading is emitted first so observers can show progress, then emitSource forwards
            // whatever the repository's LiveData produces.
            emit(Result.Loading())
            val deepSaleEventOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()!!
            var creditCard: CreditCard? = null
            // The card is looked up only when the order references one; otherwise the request goes
            // out with no card details.
            if (deepSaleEventOrder.creditCardId != null) {
                creditCard =
                    accountRepository.getCreditCardFromLocalSourceNoLiveData(deepSaleEventOrder.creditCardId!!)
            }
            val response =
                sdkRepository.postPurchasesVerification(createPurchaseRequest(deepSaleEventOrder, creditCard, ""))
            emitSource(response)
        }
    }
    val createPurchaseResponse = purchasePassword.switchLiveEvent { password ->
        liveData(Dispatchers.IO) {
            emit(Result.Loading())
            val deepSaleEventOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()!!
            var creditCard: CreditCard? = null
            if (deepSaleEventOrder.creditCardId != null) {
                creditCard =
                    accountRepository.getCreditCardFromLocalSourceNoLiveData(deepSaleEventOrder.creditCardId!!)
            }
            val response =
                sdkRepository.postCreatePurchase(createPurchaseRequest(deepSaleEventOrder, creditCard, password))
            emitSource(response)
        }
    }
    /**
     * Same flow as createPurchaseResponse; only the repository call differs, posting to the seat
     * purchase endpoint instead.
     */
    val createPurchaseSeatResponse = purchasePassword.switchLiveEvent { password ->
        liveData(Dispatchers.IO) {
            emit(Result.Loading())
            val deepSaleEventOrder = sdkRepository.getDeepSaleEventOrderNoLiveData()!!
            var creditCard: CreditCard? = null
            if (deepSaleEventOrder.creditCardId != null) {
                creditCard =
                    accountRepository.getCreditCardFromLocalSourceNoLiveData(deepSaleEventOrder.creditCardId!!)
            }
            val response =
                sdkRepository.postCreateSeatPurchase(createPurchaseRequest(deepSaleEventOrder, creditCard, password))
            emitSource(response)
        }
    }

    private fun createPurchaseRequest(
        sale: DeepEventSaleOrder,
        creditCard: CreditCard?,
        password: String
    ): PurchaseRequest {
        var selectedCard: SelectedCreditCardApi? = null
        // Card details are attached only when the order's payment method is the credit card type.
        // The cvv comes from SPUtils, and expiry is "year-month": expYear 2027 with expMonth 3
        // gives "2027-" plus getMonthFormat(3). A missing month is formatted as 0.
        if (creditCard != null && sale.paymentMethodId == PaymentMethodType.PAYMENT_METHOD_TYPE_CREDIT_CARD.value) {
            selectedCard = SelectedCreditCardApi(
                id = creditCard.id,
                cvv = spUtil.cvv,
                exp = creditCard.expYear.toString() + "-" + getMonthFormat(creditCard.expMonth ?: 0)
            )
            // The cardholder birthday is added only for seat orders.
            if (sale.seatOrders != null && sale.seatOrders!!.isNotEmpty()) {
                selectedCard.birthday = creditCard.birthday
            }

        }
        var passwordVerification: PasswordVerification? = null
        // Blank input such as "" or "  " leaves user null.
        if (password.isNotBlank())
            passwordVerification = PasswordVerification(password)

        val paymentRequest = PurchaseRequest(
            saleId = sale.saleId!!,
            eventId = sale.eventId!!,
            saleMethodId = sale.saleMethodId ?: "",
            paymentMethodId = sale.paymentMethodId,
            deliveryMethodId = sale.deliveryMethodId,
            shippingAddressId = sale.shippingAddressId,
            creditCard = selectedCard,
            user = passwordVerification
        )
        // Ticket orders take precedence: when both ticket and seat orders exist, only preferences
        // are set, and seats and allowSameEventSale stay unset.
        if (!sale.ticketOrders.isNullOrEmpty())
            paymentRequest.preferences = getPreferences(sale)
        else if (sale.seatOrders != null && sale.seatOrders!!.isNotEmpty()) {
            paymentRequest.seats = getSeats(sale)
            // A null flag on the order is sent as false.
            paymentRequest.allowSameEventSale = sale.allowSameEventSale ?: false
        }

        return paymentRequest
    }

    fun checkPurchaseStatus(id : String) {
        purchaseId.value = id
    }

    fun checkPurchaseTicketAvailable() {
        verifyPaymentTrigger.toggle()
    }

    fun createPurchase(pass: String) {
        purchasePassword.value = pass
    }

    fun openSaleWebview() {
        saleUrlTrigger.toggle()
    }

    fun postPurchaseSetting() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; it also
            // needs a stored order.
            accountRepository.postPurchaseSetting(sdkRepository.getDeepSaleEventOrderNoLiveData()!!)
        }
    }

    suspend fun getForgotPassUrl(): String {
        // Falls back to an empty string when no URL is found for the forgot-password config key.
        return getUrlByKey(sdkRepository, MasterConfigCode.FORGOT_PASSWORD_URL.stringValue) ?: ""
    }
}
