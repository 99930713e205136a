/*
 * Two-state flag for whether lottery data is still loading.
 */
package com.dalnevan.dataMapper.datasource

enum class LoadingLotteryStatus {
    LOADING,
    FINISHED_LOADING,
}
