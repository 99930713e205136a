/*
 * Sends only the product list, under the JSON key products, through Moshi.
 */
package jp.symetix.efcmc.core.model.request

import com.squareup.moshi.Json

data class DeliveryTypeRequest(
    @Json(name="products")
    val tickets: List<ProductRequest>
)
