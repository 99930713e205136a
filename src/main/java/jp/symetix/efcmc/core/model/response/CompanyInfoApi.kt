/*
 * Moshi-mapped company detail response whose fields mix nullable text with required contact, name
 * and sale values.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

/**
 * Only dateTimes has a Kotlin default, an empty list, so the other non-null fields need values
 * when built. availableForSale is kept as text while hasProduct and expired are booleans.
 */
data class CompanyInfoApi(
        @Json(name = "company_id")
        val companyId: String?,

        @Json(name = "note")
        val note: String?,

        @Json(name = "description_map")
        val descriptionMap: String?,

        @Json(name = "mode")
        val mode: String?,

        @Json(name = "image")
        val imageApi: ImageApi?,

        @Json(name = "expired")
        val expired: Boolean,

        @Json(name = "recommendation_status")
        val recommendationStatus: String?,

        @Json(name = "date_times")
        val dateTimes: List<DateTimeApi> = emptyList(),

        @Json(name = "email")
        val email: String,

        @Json(name = "phone")
        val phone: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "fes_id")
        val fesId: String,
        @Json(name = "available_for_sale")
        val availableForSale: String,
        @Json(name = "has_product")
        val hasProduct: Boolean
)
