/*
 * Moshi JSON shape pairing a user id with a name, both required.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class UserApi(
    @Json(name = "id") var userId: String,
    @Json(name = "name") var name: String
)
