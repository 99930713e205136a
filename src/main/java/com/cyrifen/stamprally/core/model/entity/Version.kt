/*
 * Moshi model pairing an app version number with a rally id.
 */
package com.cyrifen.stamprally.core.model.entity

import com.squareup.moshi.Json

class Version {
    @Json(name = "app_version")
    var appVersion: Int = 0
    @Json(name = "stamp_rally_id")
    var idRally: String = ""
}
