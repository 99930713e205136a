/*
 * Declares the storage operations for one local database: master configuration, saved credit
 * cards, the product catalogue with its categories, features, sets and sub-features,
 * recommendations, shipping addresses, regions, delivery types, and the shopping cart with its
 * orders, variants and mini-cart amounts. Most data comes in three read forms that share one
 * query: a blocking NoLiveData call, a LiveData, and a Flow. The LiveData and Flow forms push a
 * fresh result whenever a table they read changes. Writes named replace clear a table and refill
 * it in one step. Cart orders are keyed by an Int id and carts by a String id.
 */
package jp.symetix.efcmc.core.repository.local

import androidx.lifecycle.LiveData
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.Feature
import jp.symetix.efcmc.core.model.entity.Image
import jp.symetix.efcmc.core.model.entity.MasterConfig
import jp.symetix.efcmc.core.model.entity.Product
import jp.symetix.efcmc.core.model.entity.ProductCategory
import jp.symetix.efcmc.core.model.entity.ProductRecommendation
import jp.symetix.efcmc.core.model.entity.ProductSet
import jp.symetix.efcmc.core.model.entity.ProductSubFeature
import jp.symetix.efcmc.core.model.entity.ProductVariant
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSet
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInSubFeature
import jp.symetix.efcmc.core.model.entity.RegionAddress
import jp.symetix.efcmc.core.model.entity.Set
import jp.symetix.efcmc.core.model.entity.ShippingAddress
import jp.symetix.efcmc.core.model.entity.SubFeature
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.MiniCartAmountOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCart
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartOrder
import jp.symetix.efcmc.core.model.entity.shoppingCart.ShoppingCartVariant
import kotlinx.coroutines.flow.Flow

/**
 * The shop's ("G") tables. Blocking members run on the caller's thread, which must not be the
 * main thread; Flow and LiveData members re-query when their tables change.
 */
interface GoodsDao {

    // Master config
    fun insertMasterConfigs(masterConfigs: List<MasterConfig>)
    fun deleteAllMasterConfigs()
    fun getMasterConfigs(): LiveData<List<MasterConfig>>
    /**
     * Returns null when no row has this key.
     */
    fun getMasterConfigByKey(key: String): MasterConfig?

    // Credit cards
    fun insertCreditCards(creditCards: List<CreditCard>)
    fun deleteAllCreditCards()
    fun getCreditCards(): LiveData<List<CreditCard>>
    /**
     * Lists cards in rowid order, which is the order they were stored, and returns an empty list
     * when there are none.
     */
    fun getCreditCardsNoLiveData(): List<CreditCard>
    /**
     * A null id matches no row, so the LiveData then holds null.
     */
    fun getCreditCardById(creditCardId: String?): LiveData<CreditCard?>

    // Catalogue
    /**
     * Replaces the whole catalogue in one transaction; carts stay.
     */
    fun replaceCatalogue(
        products: List<Product>,
        images: List<Image>,
        variants: List<ProductVariant>,
        categories: List<Category>,
        productCategories: List<ProductCategory>,
        features: List<Feature>,
        sets: List<Set>,
        productSets: List<ProductSet>,
        subFeatures: List<SubFeature>,
        productSubFeatures: List<ProductSubFeature>
    )
    /**
     * Adds new products and updates stored ones in place by id, so their existing links survive.
     * Images and variants are written over by their own ids.
     */
    fun insertProducts(products: List<Product>, images: List<Image>, variants: List<ProductVariant>)
    fun insertCategories(categories: List<Category>)
    fun deleteAllProducts()
    fun deleteAllCategories()
    /**
     * An unknown product id changes nothing.
     */
    fun updateShowBannerOutOfStock(productId: String, isShowOutOfStockBanner: Boolean)
    fun getProductsNoLiveData(): List<Product>
    fun getProducts(): LiveData<List<Product>>
    fun getDeepProductsNoLiveData(): List<DeepProduct>
    fun getDeepProducts(): Flow<List<DeepProduct>>
    fun getDeepProductById(productId: String): LiveData<DeepProduct?>
    /**
     * Gives featured products in feature position order. A feature whose product is not stored is
     * left out.
     */
    fun getFeatureProducts(): Flow<List<DeepProduct>>
    fun getCategories(): Flow<List<Category>>
    fun getProductsWithPositionInCategory(): Flow<List<ProductWithPositionInCategory>>
    fun getProductsWithPositionInSet(): LiveData<List<ProductWithPositionInSet>>
    /**
     * Returns every row of each set that contains the product, so other products in those sets are
     * included too.
     */
    fun getProductsWithPositionInSetByProductId(productId: String): LiveData<List<ProductWithPositionInSet>>
    fun getProductsWithPositionInSubFeature(): LiveData<List<ProductWithPositionInSubFeature>>

    // Recommendations
    fun replaceProductRecommendations(recommendations: List<ProductRecommendation>)
    fun getProductRecommendations(): Flow<List<DeepProduct>>
    fun countProductRecommendations(): Flow<Int>

    // Shipping addresses, regions, delivery types
    fun replaceShippingAddresses(shippingAddresses: List<ShippingAddress>)
    fun getShippingAddresses(): LiveData<List<ShippingAddress>>
    fun getShippingAddressById(shippingAddressId: String?): LiveData<ShippingAddress?>
    fun replaceRegions(regions: List<RegionAddress>)
    fun getRegions(): LiveData<List<RegionAddress>>
    fun replaceDeliveryTypes(deliveryTypes: List<DeliveryType>)
    fun getDeliveryTypes(): LiveData<List<DeliveryType>>
    fun getDeliveryTypesNoLiveData(): List<DeliveryType>
    fun getDeliveryTypeById(deliveryTypeId: String?): LiveData<DeliveryType?>

    // Cart
    fun insertShoppingCartOrderIfNotExist(shoppingCartOrder: ShoppingCartOrder)
    /**
     * Writes every field of the order onto its row, creating the row first if needed; the carts
     * under the order are kept.
     */
    fun upsertShoppingCartOrder(shoppingCartOrder: ShoppingCartOrder)
    fun getShoppingCartOrder(id: Int): LiveData<ShoppingCartOrder?>
    fun getShoppingCartOrderNoLiveData(id: Int): ShoppingCartOrder?
    fun getDeepShoppingCartOrder(id: Int): LiveData<DeepShoppingCartOrder?>
    /**
     * Returns null when no order has this id.
     */
    fun getDeepShoppingCartOrderNoLiveData(id: Int): DeepShoppingCartOrder?
    fun upsertShoppingCart(shoppingCart: ShoppingCart)
    /**
     * Saves the cart and its chosen variants together; if either write fails, neither is kept.
     */
    fun insertShoppingCartAndVariants(shoppingCart: ShoppingCart, variants: List<ShoppingCartVariant>)
    fun deleteShoppingCartById(shoppingCartId: String)
    fun deleteAllShoppingCarts()
    fun getShoppingCartById(shoppingCartId: String): ShoppingCart?
    fun getShoppingCarts(): LiveData<List<ShoppingCart>>
    fun getShoppingCartsNoLiveData(): List<ShoppingCart>
    fun getShoppingCartVariants(shoppingCartId: String): List<ShoppingCartVariant>
    /**
     * Sets both the amount and the out-of-stock flag for one cart.
     */
    fun updateShoppingCartStockById(shoppingCartId: String, amount: Int, outOfStock: Boolean)
    /**
     * Clears the out-of-stock flag on every cart; deleteCartsOutOfStock removes only carts still
     * flagged after that.
     */
    fun resetCartsOutOfStock()
    fun deleteCartsOutOfStock()
    /**
     * Swaps the whole mini-cart amount table for this list in one step.
     */
    fun replaceMiniCartAmountOrders(miniCartAmountOrders: List<MiniCartAmountOrder>)
}
