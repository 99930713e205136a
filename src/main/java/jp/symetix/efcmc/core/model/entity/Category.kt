/*
 * Describes a category by path, parent, level and positions; productPosition has no default.
 */
package jp.symetix.efcmc.core.model.entity

data class Category(
    val id: String,
    val name: String,
    val idPath: String?="",
    val parentId: String?="",
    val level: String?="",
    val position: Int?=0,
    val productPosition: Int?
)
