/*
 * Holds one food point decoded from JSON by Moshi, with the @Json names mapping snake_case keys to
 * properties. asCompModel turns it into the app's FoodPoint by joining it with an optional map
 * point, a category and a favourite flag.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.entity.PointMappingBase
import com.dalnevan.dataMapper.models.entity.getCoordinates
import com.dalnevan.dataMapper.models.entity.getLocationX
import com.dalnevan.dataMapper.models.entity.getLocationY
import com.squareup.moshi.Json

data class DMFoodPoint(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "food_category_id")
    val foodCategoryId: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "ordering")
    val ordering: Int,
    @Json(name = "official_site")
    val officialSite: String?,
    @Json(name = "twitter_url")
    val twitterUrl: String?,
    @Json(name = "facebook_url")
    val facebookUrl: String?,
    @Json(name = "instagram_url")
    val instagramUrl: String?
) {
    /**
     * These two properties are declared in the body, so equals, hashCode, toString and copy leave
     * them out, and asCompModel does not pass them on.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null
}

/**
 * When point is null, locationX, locationY, floorId and coordinates all become null, while mapType
 * still comes from PointMappingBase.getMapType, which then receives null.
 */
fun DMFoodPoint.asCompModel(point: PointMappingBase?, category: FoodCategory?, isFavorite: Boolean) = FoodPoint(
    id = this.id,
    name = this.name,
    foodCategoryId = this.foodCategoryId,
    description = this.description,
    image = this.image,
    ordering = this.ordering,
    category = category,
    locationX = point?.getLocationX(),
    locationY = point?.getLocationY(),
    floorId = point?.floorId,
    mapType = PointMappingBase.getMapType(point),
    coordinates = point?.getCoordinates(),
    officialSite = this.officialSite,
    twitterUrl = this.twitterUrl,
    facebookUrl = this.facebookUrl,
    instagramUrl = this.instagramUrl,
    isFavorite = isFavorite
)
