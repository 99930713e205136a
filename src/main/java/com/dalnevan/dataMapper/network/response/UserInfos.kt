/*
 * Decoded reply whose single user id may be null.
 */
package com.dalnevan.dataMapper.network.response

import com.squareup.moshi.Json

class UserInfos(
    @Json(name = "user_id") val userId: Int?
)
