/*
 * Carries two preformatted strings describing a time slot for sharing.
 */
package com.dalnevan.dataMapper.models

data class LotteryTicketShareInformation(val timeSlotInfoFormattedWithStageAndDateTime: String = "",
                                         val timeSlotArtistNames: String = "")
