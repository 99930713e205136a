/*
 * Holds one lottery sale read from JSON through Moshi field names, plus uuid, venueIdentifier and
 * lotteryApplicationStatus declared in the class body. Body properties are not part of a data
 * class's generated copy(), so the companion copy builds a new instance and sets those three
 * fields by hand.
 */
package com.dalnevan.dataMapper.models.response

import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.squareup.moshi.Json

data class DMLotterySale(
    @Json(name = "id")
    var id: Int,
    @Json(name = "name")
    var name: String?,
    @Json(name = "comment")
    var comment: String?,
    @Json(name = "start_at")
    var startAt: String?,
    @Json(name = "end_at")
    var endAt: String?,
    @Json(name = "disclosure_date")
    var disclosureDate: String?,
    @Json(name = "lottery_date")
    var lotteryDate: String?,
    @Json(name = "time_slots")
    var timeSlots: List<Int>?,
    var readTerm: Boolean?
) {
    var uuid: Int = 0

    var venueIdentifier: String? = null
    /**
     * Every new instance starts as NONE until a caller assigns a status.
     */
    var lotteryApplicationStatus: LotteryApplicationStatus = LotteryApplicationStatus.NONE

    companion object {
        fun copy(it: DMLotterySale): DMLotterySale {
            // timeSlots is passed as the same list reference, so the result shares that list with
            // the source.
            val stage = DMLotterySale(
                id = it.id,
                name = it.name,
                comment = it.comment,
                startAt = it.startAt,
                endAt = it.endAt,
                disclosureDate = it.disclosureDate,
                lotteryDate = it.lotteryDate,
                timeSlots = it.timeSlots,
                readTerm = it.readTerm
            )
            // Without these assignments the result would keep the defaults 0, null and NONE.
            stage.lotteryApplicationStatus = it.lotteryApplicationStatus
            stage.uuid = it.uuid
            stage.venueIdentifier = it.venueIdentifier
            return stage
        }
    }
}
