package com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig

/** Layout choices of one festival's comps. */
data class AppLayoutConfig(
    val homeLayoutConfig: HomeLayoutConfig,
    val snsLayoutConfig: SnsLayoutConfig
)
