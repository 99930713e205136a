/*
 * Pairs a lottery id and venue identifier with a flag about showing the description modal again.
 */
package com.dalnevan.dataMapper.models

data class LotteryModal(
    var lotteryId: Int,
    var venueIdentifier : String,
    var isNotShowLotteryDescriptionModalAgain: Boolean
)
