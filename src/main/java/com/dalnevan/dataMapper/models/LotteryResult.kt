/*
 * Pairs a venue identifier with a flag marking whether the result data is empty.
 */
package com.dalnevan.dataMapper.models

data class LotteryResult (
    var venueIdentifier: String,
    var isEmptyData: Boolean
)
