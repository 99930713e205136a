/*
 * Gives checkout screens one view model that reads and edits the locally stored shopping cart
 * order and runs the order, validation and fee-calculation requests against the repository, always
 * passing this instance's mode. Most server calls hang off trigger LiveData: a screen toggles or
 * posts a trigger, and the switchMap or switchLiveEvent chained to it calls the repository and
 * exposes the result. Local cart reads come from shoppingCartsOrder, and the selected card,
 * address, delivery type and payment are derived from its ids. Writes are suspend functions or
 * fire-and-forget coroutines on viewModelScope, so the LiveData views change only after the
 * repository writes back.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.request.AddAddressRequest
import jp.symetix.efcmc.core.model.request.CalculationRequest
import jp.symetix.efcmc.core.model.request.OrderRequest
import jp.symetix.efcmc.core.model.request.ValidationRequest
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.MultipleLiveEvent
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import jp.symetix.efcmc.utils.MasterConfigKey
import jp.symetix.efcmc.utils.asLiveEventNotReExecuted
import jp.symetix.efcmc.utils.switchLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

/**
 * Open, so screens can subclass it; mode is forwarded to every repository call here, so each
 * instance works on one mode's cart data.
 */
open class BasePlaceOrderViewModel @Inject constructor(
    internal val efcmcRepository: EfcmcRepository,
    internal val mode: String = "G",
    var currentState: Int = 4
) : BaseViewModel() {
    var showPayment = false

    /**
     * Lives as long as the view model, and every *Selected stream below is re-derived from each
     * emission of it.
     */
    val shoppingCartsOrder: LiveData<DeepShoppingCartOrder> =
        efcmcRepository.getDeepShoppingCartOrder(mode = mode)


    var isChangeExpectedDate = MutableLiveData<Boolean>()
    /*
        Note:
        Because default min is hardcode we just need config max quantity from fetchMasterConfig
    */
    private var defaultMinQuantity = 0

    /**
     * Upper bound for quantity pickers; it stays at 50 until fetchMasterConfig is observed and
     * succeeds, because its map block is the only writer.
     */
    private var defaultMaxQuantity = 50

    val addressData = MutableLiveData<AddAddressRequest>()
    private val registerTrigger = ToggleLiveData()
    /**
     * The repository call reads addressData.value with !!, so addressData must be set before
     * register() is called, or the switchMap block throws.
     */
    val address = registerTrigger.switchMap {
        efcmcRepository.registerShippingAddress(
            addressData.value!!,
            mode = mode
        )
    }

    /**
     *  Call for search area by postal code
     */
    val areaSearch = MutableLiveData<String>()

    /**
     *  Call for get all region from local Database
     */
    val getListRegion = efcmcRepository.getRegionsLocal()

    /**
     *  Call for area by postal code
     */
    val areaByPostalCode = areaSearch.switchLiveEvent { postalCode ->
        efcmcRepository.getAreaByPostalCode(postalCode)
    }

    val triggerFetchMasterConfig = ToggleLiveData()
    /**
     * LiveData map and switchMap only run while the result has an active observer, so a screen
     * must observe this for defaultMaxQuantity to be updated at all.
     */
    val fetchMasterConfig =
        triggerFetchMasterConfig.switchMap {
            efcmcRepository.fetchMasterConfig(mode = mode)
        }.map { result ->
            if (result is Result.Success) {
                // Examples: a config value of "30" gives 30; "abc" fails toIntOrNull and gives 50;
                // a missing key also gives 50. A failed result leaves the previous value in place.
                defaultMaxQuantity =
                    result.data.find { it.key == MasterConfigKey.SELECT_BOX_LIMIT_SHOW_ITEM.stringValue }?.value?.toIntOrNull()
                        ?: 50
                LoggerFactory.getLogger(PlaceOrderViewModel::class.java)
                    .debug("defaultMaxQuantity =$defaultMaxQuantity ")
            }
            // The result is passed through unchanged, so observers still see Loading and error
            // states.
            return@map result
        }

    val triggerCallCombineApis = ToggleLiveData()
    val combineCreditCardAndRegionsAndDeliveryTypeAndShippingAddressesApisResult =
        triggerCallCombineApis.switchLiveEvent {
            efcmcRepository.combineCreditCardAndRegionsAndDeliveryTypeAndShippingAddressesApis(
                mode = mode,
            ).asLiveEventNotReExecuted(
                viewModelScope
            )
        }

    val triggerRefreshDeliveryTypes = MutableLiveData<DeliveryTypeErrorHandler?>()
    /**
     * Posting null gives an empty MultipleLiveEvent and makes no repository call; the handler's
     * value is only checked for null and is not passed on.
     */
    val refreshDeliveryTypesResult =
        triggerRefreshDeliveryTypes.switchLiveEvent { deliveryTypeErrorHandler ->
            deliveryTypeErrorHandler?.let {
                efcmcRepository.refreshDeliveryTypes(
                    mode = mode
                ).asLiveEventNotReExecuted(viewModelScope)
            } ?: MultipleLiveEvent()
        }

    val triggerFetchDeliveryType = ToggleLiveData()
    val triggerFetchRegions = ToggleLiveData()
    val triggerFetchShippingAddress = ToggleLiveData()
    /**
     * Like the other remote* streams, this calls the repository only when its trigger fires and a
     * screen is observing it.
     */
    val remoteShippingAddresses =
        triggerFetchShippingAddress.switchMap {
            efcmcRepository.fetchShippingAddress(mode).asLiveData()
        }
    val remoteDeliveryType = triggerFetchDeliveryType.switchMap {
        efcmcRepository.fetchDeliveryType(mode).asLiveData()
    }

    val triggerFetchExchangeToken = ToggleLiveData()
    val exchangeToken = triggerFetchExchangeToken.switchLiveEvent {
        efcmcRepository.exchangeTokenLiveData(viewModelScope, true, mode)
    }

    val triggerFetchCreditCard = ToggleLiveData()

    fun getCreditCards() {
        triggerFetchCreditCard.toggle()
    }

    fun getShippingAddress() {
        triggerFetchShippingAddress.toggle()
    }

    val remoteCreditCards =
        triggerFetchCreditCard.switchMap {
            efcmcRepository.fetchCreditCard(mode).asLiveData()
        }

    val remoteRegions =
        triggerFetchRegions.switchMap {
            efcmcRepository.fetchRegion(mode).asLiveData()
        }

    val localCreditCards =
        efcmcRepository.getCreditCards(mode = mode)

    val shippingAddresses: LiveData<List<ShippingAddress>> =
        efcmcRepository.getShippingAddressesFromLocalSource(mode)

    /**
     * Re-queries whenever the cart order changes, so it follows the order's creditCardId;
     * shippingAddressSelect, deliveryTypeSelected and paymentSelected work the same way with their
     * own ids.
     */
    val creditCardSelected: LiveData<CreditCard?> = shoppingCartsOrder.switchMap {
        efcmcRepository.getCreditCardFromLocalSource(
            it.shoppingCartOrder.creditCardId,
            mode
        )
    }
    val shippingAddressSelect = shoppingCartsOrder.switchMap {
        efcmcRepository.getShippingAddressSelected(
            it.shoppingCartOrder.shippingAddressId,
            mode
        )
    }

    val localDeliveryType = efcmcRepository.getDeliveryType(mode)

    val deliveryTypeSelected = shoppingCartsOrder.switchMap {
        efcmcRepository.getDeliveryTypeSelected(
            it.shoppingCartOrder.deliveryTypeId,
            mode
        )
    }

    /**
     * The payment lookup takes the delivery type id as well as the payment id.
     */
    val paymentSelected = shoppingCartsOrder.switchMap {
        efcmcRepository.getPaymentSelected(
            deliveryMethodId = it.shoppingCartOrder.deliveryTypeId,
            paymentMethod = it.shoppingCartOrder.paymentId,
            mode
        )
    }

    /**
     *  LiveData high light card when out of stock
     */
    val triggerHighLightTotalPrice = ToggleLiveData()

    /**
     * Stays true from the start of a highlight check until 3 seconds after its result is posted,
     * so callers can use it to avoid starting overlapping checks.
     */
    var isCheckingHighLight = false

    val highLightTotalPrice = triggerHighLightTotalPrice.switchLiveEvent {
        val result = MutableLiveData<Boolean>()
        // Runs on IO, so the result is sent with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            isCheckingHighLight = true
            val shoppingCartsOrder =
                efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
            var isHighLight = false
            // any stops at the first out-of-stock cart, so isHighLight ends true only if some cart
            // is out of stock. For example, carts flagged [false, true, false] stop at the second
            // with true; a null or empty cart list leaves it false.
            shoppingCartsOrder?.shoppingCarts?.any { cart ->
                isHighLight = cart.shoppingCart.outOfStock

                isHighLight
            }
            // Out-of-stock carts are deleted before the result is posted, so observers that react
            // to true already find those carts removed from the local data.
            if (isHighLight) {
                efcmcRepository.deleteCartsOutOfStock(mode)
            }
            result.postValue(isHighLight)
            delay(3000)
            isCheckingHighLight = false
        }

        result
    }

    fun register() {
        registerTrigger.toggle()
    }

    /**
     * Falls back to (defaultMinQuantity, defaultMaxQuantity), which is (0, 50) until the master
     * config raises the max. This happens when the cart has no deepProduct or when the product
     * returns null for the selected variants. Cart variants without a productVariant are dropped
     * before the lookup.
     */
    fun getMinMaxQuantityBySelectedVariants(
        deepShoppingCart: DeepShoppingCart
    ): DeepProduct.MinMaxQuantity {


        deepShoppingCart.deepProduct?.let {
            val selectedVariants = deepShoppingCart.shoppingCartVariants.mapNotNull { v ->
                v.productVariant
            }
            return it.getMinMaxQuantity(
                selectedVariants, defaultMin = defaultMinQuantity,
                defaultMax = defaultMaxQuantity
            )
                ?: DeepProduct.MinMaxQuantity(
                    defaultMinQuantity,
                    defaultMaxQuantity
                )
        }
        return DeepProduct.MinMaxQuantity(
            defaultMinQuantity,
            defaultMaxQuantity
        )
    }

    fun upsertShoppingCart(
        productId: String,
        optionVariantIds: List<OptionVariantId>,
        productVariantOptionId: String? = null,
        amount: Int?,
        price: Int?,
    ) {
        // Fire-and-forget: the caller gets no completion signal and sees the change only through
        // the LiveData views of the cart.
        viewModelScope.launch(Dispatchers.IO) {
            efcmcRepository.upsertShoppingCart(
                productId,
                optionVariantIds,
                productVariantOptionId,
                amount = amount,
                price,
                mode
            )
        }
    }

    /**
     * Uses deleteAllShoppingCartsBeforeInsert with no option variants and no variant option id, so
     * after it completes only this product is expected in the cart.
     */
    suspend fun clearAndInsertOnlyOneCloakProduct(
        productId: String?,
        amount: Int?,
        price: Int?
    ) {
        efcmcRepository.deleteAllShoppingCartsBeforeInsert(
            productId,
            emptyList(),
            null,
            amount = amount,
            price = price,
            mode = mode
        )
    }

    /**
     * Each id defaults to null, so callers pass only the fields they change; how nulls are stored
     * is up to the repository.
     */
    suspend fun updateShoppingCartOrderPayment(
        creditCardId: String? = null,
        paymentId: String? = null,
        deliveryTypeId: String? = null,
        shippingId: String? = null,
        shippingAddressId: String? = null,
    ) {

        efcmcRepository.updateShoppingCartOrderPayment(
            creditCardId = creditCardId,
            paymentId = paymentId,
            deliveryTypeId = deliveryTypeId,
            shippingId = shippingId,
            shippingAddressId = shippingAddressId,
            mode = mode
        )
    }

    suspend fun updateDeliveryAndPaymentIfAny(
        deliveryMethodId: String?,
        shippingId: String?,
        shippingAddressId: String?
    ) {
        efcmcRepository.updateShoppingCardWithDeliveryInfo(
            deliveryMethodId = deliveryMethodId,
            shippingId = shippingId,
            shippingAddressId = shippingAddressId,
            mode = mode
        )
    }

    suspend fun updatePayMethod(
        paymentMethodId: String?,
        creditCardId: String?,
        deliveryTypeId: String?,
        shippingId: String?,
    ) {
        efcmcRepository.updateShoppingCartWithPaymentMethodInfo(
            creditCardId,
            paymentMethodId,
            deliveryTypeId,
            shippingId,
            mode
        )
    }

    suspend fun updateDeliveryMethod(
        deliveryDateId: String?,
        addressSelectedId: String?,
        deliveryDateText: String?
    ) {
        // The repository takes the address id before the date id, the reverse of this method's
        // parameters, and they are passed by position, so keep this order if either signature
        // changes.
        efcmcRepository.updateShoppingCartWithDeliveryDate(
            addressSelectedId,
            deliveryDateId,
            deliveryDateText,
            mode
        )
    }

    suspend fun updateDeliveryTimeId(
        deliveryTimeId: String?,
        deliveryTimeText: String?
    ) {
        efcmcRepository.updateShoppingCartWithDeliveryTime(
            deliveryTimeId,
            deliveryTimeText,
            mode
        )
    }

    fun updateShoppingCartOrderIfCardDeleted() {
        // Unlike the other launches here, this one uses viewModelScope's default dispatcher rather
        // than Dispatchers.IO.
        viewModelScope.launch {
            efcmcRepository.updateShoppingCartOrderIfCartDeleted(mode)
        }
    }


    suspend fun updateShoppingCartStocks(
        shoppingCartId: String?,
        stock: Int
    ) {
        efcmcRepository.updateShoppingCartStocks(
            shoppingCartId, stock, mode
        )
    }

    fun deleteShoppingCartById(shoppingCartId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            efcmcRepository.deleteShoppingCartById(shoppingCartId, mode)
        }
    }

    private val placeOrderRequest = MutableLiveData<OrderRequest>()

    val placeOrderResult = placeOrderRequest.switchLiveEvent {
        efcmcRepository.placeOrder(it, mode = mode)
    }

    /**
     * Reads the stored order fresh rather than from shoppingCartsOrder. paymentId, shippingId and
     * deliveryTypeId must already be set, since they are read with !! and a missing one throws
     * inside the coroutine. If there is no stored order, nothing is posted and placeOrderResult
     * does not fire.
     */
    fun placeAnOrder(
        cvv: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val shoppingCartOrder = efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
            shoppingCartOrder?.let {
                placeOrderRequest.postValue(
                    OrderRequest(
                        paymentId = it.shoppingCartOrder.paymentId!!,
                        creditCardId = it.shoppingCartOrder.creditCardId,
                        cvv2 = cvv,
                        products = efcmcRepository.getProducts(it),
                        shippingId = it.shoppingCartOrder.shippingId!!,
                        deliveryTypeId = it.shoppingCartOrder.deliveryTypeId!!,
                        shippingAddressId = it.shoppingCartOrder.shippingAddressId,
                        deliveryEstTime = it.shoppingCartOrder.deliveryDateExpectedId,
                        deliveryTimeId = it.shoppingCartOrder.deliveryTimeId
                    )
                )
            }
        }
    }

    private val validationCartRequest = MutableLiveData<ValidationRequest>()

    val validationCartResult = validationCartRequest.switchLiveEvent {
        efcmcRepository.validationCart(it, mode = mode)
    }

    /**
     * Builds the request from the same product list as placeAnOrder; with no stored order, nothing
     * is posted.
     */
    fun validationCart() {
        viewModelScope.launch(Dispatchers.IO) {
            val shoppingCartOrder = efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
            shoppingCartOrder?.let {
                validationCartRequest.postValue(
                    ValidationRequest(
                        efcmcRepository.getProducts(it)
                    )
                )
            }

        }
    }

    // calculatePrice 手数料
    private var calculationRequest: MediatorLiveData<CalculationRequest> =
        MediatorLiveData<CalculationRequest>()

    /**
     * Every value posted to calculationRequest starts a new repository calculation, and switchMap
     * drops the result of the previous one.
     */
    val calculatePriceResult = calculationRequest.switchMap {
        LoggerFactory.getLogger(PlaceOrderViewModel::class.java)
            .debug("calculatePriceResult paymentId = ${it.payment_id} And cart = ${it}")
        efcmcRepository.calculatePrice(it, mode = mode)
    }

    /*
    * @forceCalculate use this when we need to calculate price even the values have no change
    *  - like when we update deliveryTime or deliverDate those fields is not present in API calculateRequest
    * * */
    fun calculatePrice(
        order: DeepShoppingCartOrder,
        forceCalculate: Boolean = false
    ) {

        // Orders with no cart backed by a product are skipped, so an empty cart never triggers a
        // fee calculation.
        val deepProducts = order.shoppingCarts.mapNotNull { it.deepProduct }
        if (deepProducts.isNullOrEmpty()) {
            return
        }

        // A calculation that is still loading blocks new ones, so changes made meanwhile are
        // picked up only by a later call.
        if (calculatePriceResult.value is Result.Loading) return

        order.shoppingCartOrder.let {
            val calculateRequest = CalculationRequest(
                it.paymentId,
                efcmcRepository.getProducts(order),
                it.shippingId,
                it.deliveryTypeId ?: ""
            )
            LoggerFactory.getLogger(PlaceOrderViewModel::class.java)
                .debug("calculateRequest paymentId = ${it.paymentId} shippingId = ${it.shippingId} deliveryTypeId = ${it.deliveryTypeId}")
            // only trigger calculate when input is changed
            if ((calculateRequest != calculationRequest.value || forceCalculate)
                && calculateRequest.tickets.isNotEmpty()
            ) {
                calculationRequest.postValue(calculateRequest)
                efcmcRepository.calculatePrice(calculateRequest, mode)
            }
        }
    }

    /**
     * Always forces the calculation, which is meant for changes such as delivery date or time that
     * are not part of CalculationRequest. The calculation is still skipped if the cart has no
     * products or one is loading.
     */
    fun manualCalculatePrice() {
        viewModelScope.launch(Dispatchers.IO) {
            val deepShoppingCartOrder =
                efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
            deepShoppingCartOrder?.let {
                calculatePrice(order = it, forceCalculate = true)
            }
        }
    }

    /**
     * Returns null when no master config entry is stored for the key.
     */
    suspend fun getUrlByKey(key: String?): String? {
        val config = efcmcRepository.getMasterConfigByKey(key, mode)
        return config?.value

    }

    /**
     * True only when a stored order exists and has a credit card id.
     */
    suspend fun selectedCreditCard(): Boolean {
        val deepShoppingCartOrder = efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
        return deepShoppingCartOrder?.shoppingCartOrder?.creditCardId != null
    }

    fun deleteAllShoppingCarts() {
        viewModelScope.launch(Dispatchers.IO) {
            efcmcRepository.deleteAllShoppingCarts(mode)
        }
    }

    fun resetShoppingCartOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            efcmcRepository.resetShoppingCartWithDeliveryTypeChanged(mode)
        }
    }

    fun deleteCartsOutOfStock() {
        viewModelScope.launch(Dispatchers.IO) {
            efcmcRepository.deleteCartsOutOfStock(mode)
        }
    }

    /**
     * One-shot suspend read of the stored order, for callers that need the current value without
     * observing shoppingCartsOrder.
     */
    suspend fun getDeepShoppingCartOrderNoLiveData(): DeepShoppingCartOrder? {
        return efcmcRepository.getDeepShoppingCartOrderNoLivedata(mode)
    }

    suspend fun resetPaymentMethod() {
        efcmcRepository.resetPaymentMethod(mode)
    }
}
