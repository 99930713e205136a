package com.dalnevan.home.models

/** The buy button of the first ticket area. */
data class HomeBuyModel(
    var isVisible: Boolean,
    var title: String,
    var icon: Int,
    var iconVisible: Boolean,
    var bgResource: Int,
    var titleTextColor: Int,
    var titleTextFont: Int,
    var titleTextSize: Float,
    var titleMarginStart: Int,
    var marginStart: Int,
    var marginTop: Int,
    var marginEnd: Int
)
