/*
 * Lottery phases that Moshi reads from hyphenated JSON names; each has an ordering number and can
 * be converted to an application status.
 */
package com.dalnevan.dataMapper.datasource

import com.squareup.moshi.Json

/**
 * The ordering values are not unique: FINISH_RECEPTION, PROCESSING and FAILED all share 0.
 */
enum class LotteryStatus(val ordering: Int) {
    @Json(name = "before-lottery")
    COMING_SOON(3),

    @Json(name = "lottery-time")
    ACCEPTING_APPLICATION(1),

    @Json(name = "wait-result")
    FINISH_RECEPTION(0),

    @Json(name = "processing")
    PROCESSING(0),

    @Json(name = "failed")
    FAILED(0),

    @Json(name = "done")
    FINISHED_LOTTERY(2),

    @Json(name = "unknown")
    UNKNOWN(4),
    /**
     * NONE has no Json name, so Moshi maps it only by its constant name.
     */
    NONE(5);

    /**
     * Converts the argument, not the receiver; for example, ACCEPTING_APPLICATION gives AVAILABLE,
     * while PROCESSING, FAILED, UNKNOWN and NONE give NONE.
     */
    fun toLotteryApplicationStatus(lotteryStatus: LotteryStatus): LotteryApplicationStatus {
        return when (lotteryStatus) {
            ACCEPTING_APPLICATION -> LotteryApplicationStatus.AVAILABLE
            FINISHED_LOTTERY -> LotteryApplicationStatus.FINISHED_LOTTERY
            FINISH_RECEPTION -> LotteryApplicationStatus.FINISH_RECEPTION
            COMING_SOON -> LotteryApplicationStatus.BEFORE_LOTTERY
            else -> return LotteryApplicationStatus.NONE
        }
    }
}
