/*
 * Stores and reads the shop's catalogue, categories, addresses, regions, delivery types, credit
 * cards and shopping carts on one of two DAOs, picked per call by a mode string. Each write runs
 * on the IO dispatcher and suspends its caller until done. Most reads hand back the DAO's Flow or
 * LiveData directly. The catalogue refresh can keep each product's out-of-stock banner flag, and
 * can check the cart against the new products. That check posts a LocalValidation, which
 * updateCartWhenLocalValidation later uses to delete or trim the named carts.
 */
package jp.symetix.efcmc.core.repository.local

import androidx.lifecycle.LiveData
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.api.CreditCardApi
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.CreditCard
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.DeliveryType
import jp.symetix.efcmc.core.model.entity.MasterConfig
import jp.symetix.efcmc.core.model.entity.Product
import jp.symetix.efcmc.core.model.entity.ProductCategory
import jp.symetix.efcmc.core.model.entity.ProductRecommendation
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
import jp.symetix.efcmc.core.repository.ILocalDataSource
import jp.symetix.efcmc.livedata.LocalValidation
import jp.symetix.efcmc.livedata.LocalValidationProductLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The local store: the shop's tables in [goodsDao], the cloakroom's ("C") in [cloakDao].
 * Suspending members run on the IO dispatcher.
 */
class LocalDataSource @Inject constructor(
    private val goodsDao: GoodsDao,
    private val cloakDao: CloakDao,
    private val localValidationProductLiveData: LocalValidationProductLiveData
) : ILocalDataSource {

    /**
     * Only the exact string "C" selects cloakDao; any other value, including an empty string,
     * falls back to goodsDao. CloakDao can be returned here because it is assignable to GoodsDao.
     */
    private fun dao(mode: String): GoodsDao = if (mode == "C") cloakDao else goodsDao

    /**
     * Switches to Dispatchers.IO for the block and suspends until it finishes, so DAO calls made
     * inside it do not run on the caller's thread.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    // Product

    override suspend fun insertAllProductCategories(
        productApi: List<ProductApi>,
        categoriesApi: List<CategoryApi>,
        mode: String,
        isKeepFlagShowOutOfStockBanner: Boolean,
        isCheckLocalValidation: Boolean
    ) = io {
        // The same DAO is used for the banner read, the catalogue replacement and the cart check,
        // so all three act on one store.
        val dao = dao(mode)
        // When kept, each old flag is looked up by product id. A product missing from the old
        // table, or any product when the flag is off, gets false.
        val bannerFlags = if (isKeepFlagShowOutOfStockBanner) {
            dao.getProductsNoLiveData().associate { it.id to it.isShowOutOfStockBanner }
        } else emptyMap()
        val products = productApi.map { api ->
            api.getProduct().also { it.isShowOutOfStockBanner = bannerFlags[it.id] ?: false }
        }
        // Keyed by id, so a duplicate id keeps its first insertion position but takes the last
        // value. For example, subcategory B under A and again under C is stored once, placed after
        // A, with the object from C's list.
        val categories = LinkedHashMap<String, Category>()
        // Each top category is added before its own subcategories.
        categoriesApi.forEach { categoryApi ->
            categories[categoryApi.id] = categoryApi.getCategory()
            categoryApi.getSubCategory().forEach { categories[it.id] = it }
        }
        // Each entry is a pair: the set or sub-feature itself as first, the product's link row as
        // second.
        val sets = productApi.flatMap { it.getListSet() }
        val subFeatures = productApi.flatMap { it.getListSubFeature() }
        // Product-category links pointing at ids not in the map above are dropped. Products
        // without a feature are skipped by mapNotNull. Sets and sub-features are de-duplicated by
        // id, keeping the first, while every link row is kept.
        dao.replaceCatalogue(
            products = products,
            images = productApi.flatMap { it.getListImages() },
            variants = productApi.flatMap { it.getListVariant() },
            categories = categories.values.toList(),
            productCategories = productApi.flatMap { api ->
                api.getListCategory()
                    .filter { categories.containsKey(it.id) }
                    .map { ProductCategory(api.id, it.id, it.productPosition) }
            },
            features = productApi.mapNotNull { it.getFeature_2() },
            sets = sets.map { it.first }.distinctBy { it.id },
            productSets = sets.map { it.second },
            subFeatures = subFeatures.map { it.first }.distinctBy { it.id },
            productSubFeatures = subFeatures.map { it.second }
        )
        // Runs after the replacement so the cart is compared against the new products.
        if (isCheckLocalValidation) checkCartAgainstProducts(mode)
    }

    /**
     * Tells the screen, through the live data, about carts whose product is gone or whose
     * amount the product's stock no longer covers.
     */
    private fun checkCartAgainstProducts(mode: String) {
        // With no order row there is nothing to check and nothing is posted.
        val order = dao(mode).getDeepShoppingCartOrderNoLiveData(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID) ?: return
        // A cart whose product row is no longer found has a null deepProduct and is listed as
        // removed.
        val removed = order.shoppingCarts.filter { it.deepProduct == null }.map { it.shoppingCart.id }
        // Example: a cart of amount 3 whose selected variants add up to 2 is out of stock. The
        // null filter keeps the two lists disjoint.
        val outOfStock = order.shoppingCarts
            .filter { it.deepProduct != null && it.amountOfSelectedVariants() < it.shoppingCart.amount }
            .map { it.shoppingCart.id }
        // Nothing is posted when both lists are empty, so observers only hear about real
        // mismatches.
        if (removed.isNotEmpty() || outOfStock.isNotEmpty()) {
            // postValue is used because this runs on an IO thread, not the main thread.
            localValidationProductLiveData.postValue(
                LocalValidation(
                    title = R.string.efcmc_local_validation_title,
                    message = R.string.efcmc_local_validation_message,
                    removedShoppingCartIds = removed,
                    outOfStockShoppingCartIds = outOfStock
                )
            )
        }
    }

    /**
     * Existing products are cleared first only when forceDeleteProducts is true.
     */
    override suspend fun insertAllProductApi(productApi: List<ProductApi>, forceDeleteProducts: Boolean, mode: String) = io {
        val dao = dao(mode)
        if (forceDeleteProducts) dao.deleteAllProducts()
        // Products, their images and their variants are all built from the same API list.
        dao.insertProducts(
            productApi.map { it.getProduct() },
            productApi.flatMap { it.getListImages() },
            productApi.flatMap { it.getListVariant() }
        )
    }

    override fun getAllProducts(mode: String): Flow<List<DeepProduct>> = dao(mode).getDeepProducts()

    override fun getFlowProductsWithPositionCategory(mode: String): Flow<List<ProductWithPositionInCategory>> =
        dao(mode).getProductsWithPositionInCategory()

    override fun getFeatures(mode: String): Flow<List<DeepProduct>> = dao(mode).getFeatureProducts()

    override fun getProductsWithPositionInSet(mode: String): LiveData<List<ProductWithPositionInSet>> =
        dao(mode).getProductsWithPositionInSet()

    override fun getProductsWithPositionInSubFeature(mode: String): LiveData<List<ProductWithPositionInSubFeature>> =
        dao(mode).getProductsWithPositionInSubFeature()

    override fun getProductsWithPositionInSetByProductId(productId: String, mode: String): LiveData<List<ProductWithPositionInSet>> =
        dao(mode).getProductsWithPositionInSetByProductId(productId)

    override suspend fun deleteAllProducts(mode: String) = io { dao(mode).deleteAllProducts() }

    // Product Recommendation

    override fun getProductRecommendations(mode: String): Flow<List<DeepProduct>> = dao(mode).getProductRecommendations()

    override fun countProductRecommendation(mode: String): Flow<Int> = dao(mode).countProductRecommendations()

    /**
     * The products are written before the recommendation rows that name them, and without clearing
     * other products.
     */
    override suspend fun insertProductRecommendations(productApis: List<ProductApi>, mode: String) {
        // Calls the IO-wrapped insert itself, so it is already off the caller's thread.
        insertAllProductApi(productApis, false, mode)
        io {
            // Position is the index in the incoming list, e.g. [p1, p2] becomes (p1, 0) and (p2,
            // 1).
            dao(mode).replaceProductRecommendations(
                productApis.mapIndexed { index, api -> ProductRecommendation(api.id, index) }
            )
        }
    }

    // Master Config

    override suspend fun insertMasterConfigs(masterConfig: List<MasterConfig>, mode: String) = io {
        dao(mode).insertMasterConfigs(masterConfig)
    }

    override fun getMasterConfigs(mode: String): LiveData<List<MasterConfig>> = dao(mode).getMasterConfigs()

    override suspend fun getMasterConfigByKey(masterConfigKey: String, mode: String): MasterConfig? = io {
        dao(mode).getMasterConfigByKey(masterConfigKey)
    }

    // Category

    override suspend fun insertAllCategories(categoriesApi: List<CategoryApi>, mode: String) = io {
        // Each top category is followed by its subcategories. Unlike the catalogue refresh,
        // duplicate ids are not merged here.
        dao(mode).insertCategories(categoriesApi.flatMap { listOf(it.getCategory()) + it.getSubCategory() })
    }

    override suspend fun deleteAllCategories(mode: String) = io { dao(mode).deleteAllCategories() }

    override fun getFlowListCategories(mode: String): Flow<List<Category>> = dao(mode).getCategories()

    override fun getProductById(productId: String, mode: String): LiveData<DeepProduct?> = dao(mode).getDeepProductById(productId)

    override fun getListProducts(mode: String): LiveData<List<Product>> = dao(mode).getProducts()

    // Shipping Address

    override suspend fun insertAllShippingAddressApi(shippingAddressApi: List<ShippingAddressApi>, mode: String) = io {
        dao(mode).replaceShippingAddresses(shippingAddressApi.map { it.getShippingAddress() })
    }

    override fun getListShippingAddress(mode: String): LiveData<List<ShippingAddress>> = dao(mode).getShippingAddresses()

    /**
     * Runs the same query as getListShippingAddress.
     */
    override fun getListShippingAddressFromLocal(mode: String): LiveData<List<ShippingAddress>> = dao(mode).getShippingAddresses()

    fun getShippingAddressById(shippingAddressId: String?, mode: String): LiveData<ShippingAddress?> =
        dao(mode).getShippingAddressById(shippingAddressId)

    // List Region

    override suspend fun insertAllRegionAddressApi(regionResponse: List<RegionResponse>, mode: String) = io {
        dao(mode).replaceRegions(regionResponse.map {
            // Copies the response fields one to one into the stored region.
            RegionAddress(it.id, it.name, it.en_name, it.region, it.regionAggregation)
        })
    }

    override fun getListRegions(mode: String): LiveData<List<RegionAddress>> = dao(mode).getRegions()

    // List Delivery Type

    override suspend fun insertAllDeliveryTypes(deliveryTypes: List<DeliveryType>, mode: String) = io {
        dao(mode).replaceDeliveryTypes(deliveryTypes)
    }

    override fun getListDeliveryType(mode: String): LiveData<List<DeliveryType>> = dao(mode).getDeliveryTypes()

    override fun getListDeliveryTypeNoLiveData(mode: String): List<DeliveryType> = dao(mode).getDeliveryTypesNoLiveData()

    fun getDeliveryTypeById(deliveryTypeId: String?, mode: String): LiveData<DeliveryType?> =
        dao(mode).getDeliveryTypeById(deliveryTypeId)

    // List Credit Card

    override suspend fun insertAllCreditCardApi(creditCardsApi: List<CreditCardApi>, mode: String) = io {
        val dao = dao(mode)
        // The old cards are deleted before inserting, so an empty input leaves no cards stored.
        dao.deleteAllCreditCards()
        dao.insertCreditCards(creditCardsApi.map {
            CreditCard(it.id, it.brandCode, it.cardNumberMask, it.brandSubCode, it.brandName, it.brandNameDetail, it.expMonth, it.expYear)
        })
    }

    override fun getListCreditCard(mode: String): LiveData<List<CreditCard>> = dao(mode).getCreditCards()

    override suspend fun getCreditCardsNoLiveData(mode: String): List<CreditCard>? = io { dao(mode).getCreditCardsNoLiveData() }

    fun getCreditCardById(creditCardId: String?, mode: String): LiveData<CreditCard?> = dao(mode).getCreditCardById(creditCardId)

    // Shopping Cart

    override suspend fun insertShoppingCartVariant(shoppingCartVariant: ShoppingCartVariant, mode: String) = io {
        val dao = dao(mode)
        // The variant is written only when its parent cart exists; otherwise the elvis branch
        // makes the call a no-op returning Unit.
        dao.getShoppingCartById(shoppingCartVariant.shoppingCardId)?.let { cart ->
            dao.insertShoppingCartAndVariants(cart, listOf(shoppingCartVariant))
        } ?: Unit
    }

    override suspend fun updateShoppingCart(shoppingCart: ShoppingCart, newAmount: Int, mode: String) = io {
        // Mutates the passed object, so the caller's instance also sees the new amount and the
        // epoch-millisecond timestamp.
        shoppingCart.amount = newAmount
        shoppingCart.updatedAt = System.currentTimeMillis()
        dao(mode).upsertShoppingCart(shoppingCart)
    }

    override suspend fun deleteShoppingCartById(shoppingCartId: String, mode: String) = io {
        dao(mode).deleteShoppingCartById(shoppingCartId)
    }

    override suspend fun getShoppingCartById(shoppingCartId: String, mode: String): ShoppingCart? = io {
        dao(mode).getShoppingCartById(shoppingCartId)
    }

    override suspend fun deleteAllShoppingCarts(mode: String) = io { dao(mode).deleteAllShoppingCarts() }

    override suspend fun updateShoppingCartStockById(shoppingCartId: String, stock: Int, mode: String) = io {
        // The flag is true when stock is 0 or below, e.g. stock 0 gives true and stock 5 gives
        // false.
        dao(mode).updateShoppingCartStockById(shoppingCartId, stock, stock <= 0)
    }

    override fun getShoppingCarts(mode: String): LiveData<List<ShoppingCart>> = dao(mode).getShoppingCarts()

    override suspend fun insertShoppingCartAndVariants(
        shoppingCart: ShoppingCart,
        variants: List<ShoppingCartVariant>,
        totalAmountToInsert: Int,
        mode: String
    ) = io {
        // The passed cart is mutated to carry the total amount and time before being written
        // together with its variants.
        shoppingCart.amount = totalAmountToInsert
        shoppingCart.updatedAt = System.currentTimeMillis()
        dao(mode).insertShoppingCartAndVariants(shoppingCart, variants)
    }

    override suspend fun deleteAllShoppingCartsBeforeInsert(shoppingCart: ShoppingCart, mode: String) = io {
        // Deletes only the row whose id matches this cart.
        dao(mode).deleteShoppingCartById(shoppingCart.id)
    }

    override suspend fun updateShoppingCartWithAmount(shoppingCart: ShoppingCart, totalAmountToInsert: Int, mode: String) =
        updateShoppingCart(shoppingCart, totalAmountToInsert, mode)

    /**
     * Replaces the stored mini-cart amount orders with the given list.
     */
    override suspend fun insertMiniCartAmountOrders(miniCartAmountOrders: List<MiniCartAmountOrder>, mode: String) = io {
        dao(mode).replaceMiniCartAmountOrders(miniCartAmountOrders)
    }

    override fun getDeepShoppingCartsOrder(mode: String): LiveData<DeepShoppingCartOrder?> =
        dao(mode).getDeepShoppingCartOrder(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID)

    override suspend fun getDeepShoppingCartOrderNoLiveData(mode: String): DeepShoppingCartOrder = io {
        val dao = dao(mode)
        // Creating the fixed-id order row first is what lets the read below assert non-null. If it
        // still returns null, the assertion throws NullPointerException.
        dao.insertShoppingCartOrderIfNotExist(ShoppingCartOrder(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID))
        dao.getDeepShoppingCartOrderNoLiveData(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID)!!
    }

    /**
     * Not wrapped in io, so it runs on the caller's thread.
     */
    override fun isExistProductNoliveData(mode: String): List<Product> = dao(mode).getProductsNoLiveData()

    override suspend fun updateShowBannerOutOfStock(productId: String, isShowOutOfStockBanner: Boolean, mode: String) = io {
        dao(mode).updateShowBannerOutOfStock(productId, isShowOutOfStockBanner)
    }

    override suspend fun updateCartWhenLocalValidation(mode: String, localValidation: LocalValidation) = io {
        val dao = dao(mode)
        // The removed carts are deleted before the order is reloaded, so they no longer appear in
        // the loop below.
        localValidation.removedShoppingCartIds.forEach { dao.deleteShoppingCartById(it) }
        val order = dao.getDeepShoppingCartOrderNoLiveData(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID)
        order?.shoppingCarts
            ?.filter { it.shoppingCart.id in localValidation.outOfStockShoppingCartIds }
            ?.forEach { cart ->
                val stock = cart.amountOfSelectedVariants()
                if (stock <= 0) dao.deleteShoppingCartById(cart.shoppingCart.id)
                else dao.updateShoppingCartStockById(cart.shoppingCart.id, stock, false)
            }
        // Gives the block an explicit Unit result, since the null-safe chain above yields a
        // nullable value.
        Unit
    }

    // Shopping Cart Order

    override suspend fun insertShoppingCartOrder(shoppingCartOrder: ShoppingCartOrder, mode: String) = io {
        // An existing order with the same key is left untouched; use updateShoppingCartOrder to
        // overwrite it.
        dao(mode).insertShoppingCartOrderIfNotExist(shoppingCartOrder)
    }

    override suspend fun updateShoppingCartOrder(shoppingCartOrder: ShoppingCartOrder, mode: String) = io {
        dao(mode).upsertShoppingCartOrder(shoppingCartOrder)
    }

    override fun getShoppingCartsOrder(mode: String): LiveData<ShoppingCartOrder?> =
        dao(mode).getShoppingCartOrder(ShoppingCartOrder.SHOPPING_CARD_ORDER_ID)

    override suspend fun resetCartsOutOfStock(mode: String) = io { dao(mode).resetCartsOutOfStock() }

    override suspend fun deleteCartsOutOfStock(mode: String) = io { dao(mode).deleteCartsOutOfStock() }
}
