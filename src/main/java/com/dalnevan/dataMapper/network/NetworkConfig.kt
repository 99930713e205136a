package com.dalnevan.dataMapper.network

/**
 * What ApiFactory needs to reach the festival, lottery and SPICE hosts. The app builds it from its
 * own settings (AppConfig); both domains must end in "/".
 */
data class NetworkConfig(
    val fesDomain: String,
    val spiceDomain: String,
    val appIdentifier: String,
    val appVersionName: String,
    val deviceId: String,
    val appSignature: String,
    val userAgent: String,
    val isDebug: Boolean,
    val basicAuthUser: String,
    val basicAuthPassword: String,
    val spiceBasicAuth: String,
    val readTimeout: Long = 30,
    val writeTimeout: Long = 30
)
