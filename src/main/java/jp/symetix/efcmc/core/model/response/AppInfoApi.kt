/*
 * Moshi JSON shape for app details, where the Kotlin default for companies is an empty list.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class AppInfoApi(
    @Json(name = "name") val name: String?,
    @Json(name = "app_id") val appId: String?,
    @Json(name = "venue") val venue: String?,
    @Json(name = "companies") val companyInfo: List<CompanyInfoApi> = emptyList()
)
