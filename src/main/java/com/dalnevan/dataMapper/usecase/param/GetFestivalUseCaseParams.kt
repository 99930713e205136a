package com.dalnevan.dataMapper.usecase.param

/**
 * Which festival's news to load, and whether the network may be used.
 */
data class GetFestivalUseCaseParams(
    val festivalId: String,
    val isOnline: Boolean = true
) {
    val fesId: String get() = festivalId

    val isNetworkAvailable: Boolean get() = isOnline
}
