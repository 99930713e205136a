/*
 * Moshi shapes of the terms response: AgreementResponse's data holds AgreementApi, whose
 * organization term carries the term string.
 */
package jp.symetix.sdk.core.model.authentication.api

import com.squareup.moshi.Json

/**
 * Terms of use shown before registration.
 */
data class AgreementApi(
    @Json(name = "eplus_organization_term") val eplus_organization_term: EplusTerm
)

data class EplusTerm(
    @Json(name = "term") val term: String
)

data class AgreementResponse(
    @Json(name = "data") val data: AgreementApi
)
