/*
 * Tracks what the user picks on a product detail screen and decides whether the submit button
 * should be enabled, based on how much of each variation the shopping cart already holds. A
 * product id set through setProductId drives the product and set-position queries. The selected
 * variants, the product and the cart order all feed isAmountOfSelectedVariationFull. Variations
 * found to be full are recorded from outside through addFullAmountVariation, either in
 * fullAmountVariations or, for products without variations, in isProductConsideredFull.
 * submitButtonState recomputes from all of this state whenever any of its sources emits.
 */
package jp.symetix.efcmc.ui.productDetailComponent

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductVariant
import jp.symetix.efcmc.core.model.entity.containsVariation
import jp.symetix.efcmc.core.model.entity.removeVariation
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.MultipleLiveEvent
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import jp.symetix.efcmc.ui.placeOrderComponent.OptionVariantId
import jp.symetix.efcmc.utils.MasterConfigKey
import jp.symetix.efcmc.utils.switchLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ProductDetailItemViewModel @Inject constructor(
    private val efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    /**
     * Only used to make submitButtonState recompute: its observer ignores the toggled value and
     * reruns shouldEnableSubmitState.
     */
    private val validateSubmitButton = ToggleLiveData()
    /**
     * These defaults are passed to every min/max calculation on the product; the maximum is
     * replaced in init from the master config.
     */
    private var defaultMinQuantity = 0
    private var defaultMaxQuantity = 50

    /**
     * Observed by both mediators below, so any change to the cart re-evaluates fullness and the
     * submit state.
     */
    val shoppingCartsOrder = efcmcRepository.getDeepShoppingCartOrder()

    /**
     * Each new id makes both switchMaps below drop the previous query and start repository queries
     * for that id.
     */
    private val productId = MutableLiveData<String>()

    val productLiveData = productId.switchMap {
        efcmcRepository.getProduct(productId = it)
    }

    val productsWithSet = productId.switchMap {
        efcmcRepository.getProductsWithPositionInSetByProductId(it)
    }

    /**
     * Held apart from _selectedVariants so submitButtonState can judge fullness per color;
     * selectColor keeps the two in step.
     */
    val selectedColor = MutableLiveData<ProductVariant>()
    /**
     * Keyed by optionId, so there is at most one variant per option. The same HashMap instance is
     * changed in place and then set again, so observers receive the same object each time.
     */
    private val _selectedVariants = MutableLiveData(HashMap<String, ProductVariant>())
    val selectedVariants: LiveData<HashMap<String, ProductVariant>> = _selectedVariants

    /**
     * Reads productLiveData.value without observing it. If the product has not loaded yet, this
     * gives an empty list, and it is only recomputed when the color changes.
     */
    val sizesOfColor = selectedColor.map { color ->
        productLiveData.value?.getSizesOfSelectedColor(color) ?: arrayListOf()
    }

    /**
     * Null means unknown, because the product or the cart order is missing. Only the product
     * source guards against a null selection map; the other two assert it.
     */
    val isAmountOfSelectedVariationFull: MediatorLiveData<Boolean?> =
        MediatorLiveData<Boolean?>().apply {
            addSource(shoppingCartsOrder) {
                value = isVariationFull(
                    selectedVariations = selectedVariants.value!!.values.toList(),
                    product = productLiveData.value,
                    it
                )
            }

            addSource(selectedVariants) {
                value = isVariationFull(
                    selectedVariations = selectedVariants.value!!.values.toList(),
                    product = productLiveData.value,
                    shoppingCartsOrder.value
                )
            }

            addSource(productLiveData) {
                value = isVariationFull(
                    selectedVariations = selectedVariants.value?.values?.toList() ?: emptyList(),
                    product = it,
                    shoppingCartsOrder.value
                )
            }
        }

    init {
        // the select box limit comes from the master config, falling back to 50
        runBlocking {
            // runBlocking holds the constructing thread until the suspend lookup returns, so
            // defaultMaxQuantity is set before any limit is computed. A value that is missing or
            // not an integer gives 50.
            defaultMaxQuantity = efcmcRepository.getMasterConfigByKey(
                MasterConfigKey.SELECT_BOX_LIMIT_SHOW_ITEM.stringValue
            )?.value?.toIntOrNull() ?: 50
        }
    }

    /**
     * Builds the cart-line id from the product id plus each selection's (optionId, variantId)
     * pair, then compares that line's amount with the maximum allowed for the selection. For
     * example, with a max of 3, a cart amount of 3 gives true and 2 gives false.
     */
    private fun isVariationFull(
        selectedVariations: List<ProductVariant>,
        product: DeepProduct?,
        deepShoppingCartOrder: DeepShoppingCartOrder?
    ): Boolean? {
        val product = product ?: return null
        val shoppingCart = deepShoppingCartOrder ?: return null

        val maxAmountAllowed = product.getAmountConstrainedByMinMax(selectedVariations, defaultMinQuantity, defaultMaxQuantity).max
        val shoppingCartId = DeepShoppingCart.getShoppingCartId(
            productId = product.product.id,
            selectedVariations.map { OptionVariantId(it.optionId, it.variantId) }
        )
        // No matching cart line counts as 0, so the selection is not full unless the maximum is 0
        // or lower.
        val shoppingCartAmount = shoppingCart.shoppingCarts.find { it.shoppingCart.id == shoppingCartId }?.shoppingCart?.amount ?: 0

        Log.d("H.NH", "Check variation amount of: ${product.product.name},variation: ${selectedVariations.getOrNull(0)?.name ?: ""} - ${selectedVariations.getOrNull(1)?.name ?: ""}, maxAmountAllowed: $maxAmountAllowed, shopped amount: $shoppingCartAmount")

        // Uses >=, so reaching the maximum exactly already counts as full.
        return shoppingCartAmount >= maxAmountAllowed
    }

    // remove the variations which are no longer full
    // from the list of fullAmount
    fun updateOutOfStockStatusOfAllVariations() {
        // Does nothing until both the product and the cart order are loaded.
        val product = productLiveData.value ?: return
        val shoppingCart = shoppingCartsOrder.value ?: return

        if (product.isVariationProductWithColor()) {
            val listColor = product.getColorsAvailable()

            for (color in listColor) {
                val sizesOfColor = product.getSizesOfSelectedColor(color)
                if (sizesOfColor.isNotEmpty()) {

                    for (size in sizesOfColor) {
                        val variation = listOf(color, size)

                        // Only entries already marked full are rechecked. Comparing with false
                        // skips a null result, so an unknown state never clears a mark.
                        if (fullAmountVariations.containsVariation(variation) &&
                            isVariationFull(variation, product, shoppingCart) == false
                        ) {
                            // The loops walk the product's colors and sizes, not
                            // fullAmountVariations, so removing entries here does not disturb the
                            // iteration.
                            fullAmountVariations.remove(variation)

                            // reassign to publish the change to fullAmountVariationsLiveData
                            fullAmountVariations = fullAmountVariations
                        }
                    }
                }
                else {
                    // color without sizes
                    val variation = listOf(color)
                    if (fullAmountVariations.containsVariation(variation) &&
                        isVariationFull(variation, product, shoppingCart) == false
                    ) {
                        fullAmountVariations.remove(variation)

                        // reassign to publish the change to fullAmountVariationsLiveData
                        fullAmountVariations = fullAmountVariations
                    }
                }
            }
        }
        else if (product.isVariationProductWithOnlySizes()) {
            val listSize = product.getAllSizesOfProductWithoutColor()

            for (size in listSize) {
                val variation = listOf(size)
                if (fullAmountVariations.containsVariation(variation) &&
                    isVariationFull(variation, product, shoppingCart) == false
                ) {
                    fullAmountVariations.remove(variation)

                    // reassign to publish the change to fullAmountVariationsLiveData
                    fullAmountVariations = fullAmountVariations
                }
            }
        }
        else {
            // A product without variations is checked with an empty selection, and its flag is
            // cleared once the cart falls below the maximum.
            if (isProductConsideredFull == true && isVariationFull(emptyList(), product, shoppingCart) == false) {
                isProductConsideredFull = false
            }
        }
    }

    /**
     * For example, with a minimum of 2 and a stock of 1, this returns true. Without a product it
     * returns false.
     */
    fun isOutOfStock(): Boolean {
        val product = productLiveData.value ?: return false
        val selectedVariation = selectedVariants.value?.values?.toList() ?: return false

        val minimumQuantity = product.getMinMaxQuantity(selectedVariation, defaultMinQuantity, defaultMaxQuantity).min
        val stockAmount = product.getAmount(selectedVariation)

        return stockAmount == 0 || minimumQuantity > stockAmount
    }

    /**
     * True when the cart amount has reached the stock, is still within the maximum, and the stock
     * meets the minimum. For example, stock 3, cart 3, max 5 and min 1 give true, while a cart of
     * 6 gives false.
     */
    fun isInsufficientStock(): Boolean {
        val product = productLiveData.value ?: return false
        val selectedVariation = selectedVariants.value?.values?.toList() ?: return false

        val maximumQuantityAllowedSelect = product.getMinMaxQuantity(selectedVariation, defaultMinQuantity, defaultMaxQuantity).max
        val minimumQuantity = product.getMinMaxQuantity(selectedVariation, defaultMinQuantity, defaultMaxQuantity).min
        val stockAmount = product.getAmount(selectedVariation)

        val selectedAmount = getSelectedAmountOfProduct()

        return stockAmount <= selectedAmount && maximumQuantityAllowedSelect >= selectedAmount && stockAmount >= minimumQuantity
    }

    /**
     * Compares the amount already in the cart, not the amount being picked, with the selection's
     * maximum.
     */
    fun isQuantityNotAllowSelection(): Boolean {
        val product = productLiveData.value ?: return false
        val selectedVariation = selectedVariants.value?.values?.toList() ?: return false

        val maximumQuantityAllowedSelect = product.getMinMaxQuantity(selectedVariation, defaultMinQuantity, defaultMaxQuantity).max

        return getSelectedAmountOfProduct() >= maximumQuantityAllowedSelect
    }

    /**
     * Uses the same cart-line id scheme as isVariationFull. Any missing piece along the way
     * returns 0.
     */
    fun getSelectedAmountOfProduct(): Int {
        val product = productLiveData.value ?: return 0
        val selectedVariation = selectedVariants.value?.values?.toList() ?: return 0
        val shoppingCartsOrder = shoppingCartsOrder.value ?: return 0
        val shoppingCarts = shoppingCartsOrder.shoppingCarts ?: return 0

        val shoppingCartId = DeepShoppingCart.getShoppingCartId(
            productId = product.product.id,
            selectedVariation.map { OptionVariantId(it.optionId, it.variantId) }
        )

        val selectedItem: DeepShoppingCart = shoppingCarts.find { it.shoppingCart.id == shoppingCartId } ?: return 0
        return selectedItem.shoppingCart?.amount ?: 0
    }

    // amount limits of the selected variation
    fun getProductAmountContrainedByMinMax(): DeepProduct.MinMaxAmount {
        // no product defaults to 1..50
        val product = productLiveData.value ?: return DeepProduct.MinMaxAmount(
            min = 1,
            max = 50
        )
        // Without a product, the fallback above is a fixed 1..50, not the configured defaults. The
        // assertion relies on _selectedVariants starting as an empty map and only ever being set
        // back to its own value.
        val selectedVariations = selectedVariants.value!!

        return product.getAmountConstrainedByMinMax(
            selectedVariants = selectedVariations.values.toList(),
            defaultMin = defaultMinQuantity,
            defaultMax = defaultMaxQuantity
        )
    }

    // quantity limits of the selected variation
    fun getProductMinMaxQuantity(): DeepProduct.MinMaxQuantity {
        // no product defaults
        val product = productLiveData.value ?: return DeepProduct.MinMaxQuantity(
            min = defaultMinQuantity,
            max = defaultMaxQuantity
        )
        val selectedVariations = selectedVariants.value!!

        // Unlike the amount version above, the fallback here without a product is the current
        // defaults, which are 0 and the configured maximum.
        return product.getMinMaxQuantity(
            selectedVariants = selectedVariations.values.toList(),
            defaultMin = defaultMinQuantity,
            defaultMax = defaultMaxQuantity
        )
    }

    /**
     * A color counts as out of stock only when every [color, size] pair is marked full, or [color]
     * is marked for a color with no sizes. This uses List.contains, which matches by equality,
     * rather than containsVariation.
     */
    private fun isColorMarkedOutOfStock(selectedColor: ProductVariant): Boolean {
        val product = productLiveData.value ?: return false

        val sizesOfColor = product.getSizesOfSelectedColor(selectedColor)

        if (sizesOfColor.isNotEmpty()) {
            sizesOfColor.forEach { size ->
                val variation = listOf(selectedColor, size)

                if (fullAmountVariations.contains(variation) == false) {
                    return false
                }
            }
        } else if (fullAmountVariations.contains(listOf(selectedColor)) == false) {
            return false
        }

        return true
    }

    /**
     * Products with sizes only store each full size as a one-element list.
     */
    private fun isSizeMarkedOutOfStock(selectedSize: ProductVariant): Boolean {
        return fullAmountVariations.contains(listOf(selectedSize))
    }

    /**
     * With sizes S and M where only [S] is marked full, the size branch returns true, so the
     * button stays enabled.
     */
    private fun shouldEnableSubmitState(product: DeepProduct): Boolean {
        val result = if (product.isVariationProduct() == false) {
            isProductConsideredFull != true
        } else if (product.isVariationProductWithColor() == false) {
            product.getAllSizesOfProductWithoutColor().any {
                isSizeMarkedOutOfStock(it) == false
            }
        } else {
            // With colors but no color chosen yet, the button is disabled.
            val selectedColor_ = selectedColor.value ?: return false
            isColorMarkedOutOfStock(selectedColor_) == false
        }

        Log.d("H.NH", "Should enable submit state: ${product.product.name}, result: $result")
        return result
    }

    private fun isUserSelectAllOptions(product: DeepProduct): Boolean {
        // Counts the selected option keys, one per optionId, against the product's number of
        // options.
        return selectedVariants.value!!.keys.size == product.getNumberOfOptions()
    }

    /**
     * Used in place of fullAmountVariations for products without variations.
     * addFullAmountVariation sets it, and it is cleared once the cart drops below the maximum.
     */
    var isProductConsideredFull = false
    /**
     * The setter publishes to fullAmountVariationsLiveData. That is why code that changes the list
     * in place assigns it back to itself, and as a LiveData value set it belongs on the main
     * thread.
     */
    var fullAmountVariations = ArrayList<List<ProductVariant>>()
        set(value) {
            field = value
            fullAmountVariationsLiveData.value = value
        }

    var fullAmountVariationsLiveData = MutableLiveData<ArrayList<List<ProductVariant>>>()

    fun addFullAmountVariation(variation: List<ProductVariant>) {
        // if this is not variation product, we should mark product as full here
        // to disable button since isVariationFull() function check the product
        // by checking the shopping cart amount
        val product = productLiveData.value
        // With no product loaded yet, the flag is set instead of adding to the list.
        if (product == null || product.isVariationProduct() == false) {
            isProductConsideredFull = true
        } else {
            fullAmountVariations.add(variation)
            fullAmountVariations = fullAmountVariations
        }

        updateBannerOutOfStock()
    }

    /**
     * Writes the banner flag in the background only when the product reports isProductOutOfStock
     * and everything is full. For variation products, this is judged by the count of full entries
     * equalling the count of variationOptions: for example, 2 options with 2 entries. Otherwise it
     * toggles a recompute of the submit state.
     */
    private fun updateBannerOutOfStock() {
        val product = productLiveData.value
        val isFinalItemRemain = product?.product?.isProductOutOfStock() ?: false

        if (isFinalItemRemain) {
            val isVariationProduct = productLiveData.value?.isVariationProduct() ?: false
            val isAllVariationFull =
                if (!isVariationProduct) true else fullAmountVariations.size == productLiveData.value?.product?.variationOptions?.size
            if (isAllVariationFull) {
                viewModelScope.launch(Dispatchers.IO) {
                    // Passes productId.value through as it stands.
                    efcmcRepository.updateShowBannerOutOfStock(productId.value, true)
                }
            } else {
                // call to update corresponding options to be out of stock
                validateSubmitButton.toggle()
            }
        } else {
            validateSubmitButton.toggle()
        }
    }

    val submitButtonState = MediatorLiveData<Boolean>().apply {
        // The emitted cart is not used directly; shouldEnableSubmitState reads the state it needs
        // itself.
        addSource(shoppingCartsOrder) { shoppingCartsOrder ->
            productLiveData.value?.let {
                value = shouldEnableSubmitState(it)
            }
        }

        addSource(productLiveData) {
            value = shouldEnableSubmitState(it)
        }

        addSource(selectedColor) {
            if (productLiveData.value != null) {
                value = shouldEnableSubmitState(productLiveData.value!!)
            }
        }

        // A selection that has stopped being full is unmarked before the recompute, so the button
        // reflects the change. A true value marks nothing; marking happens only through
        // addFullAmountVariation.
        addSource(isAmountOfSelectedVariationFull) { isFull ->
            if (productLiveData.value == null || isFull == null) {
                return@addSource
            }

            val selectedVariations = selectedVariants.value!!.values.toList()

            // update full amount variation
            if (isFull == false && productLiveData.value!!.isVariationProduct()) {
                // For variation products, the current selection is dropped from the full list and
                // assigned back so the setter publishes it.
                fullAmountVariations.removeVariation(selectedVariations)
                fullAmountVariations = fullAmountVariations
            } else if (isFull == false) {
                isProductConsideredFull = false
            }

            value = shouldEnableSubmitState(productLiveData.value!!)
        }

        addSource(validateSubmitButton) {
            // Toggles come from updateBannerOutOfStock, which only runs after
            // addFullAmountVariation; without a loaded product there is nothing to recompute.
            productLiveData.value?.let {
                value = shouldEnableSubmitState(it)
            }
        }
    }

    /**
     * Replaces any earlier variant with the same optionId. Setting the same map again notifies
     * isAmountOfSelectedVariationFull.
     */
    fun selectProductVariant(variant: ProductVariant) {
        val selectedVariantsMap = _selectedVariants.value!!
        selectedVariantsMap[variant.optionId] = variant

        _selectedVariants.value = selectedVariantsMap
    }

    /**
     * Removes by optionId, so whichever variant is selected for that option goes, not only the one
     * passed in.
     */
    fun deselectProductVariant(variant: ProductVariant) {
        val selectedVariantsMap = _selectedVariants.value!!
        selectedVariantsMap.remove(variant.optionId)

        _selectedVariants.value = selectedVariantsMap
    }

    fun selectColor(colorVariant: ProductVariant) {
        // Picking the color already selected (by equality) does nothing, so observers are not
        // triggered again.
        if (selectedColor.value != colorVariant) {
            val selectedColorTemp = selectedColor.value

            // selectedColor emits before the map is updated, so sizesOfColor and the color source
            // of submitButtonState run first.
            selectedColor.value = colorVariant

            // replace the previously selected color variant
            val selectedVariantsMap = _selectedVariants.value!!
            // Clears the previous color's option; if it shares the new color's optionId, the entry
            // is overwritten anyway.
            selectedColorTemp?.optionId?.let {
                selectedVariantsMap.remove(it)
            }

            selectedVariantsMap[colorVariant.optionId] = colorVariant

            _selectedVariants.value = selectedVariantsMap
        }
    }

    /**
     * Starts the product and set-position queries through the switchMaps.
     */
    fun setProductId(id: String) {
        productId.value = id
    }

    fun updateProductRecommendationsTrigger() {
        // Reuses the current product id, which is null if setProductId has not been called yet.
        productRecommendationsTrigger.value = productId.value
    }

    fun updateProductRecommendationsTriggerWithId(id: String) {
        productRecommendationsTrigger.value = id
    }

    private val productRecommendationsTrigger = MutableLiveData<String>()
    /**
     * Each trigger value is mapped to the repository's recommendation flow for that id, converted
     * to LiveData and exposed as a MultipleLiveEvent.
     */
    val productRecommendationsEvent: MultipleLiveEvent<Result<Int>> = productRecommendationsTrigger.switchLiveEvent {
        efcmcRepository.fetchProductRecommendations(it).asLiveData()
    }
}
