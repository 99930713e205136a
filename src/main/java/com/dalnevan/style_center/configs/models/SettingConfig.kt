package com.dalnevan.style_center.configs.models

/**
 * The setting screen of one festival: its colours, the festival-select row (shown flag and label),
 * whether the purchase-history row shows, and the festival links.
 */
data class SettingConfig(
    var headerColor: Int,
    var bgColor: Int,
    var itemBgColor: Int,
    var textPrimaryColor: Int,
    var textSecondaryColor: Int,
    var lineColor: Int,
    var headerLineColor: Int,
    var stVisibleHistorySdk: Boolean,
    var stSelectFestival: Pair<Boolean, String?>,
    var stFestivalUrls: List<SettingUrl>
)
