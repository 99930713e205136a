/*
 * Request body listing products under the JSON key "products", though the Kotlin property is named
 * tickets.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class ValidationRequest(
    @Json(name = "products") val tickets: List<ProductRequest>
)
