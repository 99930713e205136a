/*
 * Declares the local storage contract for catalog, master config, address, region, delivery,
 * credit card and shopping cart data. Almost every operation takes a mode string that defaults to
 * "G"; the exceptions are insertProductRecommendations and updateCartWhenLocalValidation, which
 * take it as a required argument. Writes are suspend functions that take either API response
 * models or entities. Reads come in three shapes: Flow or LiveData for observing changes, suspend
 * functions for one-off results, and plain functions that return a result straight to the calling
 * thread.
 */
package jp.symetix.efcmc.core.repository

import androidx.lifecycle.LiveData
import jp.symetix.efcmc.core.model.api.CreditCardApi
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.MasterConfig
import jp.symetix.efcmc.core.model.entity.Product
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSet
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSubFeature
import jp.symetix.efcmc.core.model.entity.RegionAddress
import jp.symetix.efcmc.core.model.entity.RegionResponse
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartVariant
import jp.symetix.efcmc.core.model.response.CategoryApi
import jp.symetix.efcmc.core.model.response.ProductApi
import jp.symetix.efcmc.core.model.response.ShippingAddressApi
import jp.symetix.efcmc.livedata.LocalValidation
import kotlinx.coroutines.flow.Flow

interface ILocalDataSource {

    // Product
    suspend fun insertAllProductCategories(
        productApi: List<ProductApi>,
        categoriesApi: List<CategoryApi>,
        mode: String = "G",
        isKeepFlagShowOutOfStockBanner: Boolean = false,
        isCheckLocalValidation: Boolean = false
    )

    /**
     * forceDeleteProducts defaults to true, so a caller that leaves it out gets that behaviour;
     * any other behaviour needs an explicit false.
     */
    suspend fun insertAllProductApi(productApi: List<ProductApi>, forceDeleteProducts: Boolean = true, mode: String = "G")

    fun getAllProducts(mode: String = "G"): Flow<List<DeepProduct>>

    /**
     * Emits the category-position projection rather than DeepProduct, for callers that need the
     * ordering data.
     */
    fun getFlowProductsWithPositionCategory(mode: String = "G"): Flow<List<ProductWithPositionInCategory>>

    fun getFeatures(mode: String = "G"): Flow<List<DeepProduct>>

    fun getProductsWithPositionInSet(mode: String = "G"): LiveData<List<ProductWithPositionInSet>>

    fun getProductsWithPositionInSubFeature(mode: String = "G"): LiveData<List<ProductWithPositionInSubFeature>>

    /**
     * Same projection as getProductsWithPositionInSet but narrowed by productId.
     */
    fun getProductsWithPositionInSetByProductId(productId: String, mode: String = "G"): LiveData<List<ProductWithPositionInSet>>

    suspend fun deleteAllProducts(mode: String = "G")


    //Product Recommendation
    fun getProductRecommendations(mode: String = "G"): Flow<List<DeepProduct>>

    /**
     * Emits a count, so observers can react to the size without collecting the list itself.
     */
    fun countProductRecommendation(mode: String = "G"): Flow<Int>

    /**
     * Unlike most writes here, mode has no default, so every call must name it.
     */
    suspend fun insertProductRecommendations(productApis: List<ProductApi>, mode: String)


    //Master Config
    suspend fun insertMasterConfigs(masterConfig: List<MasterConfig>, mode: String = "G")

    fun getMasterConfigs(mode: String = "G"): LiveData<List<MasterConfig>>

    /**
     * The result is nullable, so callers must handle a key that has no stored config.
     */
    suspend fun getMasterConfigByKey(masterConfigKey: String, mode: String = "G"): MasterConfig?

    //Category
    suspend fun insertAllCategories(categoriesApi: List<CategoryApi>, mode: String = "G")

    suspend fun deleteAllCategories(mode: String = "G")

    fun getFlowListCategories(mode: String = "G"): Flow<List<Category>>

    fun getProductById(productId: String, mode: String = "G"): LiveData<DeepProduct?>

    fun getListProducts(mode: String = "G"): LiveData<List<Product>>


    // Shipping Address
    suspend fun insertAllShippingAddressApi(shippingAddressApi: List<ShippingAddressApi>, mode: String = "G")
    fun getListShippingAddress(mode: String = "G"): LiveData<List<ShippingAddress>>
    /**
     * Has the same signature as getListShippingAddress, so the choice between them is made at the
     * call site.
     */
    fun getListShippingAddressFromLocal(mode: String = "G"): LiveData<List<ShippingAddress>>


    // List Region
    suspend fun insertAllRegionAddressApi(regionResponse: List<RegionResponse>, mode: String = "G")
    fun getListRegions(mode: String = "G"): LiveData<List<RegionAddress>>


    // List Delivery Type
    suspend fun insertAllDeliveryTypes(deliveryTypes: List<DeliveryType>, mode: String = "G")
    fun getListDeliveryType(mode: String = "G"): LiveData<List<DeliveryType>>
    /**
     * A plain, non-suspend function that returns a non-null list, so it runs on whatever thread
     * calls it.
     */
    fun getListDeliveryTypeNoLiveData(mode: String = "G"): List<DeliveryType>

    // List Credit Card
    suspend fun insertAllCreditCardApi(creditCardsApi: List<CreditCardApi>, mode: String = "G")
    fun getListCreditCard(mode: String = "G"): LiveData<List<CreditCard>>
    /**
     * Unlike the delivery-type snapshot, this one suspends and may return null instead of a list.
     */
    suspend fun getCreditCardsNoLiveData(mode: String = "G"): List<CreditCard>?

    //Shopping Cart
    suspend fun insertShoppingCartVariant(shoppingCartVariant: ShoppingCartVariant, mode: String = "G")

    /**
     * newAmount defaults to the amount already on the passed cart, so leaving it out keeps that
     * amount.
     */
    suspend fun updateShoppingCart(
        shoppingCart: ShoppingCart,
        newAmount: Int = shoppingCart.amount,
        mode: String = "G"
    )

    suspend fun deleteShoppingCartById(shoppingCartId: String, mode: String = "G")

    suspend fun getShoppingCartById(shoppingCartId: String, mode: String = "G"): ShoppingCart?

    suspend fun deleteAllShoppingCarts(mode: String = "G")

    suspend fun updateShoppingCartStockById(shoppingCartId: String, stock: Int, mode: String = "G")

    fun getShoppingCarts(mode: String = "G"): LiveData<List<ShoppingCart>>

    /**
     * The cart, its variants and the total amount arrive together as one call, so callers do not
     * sequence separate inserts.
     */
    suspend fun insertShoppingCartAndVariants(
        shoppingCart: ShoppingCart,
        variants: List<ShoppingCartVariant>,
        totalAmountToInsert: Int,
        mode: String = "G"
    )

    /**
     * Takes the cart as a parameter even though its name only mentions deleting.
     */
    suspend fun deleteAllShoppingCartsBeforeInsert(shoppingCart: ShoppingCart, mode: String = "G")
    suspend fun updateShoppingCartWithAmount(shoppingCart: ShoppingCart, totalAmountToInsert: Int, mode: String = "G")

    suspend fun insertMiniCartAmountOrders(miniCartAmountOrders: List<MiniCartAmountOrder>, mode: String = "G")

    /**
     * The observed value is nullable, while the suspend form below returns a non-null
     * DeepShoppingCartOrder.
     */
    fun getDeepShoppingCartsOrder(mode: String = "G"): LiveData<DeepShoppingCartOrder?>

    suspend fun getDeepShoppingCartOrderNoLiveData(mode: String = "G"): DeepShoppingCartOrder

    /**
     * A non-suspend function despite its query-style name, so it runs on the caller's thread.
     */
    fun isExistProductNoliveData(mode: String = "G"): List<Product>

    suspend fun updateShowBannerOutOfStock(productId : String, isShowOutOfStockBanner: Boolean, mode: String = "G")
    /**
     * mode comes first and has no default, reversing the parameter order used elsewhere in this
     * interface.
     */
    suspend fun updateCartWhenLocalValidation(mode: String, localValidation: LocalValidation)


    // Shopping Cart Order
    suspend fun insertShoppingCartOrder(shoppingCartOrder: ShoppingCartOrder, mode: String = "G")

    suspend fun updateShoppingCartOrder(shoppingCartOrder: ShoppingCartOrder, mode: String = "G")

    /**
     * Observes a single nullable order, not a list, which matches the single-order insert and
     * update above.
     */
    fun getShoppingCartsOrder(mode: String = "G"): LiveData<ShoppingCartOrder?>

    suspend fun resetCartsOutOfStock(mode: String = "G")

    /**
     * Pairs with resetCartsOutOfStock, which takes the same mode-only argument.
     */
    suspend fun deleteCartsOutOfStock(mode: String = "G")
}
