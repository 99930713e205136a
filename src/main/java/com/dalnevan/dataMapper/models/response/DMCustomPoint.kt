package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

/**
 * customCategoryId is nullable, so a point may belong to no category; description is required and
 * must be present in the JSON.
 */
data class DMCustomPoint(
    @field:Json(name = "id")val id: Int,
    @field:Json(name = "name")val name: String,
    @field:Json(name = "custom_category_id")val customCategoryId: Int?,
    @field:Json(name = "description")val description: String,
    @field:Json(name = "image")val image: String?,
    @field:Json(name = "image_key")val imageKey: String?,
    @field:Json(name = "catalog_id")val catalogId: Int,
    @field:Json(name = "ordering")val ordering: Int,
    @field:Json(name = "official_site")val officialSite: String?,
    @field:Json(name = "twitter_url")val twitterUrl: String?,
    @field:Json(name = "facebook_url")val facebookUrl: String?,
    @field:Json(name = "instagram_url")val instagramUrl: String?,
) {
    /**
     * Set after parsing, defaulting to 0 and null; two points that differ only here compare equal.
     */
    var uuid:Int=0
    var venueIdentifier:String? = null
}
