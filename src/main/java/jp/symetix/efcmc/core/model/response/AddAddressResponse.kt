/*
 * Reads an id from a JSON reply, where the id may be absent or null.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class AddAddressResponse(
    @Json(name = "id") val id: String?
)
