/*
 * Wraps the version object of a reply; version stays null when the key is absent.
 */
package com.cyrifen.stamprally.core.model.response

import com.cyrifen.stamprally.core.model.entity.Version
import com.squareup.moshi.Json

class VersionResponse(
    @Json(name = "version") val version: Version? = null
)
