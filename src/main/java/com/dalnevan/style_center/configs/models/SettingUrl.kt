package com.dalnevan.style_center.configs.models

/**
 * One festival link of the setting screen: key names the link in the festival's extra info, which
 * fills in url; title is the row's text.
 */
data class SettingUrl(
    val key: String,
    val title: String,
    var url: String
)
