package com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig

/** Layout choice of the home comp: whether it shows its header. */
data class HomeLayoutConfig(
    val visibleHeader: Boolean
)
