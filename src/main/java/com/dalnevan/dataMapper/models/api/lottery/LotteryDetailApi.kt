/*
 * Holds one lottery detail item as read from snake_case JSON keys, and turns it into one of two
 * entity types. Both converters copy the scalar fields unchanged. They also rewrite the ticket
 * list as a JSON string through a Moshi instance built for each call. They differ only in how the
 * status enum is stored.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.entity.DMLotteryDetail
import com.dalnevan.dataMapper.models.entity.DMLotteryResult
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types

/**
 * Only tickets and status are nullable. The ticket list and each of its elements may be null.
 */
data class LotteryDetailApi(
    @Json(name = "id")
    val id: Int,
    @Json(name = "festival_id")
    val festivalId: Int,
    @Json(name = "lottery_sale_id")
    val lotterySaleId: Int,
    @Json(name = "timetable_id")
    val timetableId: Int,
    @Json(name = "performance_date")
    val performanceDate: String,
    @Json(name = "start_at")
    val startAt: String,
    @Json(name = "lifetime_minute")
    val lifetimeMinute: Int,
    @Json(name = "stage_id")
    val stageId: Int,
    @Json(name = "tickets")
    val tickets: List<TicketDetailApi?>?,
    @Json(name = "status")
    val status: LotteryTimeTableStatus?
) {
    /**
     * Stores the status as the enum constant's declared name, so a null status stays null.
     */
    fun getDMLotterySaleDetail(): DMLotteryDetail = DMLotteryDetail(
        id = id,
        festivalId = festivalId,
        lotterySaleId = lotterySaleId,
        timetableId = timetableId,
        performanceDate = performanceDate,
        startAt = startAt,
        lifetimeMinute = lifetimeMinute,
        stageId = stageId,
        tickets = tickets?.let {
            // A null list skips the let block and stays null. An empty list becomes "[]", and null
            // elements are written as null entries in the array.
            Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter<List<TicketDetailApi?>>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        TicketDetailApi::class.java
                    )
                )
                .toJson(it)
        },
        status = status?.name
    )

    /**
     * Same as the detail mapping, except that status stores the enum's value property instead of
     * its name.
     */
    fun getDMLotteryResult(): DMLotteryResult = DMLotteryResult(
        id = id,
        festivalId = festivalId,
        lotterySaleId = lotterySaleId,
        timetableId = timetableId,
        performanceDate = performanceDate,
        startAt = startAt,
        lifetimeMinute = lifetimeMinute,
        stageId = stageId,
        tickets = tickets?.let {
            // The Kotlin reflection adapter factory lets Moshi serialize TicketDetailApi's Kotlin
            // properties.
            Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter<List<TicketDetailApi?>>(
                    Types.newParameterizedType(
                        MutableList::class.java,
                        TicketDetailApi::class.java
                    )
                )
                .toJson(it)
        },
        status = status?.value
    )
}
