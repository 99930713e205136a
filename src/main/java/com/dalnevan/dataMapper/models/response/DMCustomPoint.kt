/*
 * Moshi-mapped custom point with its catalog, optional category, description, image and social
 * links. The @Json annotations map snake_case JSON keys to camelCase properties.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMCustomPoint(
    @Json(name = "id")val id: Int,
    @Json(name = "name")val name: String,
    @Json(name = "custom_category_id")val customCategoryId: Int?,
    @Json(name = "description")val description: String,
    @Json(name = "image")val image: String?,
    @Json(name = "image_key")val imageKey: String?,
    @Json(name = "catalog_id")val catalogId: Int,
    @Json(name = "ordering")val ordering: Int,
    @Json(name = "official_site")val officialSite: String?,
    @Json(name = "twitter_url")val twitterUrl: String?,
    @Json(name = "facebook_url")val facebookUrl: String?,
    @Json(name = "instagram_url")val instagramUrl: String?,
) {
    /**
     * uuid and venueIdentifier start at 0 and null. As body properties, equals, hashCode and copy
     * ignore them.
     */
    var uuid:Int=0
    var venueIdentifier:String? = null
}
