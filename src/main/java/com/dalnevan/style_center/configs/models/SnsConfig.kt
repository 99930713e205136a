package com.dalnevan.style_center.configs.models

/** The SNS screen of one festival: whether it shows its own header. */
data class SnsConfig(
    var snsHeader: Boolean = true
)
