/*
 * Set record in which only id is required, while name and position may be null.
 */
package jp.symetix.efcmc.core.model.entity

data class Set(
    val id: String,
    val name: String?,
    val position: Int?
)
