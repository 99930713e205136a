/*
 * Sits between the SDK's screens and its two stores: methods call the remote data source, write
 * successful results into the local data source, and hand back LiveData or Flow views read from
 * local storage, most of them scoped by a mode string where "C" picks the cloakroom manager and
 * the default "G" the shop. The one cart-order row per mode is changed by reading it, copying it,
 * changing the copy and writing it back, so related selections (delivery type, shipping, address,
 * date, time, payment, card) are kept consistent in one write. Adding or deleting a cart line
 * afterwards rebuilds the mini-cart ranking by update time. The user stored in SPUtils decides
 * whether order history is fetched, and logout clears it together with the session.
 */
package jp.symetix.efcmc.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.core.api.BaseDataSource
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.data.resultCombineFlow
import jp.symetix.efcmc.core.data.resultFlow
import jp.symetix.efcmc.core.data.resultLiveData
import jp.symetix.efcmc.core.data.resultLiveEvent
import jp.symetix.efcmc.core.model.Beacon
import jp.symetix.efcmc.core.model.api.AreaPostalCodeApi
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.MasterConfig
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSet
import jp.symetix.efcmc.core.model.entity.RegionAddress
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartVariant
import jp.symetix.efcmc.core.model.request.AddAddressRequest
import jp.symetix.efcmc.core.model.request.CalculationRequest
import jp.symetix.efcmc.core.model.request.CancelOrderRequest
import jp.symetix.efcmc.core.model.request.DeliveryTypeRequest
import jp.symetix.efcmc.core.model.request.OrderRequest
import jp.symetix.efcmc.core.model.request.ProductOptionRequest
import jp.symetix.efcmc.core.model.request.ProductRequest
import jp.symetix.efcmc.core.model.request.UserTokenRequest
import jp.symetix.efcmc.core.model.request.ValidationRequest
import jp.symetix.efcmc.core.model.response.AddAddressResponse
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.CategoryApi
import jp.symetix.efcmc.core.model.response.ProductApi
import jp.symetix.efcmc.core.model.response.ItemsResponse
import jp.symetix.efcmc.core.model.response.PaymentApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.UserExchangeToken
import jp.symetix.efcmc.core.model.response.ValidationCartResponse
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.model.response.payment.CalculationResponse
import jp.symetix.efcmc.core.repository.local.LocalDataSource
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource
import jp.symetix.efcmc.interfaces.ExchangeTokenProtocol
import jp.symetix.efcmc.interfaces.FetchUserTokenCallback
import jp.symetix.efcmc.livedata.LocalValidation
import jp.symetix.efcmc.ui.orderHistoryComponent.paging.Listing
import jp.symetix.efcmc.ui.orderHistoryComponent.paging.OrderHistoryDataSourceFactory
import jp.symetix.efcmc.ui.placeOrderComponent.OptionVariantId
import jp.symetix.efcmc.ui.placeOrderComponent.RefreshDeliveryTypesResult
import jp.symetix.efcmc.ui.placeOrderComponent.ValidateCartFactory
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.Fourple
import jp.symetix.efcmc.utils.SPUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The commerce SDK's data: the shop ("G") and the cloakroom ("C") share the API and differ in the
 * X-HTTP-Mode header and their local database. Network results are saved locally and screens
 * read the local copy.
 */
@Singleton
class EfcmcRepository @Inject constructor(
    val local: LocalDataSource,
    val remote: RemoteDataSource,
    private val spUtils: SPUtils
) : IBaseRepository {

    // region Token

    override suspend fun exchangeToken(scope: CoroutineScope, shouldShowLoginWhenFail: Boolean): Result<UserExchangeToken> =
        exchangeToken(scope, shouldShowLoginWhenFail, "G")

    /**
     * Asks the host for the user's e+ token (through the manager of the mode), exchanges it for
     * the SDK's access token and keeps that.
     */
    suspend fun exchangeToken(scope: CoroutineScope, shouldShowLoginWhenFail: Boolean, mode: String): Result<UserExchangeToken> {
        // Any mode other than "C", including an unexpected value, falls back to the shop manager.
        val protocol: ExchangeTokenProtocol = if (mode == "C") CloakManager else EfcmcManager
        // The host answers through a callback, so this deferred turns that callback into a value
        // the suspend function can wait for; only the first complete call counts and any later one
        // is ignored.
        val deferred = CompletableDeferred<Result<String>>()
        try {
            // shouldShowLoginWhenFail is passed to the host unchanged; the callback object is the
            // only way the token comes back.
            protocol.fetchUserToken(object : FetchUserTokenCallback {
                override fun onSuccess(userToken: String) {
                    deferred.complete(Result.Success(userToken))
                }

                override fun onFailed(reason: String) {
                    // A host refusal becomes a failure with empty error id and title, the host's
                    // reason as message and the unauthorized-access code, so callers get the same
                    // code as for an unauthorized API call.
                    deferred.complete(Result.Failure("", "", reason, BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS.stringValue))
                }
            }, shouldShowLoginWhenFail)
        } catch (e: Exception) {
            // If fetchUserToken throws before calling back, the deferred is completed here
            // instead; without this, await below would have no value to wait for. If the callback
            // already completed it, this call changes nothing.
            deferred.complete(Result.Failure("", "", e.message ?: "", BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS.stringValue))
        }
        // Suspends until one of the callbacks or the catch block has completed the deferred; a
        // host that never answers keeps this waiting.
        return when (val token = deferred.await()) {
            is Result.Success -> {
                // The host's token is exchanged at the token endpoint of the same mode; only a
                // successful exchange is stored, so a failed one leaves any earlier user in
                // SPUtils as it was.
                val result = remote.fetchToken(UserTokenRequest(token.data), mode)
                if (result is Result.Success) spUtils.setUser(result.data)
                result
            }
            is Result.Failure -> Result.Failure(token.errorId, token.title, token.message, token.code)
            else -> Result.Failure("", "", "", BaseDataSource.ApiErrorCode.UNAUTHORIZED_ACCESS.stringValue)
        }
    }

    /**
     * The liveData builder runs its block once the LiveData gets an active observer; observers see
     * Loading first and then the single exchange result.
     */
    fun exchangeTokenLiveData(scope: CoroutineScope, shouldShowLoginWhenFail: Boolean, mode: String): LiveData<Result<UserExchangeToken>> =
        liveData {
            emit(Result.Loading())
            emit(exchangeToken(scope, shouldShowLoginWhenFail, mode))
        }

    /**
     * Logged in only means a user object is stored, even one whose access token is blank;
     * isUserTokenAlive is the stricter check.
     */
    fun isUserLoggedIn(): Boolean = spUtils.getUser() != null

    /**
     * False when there is no user, the token is null, or the token is empty or whitespace.
     */
    fun isUserTokenAlive(): Boolean = !spUtils.getUser()?.accessToken.isNullOrBlank()

    /**
     * Clears the user and the session together; carts, order selections and the local catalogue
     * are left as they are.
     */
    override fun logout() {
        spUtils.setUser(null)
        spUtils.setSession(null)
    }

    // endregion

    // region Shopping cart order

    override suspend fun insertShoppingCardOrderIfNotExist(mode: String) {
        // The order row always carries the fixed SHOPPING_CARD_ORDER_ID, the same id new cart
        // lines point at, so every cart line and order edit in this class refers to one row per
        // mode.
        local.insertShoppingCartOrder(ShoppingCartOrder(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID), mode)
    }

    /**
     * The interface form without a mode works on the shop.
     */
    override suspend fun deleteCartsOutOfStock() = deleteCartsOutOfStock("G")

    suspend fun deleteCartsOutOfStock(mode: String) = local.deleteCartsOutOfStock(mode)

    /**
     * Clears the order's selections (card, payment, delivery, address, date and time); the carts
     * stay.
     */
    override suspend fun resetShoppingCartOrder(mode: String) {
        // A freshly built order with only the fixed id is written over the stored one, so each
        // selection takes the default of ShoppingCartOrder; cart lines are separate rows pointing
        // at the id and stay.
        local.updateShoppingCartOrder(ShoppingCartOrder(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID), mode)
    }

    override suspend fun getDeepShoppingCartOrderNoLivedata(mode: String): DeepShoppingCartOrder =
        local.getDeepShoppingCartOrderNoLiveData(mode)

    /**
     * The cart order as it changes; a missing order row gives no value.
     */
    fun getDeepShoppingCartOrder(mode: String = "G"): LiveData<DeepShoppingCartOrder> {
        // The mediator drops null emissions of the local query, so observers never receive null;
        // while no order row exists they receive nothing at all.
        val result = MediatorLiveData<DeepShoppingCartOrder>()
        result.addSource(local.getDeepShoppingCartsOrder(mode)) { order -> if (order != null) result.value = order }
        return result
    }

    /**
     * Copying before the change keeps the loaded object unchanged, and every assignment made in
     * change is written back in one update call; change is a plain lambda, so suspend calls must
     * be made before it.
     */
    private suspend fun updateOrder(mode: String, change: (ShoppingCartOrder) -> Unit) {
        val order = local.getDeepShoppingCartOrderNoLiveData(mode).shoppingCartOrder.copy()
        change(order)
        local.updateShoppingCartOrder(order, mode)
    }

    /**
     * Every parameter is written, so leaving one at its default null clears that selection instead
     * of keeping it; for example, passing only paymentId also sets card, delivery type, shipping
     * and address to null.
     */
    suspend fun updateShoppingCartOrderPayment(
        creditCardId: String? = null,
        paymentId: String? = null,
        deliveryTypeId: String? = null,
        shippingId: String? = null,
        shippingAddressId: String? = null,
        mode: String = "G"
    ) = updateOrder(mode) {
        it.creditCardId = creditCardId
        it.paymentId = paymentId
        it.deliveryTypeId = deliveryTypeId
        it.shippingId = shippingId
        it.shippingAddressId = shippingAddressId
    }

    /**
     * A new delivery method: its shipping and address; the payment chosen for the previous
     * method is kept only if the new method allows it.
     */
    suspend fun updateShoppingCardWithDeliveryInfo(
        deliveryMethodId: String?,
        shippingId: String?,
        shippingAddressId: String?,
        mode: String = "G"
    ) {
        // Looked up on the IO dispatcher before updateOrder because the change lambda cannot
        // suspend; a null id or one not among the stored types gives null, and then the payment
        // check below is skipped.
        val deliveryType = withContext(Dispatchers.IO) { local.getListDeliveryTypeNoLiveData(mode) }.firstOrNull { it.id == deliveryMethodId }
        updateOrder(mode) {
            // Date and time are cleared only when the method really changes; choosing the same
            // method again keeps them.
            if (it.deliveryTypeId != deliveryMethodId) {
                it.deliveryDateExpectedId = null
                it.deliveryDateExpectedText = null
                it.deliveryTimeId = null
                it.deliveryTimeText = null
            }
            it.deliveryTypeId = deliveryMethodId
            it.shippingId = shippingId
            it.shippingAddressId = shippingAddressId
            // Example: the order holds payment id "p1" and the new type allows only "p2"; none
            // matches, so payment and card are cleared. With "p1" allowed, both stay as chosen.
            if (deliveryType != null && deliveryType.payments.none { payment -> payment.id == it.paymentId }) {
                it.paymentId = null
                it.creditCardId = null
            }
        }
    }

    /**
     * Unlike the delivery update, this writes delivery type and shipping without clearing date or
     * time and leaves the address untouched.
     */
    suspend fun updateShoppingCartWithPaymentMethodInfo(
        creditCardId: String?,
        paymentMethodId: String?,
        deliveryTypeId: String?,
        shippingId: String?,
        mode: String = "G"
    ) = updateOrder(mode) {
        it.creditCardId = creditCardId
        it.paymentId = paymentMethodId
        it.deliveryTypeId = deliveryTypeId
        it.shippingId = shippingId
    }

    /**
     * Time fields are left as they were, so a time chosen with an earlier date stays unless
     * updateShoppingCartWithDeliveryTime is called too.
     */
    suspend fun updateShoppingCartWithDeliveryDate(
        addressSelectedId: String?,
        deliveryDateId: String?,
        deliveryDateText: String?,
        mode: String = "G"
    ) = updateOrder(mode) {
        it.shippingAddressId = addressSelectedId
        it.deliveryDateExpectedId = deliveryDateId
        it.deliveryDateExpectedText = deliveryDateText
    }

    /**
     * Only the two time fields change; the date and every other selection stay.
     */
    suspend fun updateShoppingCartWithDeliveryTime(
        deliveryTimeId: String?,
        deliveryTimeText: String?,
        mode: String = "G"
    ) = updateOrder(mode) {
        it.deliveryTimeId = deliveryTimeId
        it.deliveryTimeText = deliveryTimeText
    }

    /**
     * Forgets the chosen card when it is no longer among the user's cards.
     */
    suspend fun updateShoppingCartOrderIfCartDeleted(mode: String = "G") {
        // A null card list counts as no cards, so any chosen card is then cleared.
        val cards = local.getCreditCardsNoLiveData(mode).orEmpty()
        val order = local.getDeepShoppingCartOrderNoLiveData(mode).shoppingCartOrder
        // The write happens only when a chosen card is missing; updateOrder reads the row again,
        // so the order loaded here serves the check alone.
        if (order.creditCardId != null && cards.none { it.id == order.creditCardId }) {
            updateOrder(mode) { it.creditCardId = null }
        }
    }

    /**
     * Clears everything that follows from the delivery type (shipping, date, time, payment and
     * card) but keeps the shipping address.
     */
    suspend fun resetShoppingCartWithDeliveryTypeChanged(mode: String = "G") = updateOrder(mode) {
        it.deliveryTypeId = null
        it.shippingId = null
        it.deliveryDateExpectedId = null
        it.deliveryDateExpectedText = null
        it.deliveryTimeId = null
        it.deliveryTimeText = null
        it.paymentId = null
        it.creditCardId = null
    }

    /**
     * Card goes with payment, since the card is only a detail of the payment choice kept in the
     * same order row.
     */
    suspend fun resetPaymentMethod(mode: String = "G") = updateOrder(mode) {
        it.paymentId = null
        it.creditCardId = null
    }

    // endregion

    // region Shopping carts

    /**
     * Adds the product with the chosen variants to the cart: the amount goes onto a cart line of
     * the same product and variants, else onto a new line. The mini cart shows the newest line
     * first.
     */
    suspend fun upsertShoppingCart(
        productId: String,
        optionVariantIds: List<OptionVariantId>,
        productVariantOptionId: String?,
        amount: Int?,
        price: Int?,
        mode: String = "G"
    ) {
        val order = local.getDeepShoppingCartOrderNoLiveData(mode)
        // Variants are compared as sets of option and variant pairs, so their order in the list
        // does not matter and duplicates collapse; a product chosen with no options matches a cart
        // line that has no variants.
        val wanted = optionVariantIds.map { it.optionId to it.variantId }.toSet()
        val existing = order.shoppingCarts.firstOrNull { cart ->
            cart.shoppingCart.productId == productId &&
                cart.shoppingCartVariants.map { it.shoppingCartVariant.optionId to it.shoppingCartVariant.variantId }.toSet() == wanted
        }
        // Merging: the price changes only when one is given, the out-of-stock flag is cleared, and
        // the amount is old plus added, e.g. 2 already in the cart plus 3 gives 5, and a null
        // amount adds 0. updatedAt is not touched, so the line keeps its place in the mini cart.
        if (existing != null) {
            val cart = existing.shoppingCart.copy(price = price ?: existing.shoppingCart.price, outOfStock = false)
            local.updateShoppingCartWithAmount(cart, cart.amount + (amount ?: 0), mode)
        } else {
            // A new line gets a random UUID and the current time, which ranks it first in the mini
            // cart; a null amount or price is stored as 0.
            val cart = ShoppingCart(
                id = UUID.randomUUID().toString(),
                productId = productId,
                productVariantOptionId = productVariantOptionId,
                amount = amount ?: 0,
                price = price ?: 0,
                updatedAt = System.currentTimeMillis(),
                shoppingCardOrderId = ShoppingCartOrder.SHOPPING_CARD_ORDER_ID
            )
            // Each variant row points at the new cart id, and the line and its variants go to the
            // local source in one call.
            local.insertShoppingCartAndVariants(
                cart,
                optionVariantIds.map { ShoppingCartVariant(productId = productId, optionId = it.optionId, variantId = it.variantId, shoppingCardId = cart.id) },
                amount ?: 0,
                mode
            )
        }
        // Runs after both the merge and the insert branch, so the ranking always includes the line
        // just changed.
        refreshMiniCartOrders(mode)
    }

    /**
     * The cloakroom takes one product at a time: every cart line goes, then this one is added.
     */
    suspend fun deleteAllShoppingCartsBeforeInsert(
        productId: String?,
        optionVariantIds: List<OptionVariantId>,
        productVariantOptionId: String?,
        amount: Int?,
        price: Int?,
        mode: String = "G"
    ) {
        // Carts are deleted even when productId is null, which leaves the cart empty and adds
        // nothing.
        local.deleteAllShoppingCarts(mode)
        if (productId != null) upsertShoppingCart(productId, optionVariantIds, productVariantOptionId, amount, price, mode)
    }

    private suspend fun refreshMiniCartOrders(mode: String) {
        // Newest updatedAt first: lines A at 100, B at 300 and C at 200 become B at rank 0, C at 1
        // and A at 2.
        val carts = local.getDeepShoppingCartOrderNoLiveData(mode).shoppingCarts
            .sortedByDescending { it.shoppingCart.updatedAt }
        // The ranks are the list positions, so they run from 0 to one less than the number of
        // lines with no gaps.
        local.insertMiniCartAmountOrders(
            carts.mapIndexed { index, cart -> MiniCartAmountOrder(index, cart.shoppingCart.id) },
            mode
        )
    }

    suspend fun updateShoppingCartStocks(shoppingCartId: String?, stock: Int, mode: String = "G") {
        // A null id is ignored instead of reaching the local source.
        if (shoppingCartId == null) return
        local.updateShoppingCartStockById(shoppingCartId, stock, mode)
    }

    suspend fun deleteShoppingCartById(shoppingCartId: String, mode: String = "G") {
        // The ranking is rebuilt after the delete so the remaining lines are numbered again from
        // 0.
        local.deleteShoppingCartById(shoppingCartId, mode)
        refreshMiniCartOrders(mode)
    }

    /**
     * Unlike deleteShoppingCartById, this does not rebuild the mini-cart ranking.
     */
    suspend fun deleteAllShoppingCarts(mode: String = "G") = local.deleteAllShoppingCarts(mode)

    /**
     * The cart lines as the API takes them.
     */
    fun getProducts(order: DeepShoppingCartOrder): List<ProductRequest> =
        order.shoppingCarts.map { cart ->
            ProductRequest(
                productId = cart.shoppingCart.productId,
                amount = cart.shoppingCart.amount,
                price = cart.shoppingCart.price,
                listProductOptions = cart.shoppingCartVariants.map { variant ->
                    ProductOptionRequest(
                        variant.shoppingCartVariant.optionId,
                        variant.shoppingCartVariant.variantId,
                        variant.productVariant?.price
                    )
                }
            )
        }

    /**
     * Same values as the local call, but that one takes the mode first.
     */
    suspend fun updateCartWhenLocalValidation(localValidation: LocalValidation, mode: String = "G") =
        local.updateCartWhenLocalValidation(mode, localValidation)

    // endregion

    // region Catalogue

    /**
     * The catalogue of the mode: products by category with the categories, reloaded from the
     * server first.
     */
    fun fetchRemoteProductsAndCategories(mode: String = "G"): Flow<Result<Pair<List<ProductWithPositionInCategory>, List<Category>>>> =
        resultCombineFlow(
            true,
            {
                // combine pairs products and categories into one success each time either table
                // emits, once both have emitted at least once. The save passed below keeps the
                // out-of-stock banner flag and asks for local validation, as its named arguments
                // say.
                local.getFlowProductsWithPositionCategory(mode).combine(local.getFlowListCategories(mode)) { products, categories ->
                    Result.Success(Pair(products, categories))
                }
            },
            { remote.fetchProducts(mode) },
            { remote.fetchCategories(mode) },
            { products: ResultsResponse<ItemsResponse<ProductApi>>, categories: ResultsResponse<ItemsResponse<CategoryApi>> ->
                local.insertAllProductCategories(
                    products.data.items,
                    categories.data.items,
                    mode,
                    isKeepFlagShowOutOfStockBanner = true,
                    isCheckLocalValidation = true
                )
            }
        )

    /**
     * What the home widget shows: featured and all products, the user's orders and the festival's
     * companies. Orders need the user: without a token the host is asked for one, and a user who
     * is not logged in has no orders.
     */
    fun fetchRemoteProductsAndCategoriesAndOrders(
        coroutineScope: CoroutineScope,
        mode: String = "G"
    ): Flow<Result<Fourple<List<DeepProduct>, List<DeepProduct>, ResultsResponse<ItemsResponse<OrderHistoryApi>>, ResultsResponse<AppInfoApi>>>> = flow {
        // Loading goes out before any network work starts.
        emit(Result.Loading())
        // The three catalogue calls run in parallel inside coroutineScope; a thrown exception in
        // one cancels the others, while a returned Failure does not.
        val results = coroutineScope {
            val products = async { remote.fetchProducts(mode) }
            val categories = async { remote.fetchCategories(mode) }
            val appInfo = async { remote.fetchAppInfo(mode) }
            Triple(products.await(), categories.await(), appInfo.await())
        }
        val (products, categories, appInfo) = results
        // All three must succeed; otherwise the first Failure in the order products, categories,
        // app info is passed on, and a non-success that is not a Failure gives a failure with
        // empty texts.
        if (products !is Result.Success || categories !is Result.Success || appInfo !is Result.Success) {
            val failure = listOf(products, categories, appInfo).filterIsInstance<Result.Failure<*>>().firstOrNull()
            emit(
                if (failure != null) Result.Failure(failure.errorId, failure.title, failure.message, failure.code, failure.errors)
                else Result.Failure("", "", "")
            )
            return@flow
        }
        // Saved before the final emit so the features and products read below come from this fresh
        // data.
        local.insertAllProductCategories(products.data.data.items, categories.data.data.items, mode, isKeepFlagShowOutOfStockBanner = true)
        // The exchange passes false for shouldShowLoginWhenFail and its result is not used; login
        // is checked again right after, so orders are fetched only when a user ended up stored.
        if (!isUserLoggedIn()) exchangeToken(coroutineScope, false, mode)
        val orders = if (isUserLoggedIn()) remote.fetchOrderList(0, mode = mode) else null
        // Any non-success on orders, or no user, becomes an empty order list instead of failing
        // the whole widget.
        val orderList = (orders as? Result.Success)?.data ?: ResultsResponse(ItemsResponse(emptyList<OrderHistoryApi>()))
        // first() takes the current snapshot of each local Flow, so this emit happens once and
        // does not follow later changes.
        emit(
            Result.Success(
                Fourple(
                    local.getFeatures(mode).first(),
                    local.getAllProducts(mode).first(),
                    orderList,
                    appInfo.data
                )
            )
        )
    }

    fun getAllProducts(mode: String = "G"): Flow<List<DeepProduct>> = local.getAllProducts(mode)

    fun getFeatureProducts(mode: String = "G"): Flow<List<DeepProduct>> = local.getFeatures(mode)

    /**
     * The product as it changes; while it is not stored, no value.
     */
    fun getProduct(productId: String, mode: String = "G"): LiveData<DeepProduct> {
        // Same null filtering as the cart order: observers see nothing until the product row
        // exists.
        val result = MediatorLiveData<DeepProduct>()
        result.addSource(local.getProductById(productId, mode)) { product -> if (product != null) result.value = product }
        return result
    }

    fun getProductsWithPositionInSet(mode: String = "G") = local.getProductsWithPositionInSet(mode)

    fun getProductsWithPositionInSubFeature(mode: String = "G") = local.getProductsWithPositionInSubFeature(mode)

    /**
     * Read straight from local storage; nothing is fetched here.
     */
    fun getProductsWithPositionInSetByProductId(productId: String, mode: String = "G"): LiveData<List<ProductWithPositionInSet>> =
        local.getProductsWithPositionInSetByProductId(productId, mode)

    fun getProductRecommendations(mode: String = "G"): Flow<List<DeepProduct>> = local.getProductRecommendations(mode)

    /**
     * Loads the products recommended with this one; the result is how many there are.
     */
    fun fetchProductRecommendations(productId: String, mode: String = "G"): Flow<Result<Int>> = resultFlow(
        databaseQuery = { local.countProductRecommendation(mode) },
        networkCall = { remote.fetchProductRecommendations(productId, mode) },
        saveCallResult = { local.insertProductRecommendations(it.data.items, mode) }
    )

    /**
     * A null product id is ignored.
     */
    suspend fun updateShowBannerOutOfStock(productId: String?, isShowOutOfStockBanner: Boolean, mode: String = "G") {
        if (productId == null) return
        local.updateShowBannerOutOfStock(productId, isShowOutOfStockBanner, mode)
    }

    /**
     * Master configs follow the same pattern as the other loaders: local query, network call, then
     * the items are saved for the mode.
     */
    fun fetchMasterConfig(mode: String = "G"): LiveData<Result<List<MasterConfig>>> = resultLiveData(
        databaseQuery = { local.getMasterConfigs(mode) },
        networkCall = { remote.fetchMasterConfig(mode) },
        saveCallResult = { local.insertMasterConfigs(it.data.items, mode) }
    )

    /**
     * A null key returns null without querying.
     */
    suspend fun getMasterConfigByKey(key: String?, mode: String = "G"): MasterConfig? =
        key?.let { local.getMasterConfigByKey(it, mode) }

    /**
     * The app info is handed to the observer as it comes and is not stored; fetchAppInfoSync is
     * the suspend form of the same call.
     */
    fun fetchAppInfo(mode: String = "G"): LiveData<Result<ResultsResponse<AppInfoApi>>> =
        resultLiveEvent { remote.fetchAppInfo(mode) }

    suspend fun fetchAppInfoSync(mode: String = "G"): Result<ResultsResponse<AppInfoApi>> = remote.fetchAppInfo(mode)

    // endregion

    // region Checkout data

    fun fetchShippingAddress(mode: String = "G"): Flow<Result<List<ShippingAddress>>> = resultFlow(
        databaseQuery = { local.getListShippingAddress(mode).asFlow() },
        networkCall = { remote.fetchShippingAddressed(mode) },
        saveCallResult = { local.insertAllShippingAddressApi(it.data.items, mode) }
    )

    /**
     * Cards are saved from the response items and then read back from the local LiveData as a
     * Flow.
     */
    fun fetchCreditCard(mode: String = "G"): Flow<Result<List<CreditCard>>> = resultFlow(
        databaseQuery = { local.getListCreditCard(mode).asFlow() },
        networkCall = { remote.fetchCreditCards(mode) },
        saveCallResult = { local.insertAllCreditCardApi(it.data.items, mode) }
    )

    /**
     * Regions follow the same save-then-read pattern as cards and addresses.
     */
    fun fetchRegion(mode: String = "G"): Flow<Result<List<RegionAddress>>> = resultFlow(
        databaseQuery = { local.getListRegions(mode).asFlow() },
        networkCall = { remote.fetchRegions(mode) },
        saveCallResult = { local.insertAllRegionAddressApi(it.data.items, mode) }
    )

    /**
     * The delivery types for the cart as it is now, with their costs.
     */
    fun fetchDeliveryType(mode: String = "G"): Flow<Result<List<DeliveryType>>> = resultFlow(
        databaseQuery = { local.getListDeliveryType(mode).asFlow() },
        networkCall = {
            remote.fetchDeliveryTypes(DeliveryTypeRequest(getProducts(local.getDeepShoppingCartOrderNoLiveData(mode))), mode)
        },
        saveCallResult = { response -> local.insertAllDeliveryTypes(response.data.items.map { it.getDeliveryType() }, mode) }
    )

    /**
     * Everything the checkout needs at once: cards, regions, delivery types and addresses. The
     * first failure is the result.
     */
    fun combineCreditCardAndRegionsAndDeliveryTypeAndShippingAddressesApis(mode: String = "G"): Flow<Result<Boolean>> = flow {
        // Loading goes out before the four calls start.
        emit(Result.Loading())
        // The four fetches run in parallel and each saves its own success at once, so a failure
        // elsewhere does not undo data already saved.
        val results = coroutineScope {
            listOf(
                async { remote.fetchCreditCards(mode).also { if (it is Result.Success) local.insertAllCreditCardApi(it.data.data.items, mode) } },
                async { remote.fetchRegions(mode).also { if (it is Result.Success) local.insertAllRegionAddressApi(it.data.data.items, mode) } },
                async {
                    // Delivery types depend on the cart lines as they are when this branch runs.
                    remote.fetchDeliveryTypes(DeliveryTypeRequest(getProducts(local.getDeepShoppingCartOrderNoLiveData(mode))), mode)
                        .also { if (it is Result.Success) local.insertAllDeliveryTypes(it.data.data.items.map { api -> api.getDeliveryType() }, mode) }
                },
                async { remote.fetchShippingAddressed(mode).also { if (it is Result.Success) local.insertAllShippingAddressApi(it.data.data.items, mode) } }
            ).map { it.await() }
        }
        // The first failure in list order (cards, regions, delivery types, addresses) is passed
        // on, not the first to finish; if addresses fail quickly and cards fail later, the card
        // failure is emitted.
        val failure = results.filterIsInstance<Result.Failure<*>>().firstOrNull()
        emit(if (failure == null) Result.Success(true) else Result.Failure(failure.errorId, failure.title, failure.message, failure.code, failure.errors))
    }

    /**
     * Reloads the delivery types after the server refused the chosen one; tells whether any are
     * left, whether the chosen one was the advance reservation and whether the user must choose
     * again.
     */
    fun refreshDeliveryTypes(mode: String = "G"): Flow<Result<RefreshDeliveryTypesResult>> = flow {
        emit(Result.Loading())
        // The order is read once before the call, so oldId below is the delivery type chosen when
        // the refresh started.
        val order = local.getDeepShoppingCartOrderNoLiveData(mode)
        when (val result = remote.fetchDeliveryTypes(DeliveryTypeRequest(getProducts(order)), mode)) {
            is Result.Success -> {
                val deliveryTypes = result.data.data.items.map { it.getDeliveryType() }
                // The new list is saved before the chosen id is checked against it.
                local.insertAllDeliveryTypes(deliveryTypes, mode)
                val oldId = order.shoppingCartOrder.deliveryTypeId
                // An order with no delivery type chosen matches none, so it counts as unavailable
                // and the reset below runs, clearing payment and card too.
                val isStillAvailable = deliveryTypes.any { it.id == oldId }
                if (!isStillAvailable) resetShoppingCartWithDeliveryTypeChanged(mode)
                // Example: the old type is gone and two types come back, giving
                // isDeliveryTypesEmpty false and isGoToOc45 true; the old type gone and none
                // returned gives empty true and isGoToOc45 false. isAdvanceReservation looks only
                // at the old id, whether or not it is still offered.
                emit(
                    Result.Success(
                        RefreshDeliveryTypesResult(
                            isDeliveryTypesEmpty = deliveryTypes.isEmpty(),
                            isAdvanceReservation = oldId == EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ADVANCE_RECEIPT.value,
                            isGoToOc45 = !isStillAvailable && deliveryTypes.isNotEmpty()
                        )
                    )
                )
            }
            is Result.Failure -> emit(Result.Failure(result.errorId, result.title, result.message, result.code, result.errors))
            else -> {}
        }
    }

    fun getCreditCards(mode: String = "G"): LiveData<List<CreditCard>> = local.getListCreditCard(mode)

    fun getShippingAddressesFromLocalSource(mode: String = "G"): LiveData<List<ShippingAddress>> =
        local.getListShippingAddressFromLocal(mode)

    /**
     * A null id is passed to the local query as it is.
     */
    fun getCreditCardFromLocalSource(creditCardId: String?, mode: String = "G"): LiveData<CreditCard?> =
        local.getCreditCardById(creditCardId, mode)

    fun getShippingAddressSelected(shippingAddressId: String?, mode: String = "G"): LiveData<ShippingAddress?> =
        local.getShippingAddressById(shippingAddressId, mode)

    fun getDeliveryType(mode: String = "G"): LiveData<List<DeliveryType>> = local.getListDeliveryType(mode)

    /**
     * A null id is passed to the local query as it is, like the card and address lookups.
     */
    fun getDeliveryTypeSelected(deliveryTypeId: String?, mode: String = "G"): LiveData<DeliveryType?> =
        local.getDeliveryTypeById(deliveryTypeId, mode)

    /**
     * The chosen payment among those the chosen delivery type allows.
     */
    fun getPaymentSelected(deliveryMethodId: String?, paymentMethod: String?, mode: String = "G"): LiveData<PaymentApi?> =
        local.getDeliveryTypeById(deliveryMethodId, mode).map { deliveryType ->
            deliveryType?.payments?.firstOrNull { it.id == paymentMethod }
        }

    /**
     * Local only; fetchRegion is the form that also loads from the server.
     */
    fun getRegionsLocal(mode: String = "G"): LiveData<List<RegionAddress>> = local.getListRegions(mode)

    /**
     * One network call per use; the areas are not stored.
     */
    fun getAreaByPostalCode(postalCode: String, mode: String = "G"): LiveData<Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>> =
        resultLiveEvent { remote.getAreaByPostalCode(postalCode, mode) }

    /**
     * Registers a delivery address, then reloads the user's addresses.
     */
    fun registerShippingAddress(addAddressRequest: AddAddressRequest, mode: String = "G"): LiveData<Result<ResultsResponse<AddAddressResponse>>> =
        resultLiveEvent {
            // Addresses are reloaded only after a successful add; a failed reload is ignored and
            // the add's own result is still returned.
            val result = remote.addShippingAddress(addAddressRequest, mode)
            if (result is Result.Success) {
                val addresses = remote.fetchShippingAddressed(mode)
                if (addresses is Result.Success) local.insertAllShippingAddressApi(addresses.data.data.items, mode)
            }
            result
        }

    // endregion

    // region Orders

    fun validationCart(validationRequest: ValidationRequest, mode: String = "G"): LiveData<Result<ResultsResponse<ValidationCartResponse>>> =
        resultLiveEvent { remote.validationCart(validationRequest, mode) }

    /**
     * The price is computed by the server and not stored.
     */
    fun calculatePrice(calculationRequest: CalculationRequest, mode: String = "G"): LiveData<Result<ResultsResponse<CalculationResponse>>> =
        resultLiveEvent { remote.calculatePrice(calculationRequest, mode) }

    /**
     * Places the order. A success empties the cart and clears the order's selections; a refusal
     * about the cart (stock, price, removed products) updates the cart first, and the failure
     * carries the lost-opportunity analytics bundle as its extra data.
     */
    fun placeOrder(orderRequest: OrderRequest, mode: String = "G"): LiveData<Result<ResultsResponse<OrderHistoryApi>>> =
        resultLiveEvent {
            // On success the carts, the mini-cart ranking and the order selections are cleared, in
            // that order, before the result goes out.
            when (val result = remote.postOrder(orderRequest, mode)) {
                is Result.Success -> {
                    local.deleteAllShoppingCarts(mode)
                    // The ranking is emptied directly because refreshMiniCartOrders is not called
                    // on this path.
                    local.insertMiniCartAmountOrders(emptyList(), mode)
                    resetShoppingCartOrder(mode)
                    result
                }
                is Result.Failure -> {
                    // The factory needs both data sources and the mode; validate runs first with
                    // the failure, then getProductLostOpportunity is read, so the bundle belongs
                    // to this refusal.
                    val validateCartFactory = ValidateCartFactory(local, remote, mode)
                    validateCartFactory.validate(result)
                    // extraData is set on the same failure object that is returned, not on a copy.
                    result.also { it.extraData = validateCartFactory.getProductLostOpportunity() }
                }
                else -> result
            }
        }

    /**
     * Each call builds a new factory and paging pipeline with its own single-thread executor for
     * page fetches.
     */
    fun fetchOrderList(mode: String = "G"): Listing {
        val factory = OrderHistoryDataSourceFactory(remote, mode)
        // Ten orders per page, the first load included, with no placeholders for rows not yet
        // loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        val pagedList = LivePagedListBuilder(factory, config)
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .build()
        // The state LiveData follow whichever data source the factory holds now through switchMap.
        // Refresh and retry both invalidate the current source, which makes the paged list create
        // a new one and load again from the start; before any source exists both do nothing.
        return Listing(
            pagedList = pagedList,
            networkState = factory.sourceLiveData.switchMap { it.networkState },
            refreshState = factory.sourceLiveData.switchMap { it.initialLoad },
            refresh = { factory.sourceLiveData.value?.invalidate() },
            retry = { factory.sourceLiveData.value?.invalidate() }
        )
    }

    /**
     * Suspend form that returns the remote result directly, with no LiveData and no local save.
     */
    suspend fun fetchOrderDetailNoLiveData(orderId: String, mode: String = "G"): Result<ResultsResponse<OrderHistoryApi>> =
        remote.fetchOrderDetail(orderId, mode)

    fun getOrderDeliveryStatus(orderId: String, mode: String = "G"): LiveData<Result<ResultsResponse<OrderHistoryApi>>> =
        resultLiveEvent { remote.getOrderDeliveryStatus(orderId, mode) }

    /**
     * The cancel result is passed on as it is; the local data is not updated here.
     */
    fun cancelOrder(orderId: String, cancelOrderRequest: CancelOrderRequest, mode: String = "G"): LiveData<Result<ResultsResponse<OrderHistoryApi>>> =
        resultLiveEvent { remote.cancelOrder(orderId, cancelOrderRequest, mode) }

    // endregion

    /**
     * The festival's beacons; [onFailed] hears whether the call failed, and a failure gives none.
     */
    suspend fun fetchBeacons(onFailed: (Boolean) -> Unit): List<Beacon> {
        // The beacons call takes no mode.
        val result = remote.fetchBeacons()
        // onFailed is called once per call, with true for any non-success, before the list is
        // returned.
        onFailed(result !is Result.Success)
        // A failure, or a response without items, gives an empty list.
        return (result as? Result.Success)?.data?.data?.items.orEmpty()
    }

    companion object {
        /**
         * Used for both the page size and the initial load hint of the order history.
         */
        private const val PAGE_SIZE = 10
    }
}
