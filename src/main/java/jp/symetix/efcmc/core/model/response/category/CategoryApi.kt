package jp.symetix.efcmc.core.model.response.category

import com.squareup.moshi.Json

/**
 * Moshi response model for one category; subCategories nests the same type, so a category tree is
 * parsed recursively to any depth.
 */
data class CategoryApi(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "id_path")
    val idPath: String,
    @field:Json(name = "parent_id")
    val parentId: String,
    @field:Json(name = "level")
    val level: String,
    @field:Json(name = "sub_categories")
    val subCategories: List<CategoryApi>
)
