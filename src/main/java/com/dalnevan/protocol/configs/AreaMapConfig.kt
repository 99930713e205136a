package com.dalnevan.protocol.configs

/** What the area-map services need from the host: the Mapbox access token. */
data class AreaMapConfig(
    val mapboxAccessToken: String
)
