/*
 * Maps a category JSON object, which may nest sub_categories of the same shape, and turns it into
 * Category entities. getCategory copies this node's seven scalar fields into one Category and
 * leaves out the nested list. getSubCategory does the same for each direct child only, so
 * grandchildren are never reached.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json
import jp.symetix.efcmc.core.model.entity.Category

data class CategoryApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "id_path") val idPath: String?,
    @Json(name = "parent_id") val parentId: String?,
    @Json(name = "level") val level: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "position_product") val productPosition: Int?,
    @Json(name = "sub_categories") val subCategories: List<CategoryApi>?
) {
    fun getCategory(): Category {
        // Arguments go by position, so they must match the order of Category's constructor.
        return Category(
            id, name, idPath, parentId, level, position,
            productPosition
        )
    }

    fun getSubCategory(): List<Category> {
        val subGenres = mutableListOf<Category>()
        // A null or empty sub_categories list yields an empty result, never null.
        subCategories?.let {
            it.forEach { categoryApi ->
                subGenres.add(
                    Category(
                        categoryApi.id,
                        categoryApi.name,
                        categoryApi.idPath,
                        categoryApi.parentId,
                        categoryApi.level,
                        categoryApi.position,
                        categoryApi.productPosition
                    )
                )
            }
        }
        return subGenres
    }
}
