package com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig

/** Layout choice of the SNS comp: whether it shows its header. */
data class SnsLayoutConfig(
    val visibleHeader: Boolean
)
