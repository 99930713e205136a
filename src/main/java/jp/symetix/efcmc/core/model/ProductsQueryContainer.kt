package jp.symetix.efcmc.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the product detail pager shows: the list (queryType and its set, sub-feature or category
 * id, or the recommended products' ids) and where it starts.
 */
@Parcelize
data class ProductsQueryContainer(
    val startPosition: Int = 0,
    val queryType: QueryType = QueryType.ALL_PRODUCTS,
    val selectedProductId: String? = null,
    val setId: String? = null,
    val subFeatureId: String? = null,
    val categoryId: String? = null,
    val productIds: List<String> = emptyList()
) : Parcelable
