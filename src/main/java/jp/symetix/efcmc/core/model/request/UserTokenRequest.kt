/*
 * Wraps a single user token string as a one-key Moshi JSON object.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class UserTokenRequest(
    @Json(name = "e_plus_dev_user_token") val userToken: String
)
