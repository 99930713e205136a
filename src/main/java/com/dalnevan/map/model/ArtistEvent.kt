package com.dalnevan.map.model

import android.os.Parcelable
import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import kotlinx.android.parcel.Parcelize

/** The performance an artist row of the map's sheets stands for: when and where the artist plays. */
@Parcelize
data class ArtistEvent(
    val artistId: Int,
    val eventId: Int,
    val stageId: Int,
    val stageName: String?,
    val performanceDate: String,
    val startAt: String,
    val endAt: String,
    val lifetimeMinute: Int,
    val isCancelled: Boolean,
    val lotteryApplicationStatus: LotteryApplicationStatus?,
    val lotteryTimeTableStatus: LotteryTimeTableStatus
) : Parcelable
