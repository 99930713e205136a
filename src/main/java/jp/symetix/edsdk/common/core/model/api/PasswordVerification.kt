/*
 * Wraps a single nullable password string, read from and written to the JSON key password.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

data class PasswordVerification(
  @Json(name = "password") val password: String?,
)
