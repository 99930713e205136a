/*
 * Holds one menu item of a food point as parsed by Moshi, with local uuid and venueIdentifier
 * fields that are left out of equality and hashing.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMFoodMenu(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "food_point_id") val foodPointId: Int,
    @Json(name = "price") val price: String,
    @Json(name = "image") val image: String?,
    @Json(name = "ordering") val ordering: Int
) {
    var uuid = 0
    var venueIdentifier: String? = null

    /**
     * Compares all six constructor fields, treating image as equal when both are null; identical
     * references return true without any checks.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DMFoodMenu) {
                if (this.id != other.id) return false
                if (this.name != other.name) return false
                if (this.foodPointId != other.foodPointId) return false
                if (this.price != other.price) return false
                if (this.image != other.image) return false
                if (this.ordering != other.ordering) return false
            } else return false
        }
        return true
    }

    /**
     * Uses the same six fields as equals, combined with multiplier 31, with a null image counted
     * as 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + foodPointId
        result = 31 * result + price.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + ordering
        return result
    }
}
