package com.dalnevan.appPattern.configs

/** One festival the app can show; name is the festival's id on the server (e.g. "vivalarock2021"). */
data class AppFestivalConfig(
    val name: String
)
