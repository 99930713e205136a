/*
 * Groups one Category with a list of DeepProduct entries.
 */
package jp.symetix.efcmc.core.model.entity

data class ProductCategoryWithProducts(
    val category: Category,
    val listProducts: List<DeepProduct>
)
