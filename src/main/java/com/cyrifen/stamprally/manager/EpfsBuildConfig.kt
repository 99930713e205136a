package com.cyrifen.stamprally.manager

/**
 * Credentials the stamp-rally server issues to the host app (signed into every request's token),
 * and the base URL of that server.
 */
data class EpfsBuildConfig(
    val appKey: String,
    val appSecret: String,
    val baseUrl: String
)
