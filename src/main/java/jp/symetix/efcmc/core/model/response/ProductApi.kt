/*
 * Turns one product record parsed by Moshi from JSON into the entity objects the app stores. Each
 * getter reads the parsed fields and builds a new object or list, and absent optional lists give
 * empty results. The getters share no mutable state, so they can be called in any order.
 * getListImages is the involved one: it takes images from the base product, from each color
 * variation or from the root variation, and tags variation images with a key from
 * generateImageIdOfColor. Sets and sub-features come back as pairs, so a caller gets both the item
 * and its link row to this product.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.Feature
import jp.symetix.efcmc.core.model.entity.Image
import jp.symetix.efcmc.core.model.entity.Product
import jp.symetix.efcmc.core.model.entity.ProductSet
import jp.symetix.efcmc.core.model.entity.ProductSubFeature
import jp.symetix.efcmc.core.model.entity.ProductVariant
import jp.symetix.efcmc.core.model.entity.Set
import jp.symetix.efcmc.core.model.entity.SubFeature

data class ProductApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "short_description") val shortDescription: String?,
    @Json(name = "full_description") val fullDescription: String?,
    @Json(name = "price") val price: Int?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "max_qty") val maxQty: Int?,
    @Json(name = "min_qty") val minQty: Int?,
    @Json(name = "images") val images: List<ImageApi>?,
    @Json(name = "options") val options: List<OptionApi>?,
    @Json(name = "categories") val categories: List<CategoryApi>?,
    @Json(name = "panels") val feature: List<FeatureApi>?,
    @Json(name = "set_items") val setItems: List<SetApi>?,
    @Json(name = "lines") val subFeatures: List<SubFeatureApi>?,
    @Json(name = "variation_options") val variationOptions: List<VariationOptionsApi>
) {
    /**
     * Copies only the scalar fields and passes variationOptions through as the parsed API objects;
     * images, options, categories, panels, sets and lines are handled by the dedicated getters.
     */
    fun getProduct(): Product {
        return Product(
            id = id,
            name = name,
            shortDescription = shortDescription,
            fullDescription = fullDescription,
            price = price,
            amount = amount,
            maxQty = maxQty,
            minQty = minQty,
            variationOptions = variationOptions
        )
    }

    /**
     * Builds one Category per parsed category, keeping input order; a null categories list gives
     * an empty list.
     */
    fun getListCategory(): List<Category> {
        val list = mutableListOf<Category>()
        categories?.forEach { category ->
            list.add(
                Category(
                    id = category.id,
                    name = category.name,
                    idPath = category.idPath,
                    parentId = category.parentId,
                    level = category.level,
                    position = category.position,
                    productPosition = category.productPosition
                )
            )
        }
        return list
    }

    /**
     * Only the first panel is used and any later ones are ignored. A null or empty panel list
     * returns null, and a missing position becomes 0.
     */
    fun getFeature_2(): Feature? {
        feature?.firstOrNull()?.let {
            return Feature(
                productId = id,
                position = it.position ?: 0
            )
        }
        return null
    }

    /**
     * Returns the variant ids of the first option typed "N", which getListImages treats as the
     * color option. If there is no such option, or it has no variants, the result is empty.
     */
    private fun getListColorVariantId(): List<String> {
        return options?.firstOrNull { it.type == "N" }?.variants?.map { it.id }?.toMutableList() ?: emptyList()
    }

    fun getListImages(): List<Image> {
        val list = mutableListOf<Image>()
        // Three cases: no variations uses the base images marked as default; otherwise
        // color-matched variations are used; failing that, the root variation is used.
        if (variationOptions.isEmpty()) {
            // no variant -> get image from basic
            images?.forEach {
                list.add(
                    Image(
                        imageId = it.id,
                        position = it.position,
                        type = it.type,
                        url = it.large?.url,
                        productId = id,
                        isDefaultImage = true,
                        variantId = null
                    )
                )
            }
        } else {
            // have variants
            // case 1 : have color variant -> get images per color
            // case 2 : no color variant -> get images of parent product variant
            val listColorVariantId = getListColorVariantId()
            // The color path runs only if at least one variation has an option whose variantId is
            // among the "N" variant ids; otherwise control drops to the root-variation branch.
            if (listColorVariantId.isNotEmpty() && variationOptions.any { it.options?.any { option -> option.variantId in listColorVariantId } == true }) {
                // Despite its name, this holds color variant ids already handled. Several
                // variations sharing one color, such as red/S and red/M, then add images only
                // once, from the first such variation.
                val imageIdSetExist = mutableSetOf<String>()
                variationOptions.forEach { variationOption ->
                    // find first option has color variant id match with list color variant id
                    val option = variationOption.options?.firstOrNull { option ->
                        option.variantId in listColorVariantId
                    }
                    // Skips variations that have no matching option or whose matching id is blank.
                    if (!option?.variantId.isNullOrBlank()) {
                        if (option?.variantId !in imageIdSetExist) {
                            imageIdSetExist.add(option?.variantId!!)
                            // The key ties these images to their color; for example, optionId "3"
                            // and variantId "12" give "3-12".
                            val imageIdOfColor = generateImageIdOfColor(option)
                            variationOption.images?.forEach {
                                list.add(
                                    Image(
                                        imageId = it.id,
                                        position = it.position,
                                        type = it.type,
                                        url = it.large?.url,
                                        productId = id,
                                        isDefaultImage = false,
                                        variantId = imageIdOfColor
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                // no color variant
                // get variant parent product only find by parent product id = 0
                val variant = variationOptions.firstOrNull { it.parentProductId == "0" }
                val firstOption = variant?.options?.firstOrNull()
                // Both the root variation and its first option are required; without them no
                // images are returned, even though variations exist.
                if (variant != null && firstOption != null) {
                    variant.images?.forEach {
                        // Every image gets the same key, built from the root variation's first
                        // option whatever that option's type is.
                        val imageIdOfColor = generateImageIdOfColor(firstOption)
                        list.add(
                            Image(
                                imageId = it.id,
                                position = it.position,
                                type = it.type,
                                url = it.large?.url,
                                productId = id,
                                isDefaultImage = false,
                                variantId = imageIdOfColor
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    /**
     * Each set item yields a Set and a ProductSet link that share set.id. The link takes
     * positionItem, while Set takes position.
     */
    fun getListSet(): List<Pair<Set, ProductSet>> {
        val list = mutableListOf<Pair<Set, ProductSet>>()
        setItems?.forEach { set ->
            list.add(
                Pair(
                    Set(
                        id = set.id, name = set.name, position = set.position
                    ), ProductSet(
                        productId = id,
                        setId = set.id,
                        positionItem = set.positionItem
                    )
                )
            )
        }
        return list
    }

    /**
     * Unlike getListSet, positionItem is fixed at 0 in every link row.
     */
    fun getListSubFeature(): List<Pair<SubFeature, ProductSubFeature>> {
        val list = mutableListOf<Pair<SubFeature, ProductSubFeature>>()
        subFeatures?.forEach { subFeature ->
            list.add(
                Pair(
                    SubFeature(id = subFeature.id, name = subFeature.name, position = subFeature.position),
                    ProductSubFeature(productId = id, subFeatureId = subFeature.id, positionItem = 0)
                )
            )
        }
        return list
    }

    /**
     * Flattens the options into one row per variant, copying the parent option's id and type into
     * each row; an option with null variants adds nothing.
     */
    fun getListVariant(): List<ProductVariant> {
        val list = mutableListOf<ProductVariant>()
        options?.forEach { option ->
            option.variants?.forEach { optionVariant ->
                list.add(
                    ProductVariant(
                        variantId = optionVariant.id,
                        optionId = option.id,
                        optionType = option.type,
                        name = optionVariant.name,
                        productId = id,
                        price = optionVariant.price,
                        amount = optionVariant.amount,
                        position = optionVariant.position,
                        color = optionVariant.color
                    )
                )
            }
        }
        return list
    }

    companion object {
        /**
         * Builds the key as optionId, a dash, then variantId. A null option, or a null id, appears
         * as "null" in the string, for example "null-null".
         */
        fun generateImageIdOfColor(option: VariationOptionsApi.OptionApi?): String {
            return "${option?.optionId}-${option?.variantId}"
        }
    }

}
