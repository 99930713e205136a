package jp.symetix.edsdk.common.core.model.response

import com.squareup.moshi.Json

/**
 * The id of the shipping address just added.
 */
data class AddAddressResponse(
    @Json(name = "id") val id: String? = null
)
