package com.dalnevan.dataMapper.models.api.lottery

import com.dalnevan.dataMapper.datasource.LotteryStatus
import com.squareup.moshi.Json

/**
 * Class contains Lottery entity.
 *
 * @property id (Int) - lottery id.
 * @property lotteryName (String?) - lottery name.
 * @property startAt (String?) - time start lottery.
 * @property endAt (String?) - time end lottery.
 * @property disclosureDate (String?) - time disclosure.
 * @property lotteryDate (String?) - time lottery.
 * @property numberApps (Int) - number of applications.
 * @property lotteryStatus (LotteryStatus?) - enum Lottery status.
 * @property numberWin (Int) - numbers won lottery.
 */
data class LotteryApi(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val lotteryName: String?,
    @Json(name = "start_at")
    val startAt: String?,
    @Json(name = "end_at")
    val endAt: String?,
    @Json(name = "disclosure_date")
    val disclosureDate: String?,
    @Json(name = "lottery_date")
    val lotteryDate: String?,
    @Json(name = "number_apps")
    val numberApps: Int,
    @Json(name = "lottery_status")
    val lotteryStatus: LotteryStatus?,
    @Json(name = "number_win")
    val numberWin: Int
)
