/*
 * Beacon record for Moshi: each property reads the snake_case JSON key named in its @Json
 * annotation, so renaming a property leaves the JSON format unchanged.
 */
package jp.symetix.efcmc.core.model

import com.squareup.moshi.Json

/**
 * beaconId reads the beacon_uuid key, and only explanation and updatedAt are declared nullable.
 */
data class Beacon(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "company_id") val companyId: String,
    @Json(name = "explanation") val explanation: String?,
    @Json(name = "beacon_uuid") val beaconId: String,
    @Json(name = "beacon_major") val beaconMajor: Int,
    @Json(name = "beacon_minor") val beaconMinor: Int,
    @Json(name = "status") val status: String,
    @Json(name = "position") val position: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String?
)
