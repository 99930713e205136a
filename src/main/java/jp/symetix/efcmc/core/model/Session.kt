package jp.symetix.efcmc.core.model

import com.squareup.moshi.Json

/**
 * Analytics session given by POST analytic_sessions.
 */
data class Session(
    @Json(name = "session_uuid") val sessionUUID: String? = null,
    @Json(name = "expired_at") val expiredAt: String? = null
)
