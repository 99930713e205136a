/*
 * Wraps the user held under the JSON "profile" key, which may be null.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class UserProfileApi(
  @Json(name = "profile") val profile: UserApi?
)
