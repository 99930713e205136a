/*
 * Region record where only id is required and every descriptive field may be null.
 */
package jp.symetix.efcmc.core.model.entity

data class RegionAddress(
    val id: String,
    val name: String?,
    val en_name: String?,
    val region: String?,
    val regionAggregation: String?

)
