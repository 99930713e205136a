/*
 * Holds a device token and an enable flag, named in snake_case with no @Json annotations.
 */
package jp.symetix.sdk.core.model.authentication.request

data class FCMTokenRequest(
    val device_token: String,
    val is_enable: Boolean
)
