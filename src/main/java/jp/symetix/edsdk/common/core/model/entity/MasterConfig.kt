/*
 * Stores one configuration setting as a string key and string value.
 */
package jp.symetix.edsdk.common.core.model.entity

data class MasterConfig constructor(
    val key: String,
    val value: String
)
