/*
 * Treats a list of variants as one selection and finds or removes matching selections inside a
 * list of selections. All matching goes through equalsOtherVariants.
 */
@file:JvmName("ProductVariantKt")

package jp.symetix.efcmc.core.model.entity

/**
 * Removes only the first matching selection; does nothing when none matches.
 */
fun ArrayList<List<ProductVariant>>.removeVariation(variation: List<ProductVariant>) {
    val index =
        indexOfFirst {
            it.equalsOtherVariants(variation)
        }

    if (index > -1) {
        this.removeAt(index)
    }
}

fun ArrayList<List<ProductVariant>>.containsVariation(selectedVariants: List<ProductVariant>): Boolean {
    val index =
        indexOfFirst {
            it.equalsOtherVariants(selectedVariants)
        }

    return (index > -1)
}

/**
 * Order and fields other than optionId and variantId are ignored; equal sizes are required. Each
 * element only needs some counterpart, so [A, A] against [A, B] returns true.
 */
fun List<ProductVariant>.equalsOtherVariants(otherVariants: List<ProductVariant>): Boolean {
    if (this.size != otherVariants.size) {
        return false
    } else {
        var isContained = true
        forEach { selectedVariant ->
            if (isContained) {
                isContained = otherVariants.any {
                    (it.optionId == selectedVariant.optionId) &&
                            (it.variantId == selectedVariant.variantId)
                }
            }
        }
        return isContained
    }
}
