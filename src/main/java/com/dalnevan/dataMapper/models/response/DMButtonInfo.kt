/*
 * Holds one button entry read from JSON by Moshi, with its target URL or app screen, icon and
 * ordering. The companion copy returns a separate instance that also carries uuid, which sits
 * outside the constructor.
 */
package com.dalnevan.dataMapper.models.response

import com.squareup.moshi.Json

data class DMButtonInfo (
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "type") var type: String?,
    @Json(name = "transition_url") var transitionUrl: String?,
    @Json(name = "transition_app_screen") var transitionAppScreen: String?,
    @Json(name = "is_used_url") var used_url: Int,
    @Json(name = "icon") var icon: String?,
    @Json(name = "ordering") var ordering: Int,
    var venueIdentifier: String? = null
) {
    companion object {
        /**
         * Builds a new instance field by field. Because uuid is a body property, it and
         * venueIdentifier are set afterwards inside also.
         */
        fun copy(it: DMButtonInfo): DMButtonInfo {
            return DMButtonInfo(
                id = it.id,
                name = it.name,
                type = it.type,
                transitionUrl = it.transitionUrl,
                transitionAppScreen = it.transitionAppScreen,
                icon = it.icon,
                ordering = it.ordering,
                used_url = it.used_url
            ).also {info ->
                info.uuid = it.uuid
                info.venueIdentifier = it.venueIdentifier
            }
        }
    }
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the generated
     * copy, and defaults to 0.
     */
    var uuid: Int = 0
}
