/*
 * Holds a product with its images and variants and answers display questions about them: which
 * images to show, which colors and sizes are offered, what price, stock amount and quantity limits
 * apply. Most answers start from a list of selected variants, which is matched against the
 * product's variation options by optionId and variantId pairs. Image choice for variation products
 * depends on the color checks, and price and amount depend on that same option matching. Nothing
 * is cached, so each call recomputes its result from the current fields.
 */
package jp.symetix.efcmc.core.model.entity

import android.os.Parcelable
import jp.symetix.efcmc.core.model.response.ProductApi
import jp.symetix.efcmc.core.model.response.VariationOptionsApi
import jp.symetix.efcmc.utils.AppUtils
import kotlinx.android.parcel.Parcelize

/**
 * Wraps a product with its images and variants; product and images can be replaced, but variants
 * cannot.
 */
data class DeepProduct(
    var product: Product,
    var images: List<Image>,
    val variants: List<ProductVariant>,
) {

    /**
     * Parcelable so the quantity limits can be passed through a Bundle or Intent, unlike
     * MinMaxAmount.
     */
    @Parcelize
    data class MinMaxQuantity(val min: Int, val max: Int) : Parcelable

    data class MinMaxAmount(val min: Int, val max: Int)


    // region Product Images

    fun getProductImages(
        allowGetProductImageInVariationProduct: Boolean = false
    ): List<String> {
        // Not get common product images for variation products
        if (isVariationProduct() && !allowGetProductImageInVariationProduct) {
            return emptyList()
        }
        /**
         * Only images with a null variantId count as common images; they are ordered by type
         * descending, then by position ascending, and images without a url are dropped.
         */
        return images
            .filter { it.variantId == null }
            .sortedWith(
                compareByDescending<Image> { image ->
                    image.type
                }.thenBy { image ->
                    image.position
                }
            )
            .mapNotNull { it.url }
    }

    /**
     * Returns an empty string when no variation option has parentProductId "0", when that option
     * has no options, or when no image carries the generated id.
     */
    private fun getImageOfProductRoot(): String {
        val optionOfProductRoot = product
            .variationOptions
            .firstOrNull { it?.parentProductId == "0" }
            ?.options
            ?.firstOrNull()

        // The id generated from the root's first option is compared with Image.variantId to pick
        // that option's images.
        val variantId = optionOfProductRoot
            ?.let { rootOption ->
                ProductApi.generateImageIdOfColor(
                    VariationOptionsApi.OptionApi(
                        optionId = rootOption.optionId,
                        variantId = rootOption.variantId
                    )
                )
            }

        return variantId
            ?.let {
                images
                    .filter { it.variantId == variantId }
                    .sortedWith(
                        compareByDescending<Image> { image ->
                            image.type
                        }.thenBy { image ->
                            image.position
                        }
                    )
                    .mapNotNull { it.url }
                    .firstOrNull()
            }
            .orEmpty()
    }

    /**
     * Returns only images tied to one generated image id, so at most one selected color drives the
     * result, and an empty list when nothing matches.
     */
    fun getImagesOfSelectedVariants(selectedVariants: List<ProductVariant>): List<String> {
        // Non-variation products use their common product images
        if (!isVariationProduct()) {
            return getProductImages()
        }

        val selectedImageVariantId = if (isVariationProductWithColor()) {
            val colorVariantIds: List<String> = getColorVariants().map { it.id }
            // Picks the first selected variant whose id is a color variant id; any size selections
            // are ignored here.
            selectedVariants
                .find { selectedVariant ->
                    colorVariantIds.contains(selectedVariant.id)
                }
                ?.let { selectedColorVariant ->
                    ProductApi.generateImageIdOfColor(
                        VariationOptionsApi.OptionApi(
                            optionId = selectedColorVariant.optionId,
                            variantId = selectedColorVariant.variantId
                        )
                    )
                }
        } else {
            // Without colors, the images of the product root option are shown whatever sizes are
            // selected.
            val optionOfProductRoot = product
                .variationOptions
                .firstOrNull { it?.parentProductId == "0" }
                ?.options
                ?.firstOrNull()

            optionOfProductRoot
                ?.let { rootOption ->
                    ProductApi.generateImageIdOfColor(
                        VariationOptionsApi.OptionApi(
                            optionId = rootOption.optionId,
                            variantId = rootOption.variantId
                        )
                    )
                }
        }

        val imagesRelatedToSelectedVariants = selectedImageVariantId
            ?.let { variantId ->
                images
                    .filter { it.variantId == variantId }
                    .sortedWith(
                        compareByDescending<Image> { image ->
                            image.type
                        }.thenBy { image ->
                            image.position
                        }
                    )
                    .mapNotNull { it.url }
            }
            .orEmpty()

        return imagesRelatedToSelectedVariants
    }

    /**
     * Returns an empty string only when every fallback finds no url.
     */
    fun getAvatarOfProduct(
        selectedVariants: List<ProductVariant>,
    ): String {
        return if (isVariationProduct()) {
            val allAvatarOfProduct = getImagesOfSelectedVariants(selectedVariants)
            // Taking the first url relies on the type and position ordering used by
            // getImagesOfSelectedVariants.
            var avatarOfProduct = allAvatarOfProduct.firstOrNull().orEmpty()

            if (avatarOfProduct.isBlank()) {
                // Fall back to the image of the product root
                avatarOfProduct = getImageOfProductRoot()
            }

            if (avatarOfProduct.isBlank()) {
                // Fall back to the common product images
                val emergencyAvatar = getProductImages(allowGetProductImageInVariationProduct = true)
                avatarOfProduct = emergencyAvatar.firstOrNull().orEmpty()
            }
            avatarOfProduct
        } else {
            getProductImages().firstOrNull().orEmpty()
        }
    }

    // endregion

    // region Variation Product

    fun isVariationProduct(): Boolean {
        return product.isVariationProduct()
    }

    fun isVariationProductWithColor(): Boolean {
        // A color counts only if it appears in at least one variation option, so color variants
        // that no option uses do not make this true.
        return product.isVariationProduct() && getColorsAvailable().isNotEmpty()
    }

    fun isVariationProductWithOnlySizes(): Boolean {
        return product.isVariationProduct() && getColorsAvailable().isEmpty()
    }

    /**
     * Every option in the list must have a selected variant with the same optionId and variantId;
     * extra selected variants are ignored. An empty option list therefore matches any selection,
     * and a null list matches none.
     */
    private fun isEqualSelectedVariant(
        optionList: List<VariationOptionsApi.OptionApi>?,
        selectedVariants: List<ProductVariant>,
    ): Boolean {
        if (optionList == null) {
            return false
        }

        return optionList.all { option ->
            selectedVariants.any {
                it.optionId == option.optionId && it.variantId == option.variantId
            }
        }
    }

    /**
     * Groups selectable variants by optionId, one group per choice the user must make; groups keep
     * the order in which their optionIds first appear, and each group is sorted by position, then
     * id.
     */
    fun getSingleChoiceVariants(): List<List<ProductVariant>> {
        return variants
            .filter { it.optionType?.trim() == ProductOptionType.SELECTABLE.code }
            .groupBy { it.optionId }
            .values
            .map { variants ->
                variants.sortedWith(compareBy<ProductVariant> { variant ->
                    variant.position
                }.thenBy { variant ->
                    variant.id
                })
            }
    }

    /**
     * For example, a product with color variants and two selectable option groups has 3 options,
     * which is compared with the number of distinct selected optionIds to decide whether a
     * selection is complete.
     */
    fun getNumberOfOptions(): Int {
        val colorCount = if (getColorVariants().isNotEmpty()) 1 else 0
        val singleChoiceCount = getSingleChoiceVariants().size
        return colorCount + singleChoiceCount
    }

    fun getAllSizesOfProductWithoutColor(): List<ProductVariant> {
        return if (isVariationProductWithOnlySizes()) {
            // optionType is compared here with the same trim that getSingleChoiceVariants applies.
            variants
                .filter { it.optionType?.trim() == ProductOptionType.SELECTABLE.code }
        } else {
            emptyList()
        }
    }

    fun getMatchedVariationOption(
        selectedVariants: List<ProductVariant>,
    ): VariationOptionsApi? {
        // Returns the first variation option whose options are all covered by the selection, or
        // null when none is.
        return product
            .variationOptions
            .find { variationOption ->
                isEqualSelectedVariant(variationOption?.options, selectedVariants)
            }
    }

    fun getProductVariantOptionById(productVariationOptionId: String): VariationOptionsApi? {
        return product
            .variationOptions
            .firstOrNull { it?.productVariationOptionId == productVariationOptionId }
    }

    // endregion

    // region Price

    private fun getMaxPrice(): Int {
        return if (isVariationProduct()) {
            // Null prices are skipped; with no priced options the maximum is 0.
            product
                .variationOptions
                .mapNotNull { it?.price }
                .maxOrNull() ?: 0
        } else {
            product.price ?: 0
        }
    }

    fun getPriceStringOfSelectedVariants(
        variants: List<ProductVariant>,
    ): String {
        // Counts distinct optionIds, so two variants from the same option group count once. With 3
        // options and only a color and a size selected, the count is 2 and the maximum price
        // string is shown instead.
        val selectedVariantsCount = variants.groupBy { it.optionId }.size
        return if (getNumberOfOptions() == selectedVariantsCount) {
            AppUtils.formatCurrency(getPriceOfSelectedVariants(variants))
        } else {
            getMaxPriceString()
        }
    }

    fun getPriceOfSelectedVariants(
        variants: List<ProductVariant>,
    ): Int {
        // Without a selection only a non-variation product has a price
        if (variants.isEmpty()) {
            if (!isVariationProduct()) {
                return product.price ?: 0
            }
            return 0
        }

        val selectedVariantsCount = variants.groupBy { it.optionId }.size
        return if (getNumberOfOptions() == selectedVariantsCount) {
            if (isVariationProduct()) {
                // An unmatched complete selection yields 0 rather than the maximum price.
                getMatchedVariationOption(variants)?.price ?: 0
            } else {
                product.price ?: 0
            }
        } else {
            getMaxPrice()
        }
    }

    fun getMaxPriceString(): String {
        // The wave dash marks a variable price, so a range reads as "from" the formatted maximum.
        val dynamicPricePrefix = if (isDynamicPrice()) {
            "\u301C" // wave dash
        } else {
            ""
        }
        return "$dynamicPricePrefix${AppUtils.formatCurrency(getMaxPrice())}"
    }

    private fun isDynamicPrice(): Boolean {
        if (!isVariationProduct()) {
            return false
        }

        // For example, option prices 1000, 1000 and 1200 give two distinct values, so the price is
        // dynamic; options with no price are not counted.
        return product.variationOptions
            .mapNotNull { it?.price }
            .distinct()
            .size > 1
    }

    // endregion

    // region Product Amount

    fun getAmount(
        selectedVariants: List<ProductVariant>,
    ): Int {
        // A variation product without a selection falls back to the product's own amount.
        return if (isVariationProduct() && selectedVariants.isNotEmpty()) {
            return getMatchedVariationOption(selectedVariants)?.amount ?: 0
        } else {
            product.amount ?: 0
        }
    }

    /**
     * Clamps the available amount into the quantity range. With min 2 and max 10: amount 5 gives
     * (2, 5), amount 15 gives (2, 10), and amount 1 gives (0, 0), meaning nothing can be ordered.
     */
    fun getAmountConstrainedByMinMax(
        selectedVariants: List<ProductVariant>,
        defaultMin: Int?,
        defaultMax: Int?,
    ): MinMaxAmount {
        val minMaxQuantity = getMinMaxQuantity(selectedVariants, defaultMin, defaultMax)
        var productAmount = getAmount(selectedVariants)

        if (productAmount < minMaxQuantity.min) {
            return MinMaxAmount(0, 0)
        }
        if (productAmount >= minMaxQuantity.max) {
            productAmount = minMaxQuantity.max
        }
        // This is false only when max is below min. For example, min 5, max 3 and amount 6 clamp
        // to 3, which gives (3, 3).
        return if (productAmount >= minMaxQuantity.min) {
            MinMaxAmount(minMaxQuantity.min, productAmount)
        } else {
            MinMaxAmount(productAmount, productAmount)
        }
    }

    fun getMinMaxQuantity(
        selectedVariants: List<ProductVariant>,
        defaultMin: Int?,
        defaultMax: Int?,
    ): MinMaxQuantity {
        // A missing default leaves that side unbounded, so the limits rely only on the product's
        // or option's values.
        val tempMinQuantity = defaultMin ?: 0
        val tempMaxQuantity = defaultMax ?: Int.MAX_VALUE

        val minQuantity: Int
        val maxQuantity: Int

        if (isVariationProduct() && selectedVariants.isNotEmpty()) {
            // An unmatched selection gives 0 and Int.MAX_VALUE, so only the defaults then limit
            // the range.
            val variationOption = getMatchedVariationOption(selectedVariants)
            minQuantity = variationOption?.minQty ?: 0
            maxQuantity = variationOption?.maxQty ?: Int.MAX_VALUE
        } else {
            minQuantity = product.minQty ?: 0
            maxQuantity = product.maxQty ?: Int.MAX_VALUE
        }

        // Narrow the range so that it fits both the product's and the default limits
        val min = maxOf(minQuantity, tempMinQuantity)
        // For example, product limits 1 to 5 with default limits 2 to null give (2, 5).
        val max = minOf(maxQuantity, tempMaxQuantity)
        return MinMaxQuantity(min, max)
    }

    // endregion

    // region Color Variants

    fun getColorVariants(): List<ProductVariant> {
        // Only variants whose optionType trims to the color code and that carry a non-blank color
        // count; they are sorted by position, then id.
        return variants
            .filter { variant ->
                variant.optionType?.trim() == ProductOptionType.COLOR.code && !variant.color.isNullOrBlank()
            }
            .sortedWith(
                compareBy<ProductVariant> { it.position }.thenBy { it.id }
            )
    }

    fun getColorsAvailable(): List<ProductVariant> {
        return getColorVariants().filter { colorVariant ->
            isVariantExistedInVariation(colorVariant)
        }
    }

    /**
     * Only the first single-choice group is treated as sizes, and only the sizes that share a
     * variation option with the given color are kept.
     */
    fun getSizesOfSelectedColor(color: ProductVariant): List<ProductVariant> {
        return getSingleChoiceVariants().firstOrNull()
            ?.filter { sizeVariant ->
                isSizeGoesWithColor(sizeVariant, color)
            }
            .orEmpty()
    }

    private fun isSizeGoesWithColor(
        size: ProductVariant,
        color: ProductVariant,
    ): Boolean {
        // Elvis binds tighter than &&, so each null options list counts as false, and both the
        // color and the size must appear in the same variation option.
        return product.variationOptions.any { variationOption ->
            val options = variationOption?.options
            options?.any {
                it.variantId == color.variantId && it.optionId == color.optionId
            } ?: false && options?.any {
                it.variantId == size.variantId && it.optionId == size.optionId
            } ?: false
        }
    }

    private fun isVariantExistedInVariation(productVariant: ProductVariant): Boolean {
        return product
            .variationOptions
            .any { variationOption ->
                variationOption?.options?.any {
                    it.variantId == productVariant.variantId && it.optionId == productVariant.optionId
                } ?: false
            }
    }

    fun getColorIndex(
        colorVariant: ProductVariant,
    ): Int {
        // The index is within the available colors only, and it is -1 when the color is not among
        // them.
        return getColorsAvailable().indexOfFirst { variant ->
            variant.optionId == colorVariant.optionId && variant.variantId == colorVariant.variantId
        }
    }

    fun getSizeIndex(
        selectedColor: ProductVariant,
        sizeVariant: ProductVariant,
    ): Int {
        // Gives the index within the sizes that go with the selected color, not within all sizes,
        // and -1 when the size is not found.
        return getSizesOfSelectedColor(selectedColor)
            .indexOfFirst { variant ->
                variant.optionId == sizeVariant.optionId && variant.variantId == sizeVariant.variantId
            }
    }

    fun getSizeIndexOfSizeOnlyProduct(selectedSize: ProductVariant): Int {
        return if (isVariationProduct() && !isVariationProductWithColor()) {
            // Matches by name across the full variants list and takes the first variant with that
            // name, so its index counts every variant, not only the selectable ones.
            variants.indexOfFirst { it.name == selectedSize.name }
        } else {
            -1
        }
    }

    // endregion
}
