package com.dalnevan.style_center.configs.models

/** The area map of one festival: whether its map tab is on. */
data class MapConfig(
    var isMapEnabled: Boolean = true
)
