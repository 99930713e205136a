/*
 * Holds a food category parsed by Moshi, with local uuid and venueIdentifier fields.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMFoodCategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "ordering") val ordering: Int
) {
    var uuid = 0
    var venueIdentifier: String? = null

    /**
     * The same instance is equal at once; otherwise only id, name and ordering are compared, so
     * uuid and venueIdentifier never affect equality, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DMFoodCategory) {
                if (this.id != other.id) return false
                if (this.name != other.name) return false
                if (this.ordering != other.ordering) return false
            } else return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + ordering
        return result
    }

}
