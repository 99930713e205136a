/*
 * Reads the one_click string, and if it matches neither Grant value exactly, then isAllow and
 * isDeny both return false.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json

data class UserPermission(
  @Json(name = "one_click") val oneClick: String
) {
  fun isAllow(): Boolean = this.oneClick == Grant.ALLOW.value

  fun isDeny(): Boolean = this.oneClick == Grant.DENY.value

  enum class Grant(val value: String) {
    ALLOW("allow"),
    DENY("deny"),
  }
}
