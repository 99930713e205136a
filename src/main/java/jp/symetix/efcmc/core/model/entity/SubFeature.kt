/*
 * Plain value holder: a required id plus nullable name and position.
 */
package jp.symetix.efcmc.core.model.entity

data class SubFeature(
    val id: String,
    val name: String?,
    val position: Int?,
)
