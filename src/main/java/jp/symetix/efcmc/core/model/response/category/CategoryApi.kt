/*
 * Moshi-mapped response model for one category; sub_categories nests the same type, so a single
 * payload can carry a whole category tree.
 */
package jp.symetix.efcmc.core.model.response.category

import com.squareup.moshi.Json

data class CategoryApi(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "id_path")
    val idPath: String,
    @Json(name = "parent_id")
    val parentId: String,
    @Json(name = "level")
    val level: String,
    @Json(name = "sub_categories")
    val subCategories: List<CategoryApi>
)
