/*
 * Holds one banner entry parsed from JSON by Moshi, with a companion copy that duplicates an
 * instance, including its body-declared uuid.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMBannerInfo(
    @Json(name = "id")
    var id: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "transition_url")
    var transitionUrl: String?,
    @Json(name = "transition_app_screen")
    var transitionAppScreen: String?,
    @Json(name = "is_used_url")
    var used_url: Int,
    @Json(name = "ordering")
    var ordering: Int,
    @Json(name = "icon")
    var icon: String?,
    var venueIdentifier: String? = null
) {

    var uuid = 0

    companion object {
        /**
         * uuid lives in the class body, so the data class's generated copy() would leave it at 0;
         * this builds a new instance, then sets uuid and venueIdentifier from the source inside
         * also.
         */
        fun copy(it: DMBannerInfo): DMBannerInfo = DMBannerInfo(
            id = it.id,
            name = it.name,
            transitionUrl = it.transitionUrl,
            transitionAppScreen = it.transitionAppScreen,
            used_url = it.used_url,
            ordering = it.ordering,
            icon = it.icon
        ).also { response ->
            response.uuid = it.uuid
            response.venueIdentifier = it.venueIdentifier
        }
    }
}
