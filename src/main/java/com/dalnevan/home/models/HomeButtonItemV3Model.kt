package com.dalnevan.home.models

/**
 * One service button: its icon (a picture from the server, iconUrl, else iconResource), its
 * background, title style and spacing, and where it leads (a URL when is_used_url is 1, else an
 * app screen code).
 */
data class HomeButtonItemV3Model(
    var iconResource: Int,
    var iconUrl: String,
    var bgResource: Int,
    var titleTextColor: Int,
    var titleTextFont: Int,
    var titleTextSize: Float,
    var titleTextLineHeight: Float,
    var marginStart: Int,
    var marginEnd: Int,
    var marginTop: Int,
    var marginBottom: Int,
    var iconMarginTop: Int,
    var textMarginTop: Int,
    var textMarginBottom: Int,
    var id: String,
    var name: String,
    var transition_url: String,
    var transition_app_screen: String,
    var is_used_url: Int,
    var iconSize: Int,
    var itemHeight: Int
)
