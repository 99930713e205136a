/*
 * Moshi-mapped company record holding id, language code, note, description map text and a nested
 * image, all non-null.
 */
package jp.symetix.efcmc.core.model.response

import com.squareup.moshi.Json

data class CompanyApi(
    @Json(name = "company_id")
    val id: String,
    @Json(name = "lang_code")
    val langCode: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "description_map")
    val descriptionMap: String,
    @Json(name = "image")
    val image: ImageApi
)
