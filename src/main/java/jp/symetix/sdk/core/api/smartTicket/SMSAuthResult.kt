/*
 * Wraps a single SMS token string in an immutable data class with value equality.
 */
package jp.symetix.sdk.core.api.smartTicket

data class SMSAuthResult(val smsToken: String)
