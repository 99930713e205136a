/*
 * Holds one string key paired with one string value.
 */
package jp.symetix.efcmc.core.model.entity

data class MasterConfig(
    val key: String,
    val value: String
)
