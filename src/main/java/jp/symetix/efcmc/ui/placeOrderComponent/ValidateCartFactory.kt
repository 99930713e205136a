/*
 * Turns a failed order-placement response into local cart repairs and an analytics summary.
 * validate reads the current cart order for the configured mode once and picks handlers by the
 * top-level error id. Each handler maps the failure's child errors to cart entries by the index in
 * each child error's field. The out-of-stock path flags carts and refetches their products; the
 * reload path refetches products, corrects amounts and prices, and deletes some carts. Flagged
 * carts and FEC_0004 carts are appended to lostOpportunities, which getProductLostOpportunity
 * reads, so it belongs after validate.
 */
package jp.symetix.efcmc.ui.placeOrderComponent

import android.os.Bundle
import jp.symetix.efcmc.core.analytics.AnalyticsParam
import jp.symetix.efcmc.core.api.BaseDataSource.ApiErrorId
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.repository.local.LocalDataSource
import jp.symetix.efcmc.core.repository.remote.RemoteDataSource
import jp.symetix.efcmc.utils.MasterConfigKey

/**
 * mode is passed to every local and remote call, so all reads and writes stay in one cart scope.
 * lostOpportunities is only ever appended to here, so it accumulates across validate calls on one
 * instance and, as a data class property, takes part in equals and hashCode.
 */
data class ValidateCartFactory(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource,
    private val mode: String = "G",
    private val lostOpportunities: MutableList<ProductLostOpportunity> = mutableListOf()
) {

    /**
     * The top-level id decides which child-error ids each handler honours; any other top-level id
     * does nothing. Example: top-level FEC_0005 with child FEC_0001 at a field like "a.0" and
     * FEC_0018 at "a.3" flags cart 0 as out of stock and deletes cart 3.
     */
    suspend fun <T : Any> validate(responseStatus: Result.Failure<T>) {
        // Both handlers receive this one snapshot, so positions resolve against the order as it
        // was before any update; a null order means no carts are matched.
        val currentOrder = localSource.getDeepShoppingCartOrderNoLiveData(mode)

        when (responseStatus.errorId) {
            ApiErrorId.FEC_0001.value -> {
                handleCaseProductOutOfStock(
                    listOf(ApiErrorId.FEC_0001.value, ApiErrorId.FEC_0002.value),
                    responseStatus,
                    currentOrder,
                    false
                )
                handleCaseReloadProduct(
                    listOf(ApiErrorId.FEC_0004.value, ApiErrorId.FEC_0005.value, ApiErrorId.CUS_0605.value),
                    responseStatus, currentOrder
                )
            }
            // Only here is the all-carts flag true: every cart is flagged, whatever the child
            // errors name.
            ApiErrorId.FEC_0002.value -> {
                handleCaseProductOutOfStock(
                    listOf(ApiErrorId.FEC_0002.value),
                    responseStatus,
                    currentOrder,
                    true
                )
            }
            ApiErrorId.FEC_0004.value -> {
                handleCaseReloadProduct(
                    listOf(ApiErrorId.FEC_0004.value),
                    responseStatus, currentOrder
                )
            }
            ApiErrorId.FEC_0005.value -> {
                handleCaseProductOutOfStock(
                    listOf(ApiErrorId.FEC_0001.value, ApiErrorId.FEC_0002.value),
                    responseStatus,
                    currentOrder,
                    false
                )
                handleCaseReloadProduct(
                    listOf(
                        ApiErrorId.FEC_0004.value,
                        ApiErrorId.FEC_0005.value,
                        ApiErrorId.FEC_0018.value,
                        ApiErrorId.CUS_0605.value
                    ),
                    responseStatus, currentOrder
                )
            }
            ApiErrorId.CUS_0605.value -> {
                handleCaseProductOutOfStock(
                    listOf(ApiErrorId.FEC_0001.value, ApiErrorId.FEC_0002.value),
                    responseStatus,
                    currentOrder,
                    false
                )
                handleCaseReloadProduct(
                    listOf(
                        ApiErrorId.FEC_0004.value,
                        ApiErrorId.FEC_0005.value,
                        ApiErrorId.FEC_0018.value,
                        ApiErrorId.CUS_0605.value
                    ),
                    responseStatus,
                    currentOrder
                )
            }
        }

    }

    /**
     * refetch product
     */
    private suspend fun <T : Any> handleCaseProductOutOfStock(
        errorIds: List<String>,
        responseStatus: Result.Failure<T>,
        deepShoppingCartOrder: DeepShoppingCartOrder?,
        allProductOutOfStock: Boolean
    ) {
        // productIds is the comma-joined id string or null; the apply blocks record lost
        // opportunities as a side effect and pass the string through unchanged, null included.
        val productIds = if (!allProductOutOfStock) {
            val shoppingCartsBasedOnErrorItem =
                getShoppingCartsBasedOnErrorItems(
                    errorIds, responseStatus, deepShoppingCartOrder
                )

            shoppingCartsBasedOnErrorItem?.forEach { deepShoppingCart ->
                deepShoppingCart.shoppingCart.apply {
                    // The flag is persisted per cart before the refetch, so it stays even if the
                    // fetch below fails.
                    outOfStock = true
                    localSource.updateShoppingCart(this, mode = mode)
                }
            }
            getProductIdsFromShoppingCarts(shoppingCartsBasedOnErrorItem).apply {
                addProductLostOpportunity(shoppingCartsBasedOnErrorItem)
            }

        } else {
            deepShoppingCartOrder?.shoppingCarts?.forEach { deepShoppingCart ->
                deepShoppingCart.shoppingCart.apply {
                    outOfStock = true
                    localSource.updateShoppingCart(this, mode = mode)
                }
            }
            getProductIdsFromShoppingCarts(deepShoppingCartOrder?.shoppingCarts)
                .apply {
                    addProductLostOpportunity(deepShoppingCartOrder?.shoppingCarts)
                }
        }

        // refetch products by Ids to update data in local database
        if (!productIds.isNullOrBlank()) {
            // Only a Success response writes product data; any failure leaves the flags in place
            // and the products unchanged.
            val response = remoteSource.fetchProductsByIds(productIds, mode)
            if (response is Result.Success) {
                localSource.insertAllProductApi(
                    response.data.data.items,
                    false,
                    mode
                )
            }
        }
    }

    /**
     * reloads the products of the error items and updates or deletes the matching carts
     */
    private suspend fun <T : Any> handleCaseReloadProduct(
        errorIds: List<String>,
        responseStatus: Result.Failure<T>,
        deepShoppingCartOrder: DeepShoppingCartOrder?
    ) {
        // reload data after server check
        val shoppingCartsBasedOnErrorItems =
            getShoppingCartsBasedOnErrorItems(
                errorIds, responseStatus, deepShoppingCartOrder
            )

        // A null or blank id string, which an empty match list produces, skips the fetch and all
        // FEC_0004 and FEC_0005 corrections, but the deletion step below still runs.
        getProductIdsFromShoppingCarts(shoppingCartsBasedOnErrorItems)?.takeIf { it.isNotBlank() }?.let { productIds ->
            val response = remoteSource.fetchProductsByIds(productIds, mode)
            if (response is Result.Success) {

                localSource.insertAllProductApi(
                    response.data.data.items,
                    false,
                    mode
                )

                // update newest info

                // handle case FEC_0004
                val errorCodeFEC_0004 = errorIds.filter { it == ApiErrorId.FEC_0004.value }
                // The order is re-read after the insert rather than taken from the validate
                // snapshot. If errorIds lacks FEC_0004, the filtered list is empty, no positions
                // match, and this yields an empty list, so the block does nothing.
                val shoppingCartsFEC_0004 =
                    getShoppingCartsBasedOnErrorItems(
                        errorCodeFEC_0004, responseStatus, localSource.getDeepShoppingCartOrderNoLiveData(mode)
                    )
                // Recorded before the amount is reset, so the logged quantity is the amount the
                // cart held before correction.
                addProductLostOpportunity(shoppingCartsFEC_0004)
                shoppingCartsFEC_0004?.forEach { deepShoppingCart ->
                    deepShoppingCart.shoppingCart.apply {
                        amount = deepShoppingCart.amountOfSelectedVariants()
                        localSource.updateShoppingCart(this, deepShoppingCart.amountOfSelectedVariants(), mode)
                    }
                }

                // handle case FEC_0005
                val errorCodeFEC_0005 = errorIds.filter { it == ApiErrorId.FEC_0005.value }
                val shoppingCartsFEC_0005 =
                    getShoppingCartsBasedOnErrorItems(
                        errorCodeFEC_0005, responseStatus, localSource.getDeepShoppingCartOrderNoLiveData(mode)
                    )
                // Falls back to 50 when the config entry is missing or its value is not an
                // integer.
                val limitShowItem =
                    localSource.getMasterConfigByKey(MasterConfigKey.SELECT_BOX_LIMIT_SHOW_ITEM.stringValue, mode)?.value
                        ?.toIntOrNull() ?: 50
                shoppingCartsFEC_0005?.forEach { deepShoppingCart ->
                    val productMinMaxQuantity = deepShoppingCart.productMinMaxQuantity(0, limitShowItem)
                    // Inside apply this local shadows the cart's own amount, so the assignment
                    // below stores the clamped cart value here, and that value is handed to
                    // updateShoppingCart.
                    val amount: Int
                    deepShoppingCart.shoppingCart.apply {
                        if (this.amount < productMinMaxQuantity.min) {
                            this.amount = productMinMaxQuantity.min
                        } else if (this.amount > productMinMaxQuantity.max) {
                            this.amount = productMinMaxQuantity.max
                        }
                        amount = this.amount

                        this.price = deepShoppingCart.newestPriceOfSelectedVariants()

                        localSource.updateShoppingCart(this, amount, mode)
                    }
                }
            }
        }

        // delete the carts of CUS_0605 and FEC_0018 errors
        val errorCodeCUS_0605_FEC_0018 =
            errorIds.filter { it == ApiErrorId.CUS_0605.value || it == ApiErrorId.FEC_0018.value }
        // Positions are resolved against the original snapshot, not the re-read order. Deletion is
        // by cart id and runs whether or not the fetch happened.
        val shoppingCartsCUS_0605_FEC_0018 =
            getShoppingCartsBasedOnErrorItems(
                errorCodeCUS_0605_FEC_0018, responseStatus, deepShoppingCartOrder
            )
        shoppingCartsCUS_0605_FEC_0018?.forEach { deepShoppingCart ->
            localSource.deleteShoppingCartById(deepShoppingCart.shoppingCart.id, mode)
        }
    }

    /**
     * returns the carts whose positions match the given error items
     */
    private fun <T : Any> getShoppingCartsBasedOnErrorItems(
        errorIds: List<String>,
        responseStatus: Result.Failure<T>,
        deepShoppingCartOrder: DeepShoppingCartOrder?
    ): List<DeepShoppingCart>? {
        // find position of error item in array
        val positionOfErrorItems = getPositionOfErrorItems(errorIds, responseStatus)

        // Returns null only when the order or its cart list is null, otherwise a possibly empty
        // list in cart order; a cart is added at most once even if its position repeats.
        deepShoppingCartOrder?.shoppingCarts?.let { shoppingCarts ->
            return mutableListOf<DeepShoppingCart>().apply {
                shoppingCarts.forEachIndexed { index, deepShoppingCart ->
                    if (positionOfErrorItems.contains(index)) add(deepShoppingCart)
                }
            }
        }

        return null
    }

    /**
     * A field such as "a.2.b" yields position 2, because the second dot-separated segment is read
     * as the index.
     */
    private fun <T : Any> getPositionOfErrorItems(errorIds: List<String>, failure: Result.Failure<T>): List<Int> {
        val childErrors = failure.getChildErrors().filter { errorId ->
            errorIds.contains(errorId.errorId)
        }

        val positionOfErrorItems = mutableListOf<Int>()
        childErrors.forEach { childError ->
            var position: Int = -1
            childError.field?.split(".")?.let {
                // toInt throws NumberFormatException when the second segment is not an integer.
                position = if (it.size > 1) it[1].toInt() else -1
            }
            positionOfErrorItems.add(position)
        }

        // A null field or one without a dot produces -1, which is dropped here.
        return positionOfErrorItems.filter { it != -1 }
    }

    private fun getProductIdsFromShoppingCarts(shoppingCarts: List<DeepShoppingCart>?): String? {
        shoppingCarts ?: return null
        val productIdSet = hashSetOf<String>()
        // HashSet.add returns false for an id already seen, so repeats are filtered while
        // first-seen order is kept: carts with ids A, B, A give "A,B". An empty list gives "",
        // which callers treat as blank.
        return shoppingCarts.filter {
            productIdSet.add(it.shoppingCart.productId)
        }.joinToString(",") {
            it.shoppingCart.productId
        }
    }

    /**
     * One cart that could not be ordered as requested.
     */
    data class ProductLostOpportunity(
        val productId: String?,
        val productName: String?,
        val quantity: Int
    )

    private fun addProductLostOpportunity(
        shoppingCarts: List<DeepShoppingCart>?
    ) {
        shoppingCarts ?: return
        shoppingCarts.forEach {
            // The variant option id is preferred, and the product id is the fallback.
            val productId = it.shoppingCart.productVariantOptionId ?: it.deepProduct?.product?.id
            val productName = it.deepProduct?.product?.name
            val quantity = it.shoppingCart.amount
            lostOpportunities.add(ProductLostOpportunity(productId, productName, quantity))
        }
    }

    /**
     * Returns null when nothing was recorded. Otherwise the three values are parallel comma-joined
     * lists, with null fields written as empty strings so positions line up: entries (p1, "Tea",
     * 2) and (null, "Cake", 1) give "p1,", "Tea,Cake" and "2,1".
     */
    fun getProductLostOpportunity(): Bundle? {
        if (lostOpportunities.isEmpty()) return null
        return Bundle().apply {
            putString(
                AnalyticsParam.ITEMS.stringValue,
                lostOpportunities.joinToString(",") { p -> p.productId ?: "" }
            )
            putString(
                AnalyticsParam.ITEMS_NAME.stringValue,
                lostOpportunities.joinToString(",") { p -> p.productName ?: "" }
            )
            putString(
                AnalyticsParam.ITEMS_QUANTITY.stringValue,
                lostOpportunities.joinToString(",") { p -> p.quantity.toString() }
            )
        }
    }
}
