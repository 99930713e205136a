/*
 * Has the same shape and conversion as DMLotteryDetail, except that the status is mapped through
 * the by-value lookup instead of the by-name one. The tickets are decoded from their JSON string
 * on each conversion, using a newly built Moshi instance.
 */
package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.models.LotteryTimeTableDetail
import com.dalnevan.dataMapper.models.api.lottery.TicketDetailApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types

data class DMLotteryResult(
    val id: Int,
    val festivalId: Int,
    val lotterySaleId: Int,
    val timetableId: Int,
    val performanceDate: String,
    val startAt: String,
    val lifetimeMinute: Int,
    val stageId: Int,
    val tickets: String?,
    val status: String?
) {
    /**
     * These are body properties, so they are excluded from the generated equals, hashCode, copy
     * and toString.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null

    fun toLotteryTimeTableDetail(event: Event): LotteryTimeTableDetail {
        return LotteryTimeTableDetail(
            id = id,
            lotterySaleId = lotterySaleId,
            event = event,
            tickets = getListTicket(),
            status = LotteryTimeTableStatus.getLotteryTimeTableStatusByValue(status)
        )
    }

    // Tickets are stored as a JSON array string
    private fun getListTicket(): List<TicketDetailApi>? {
        if (tickets == null || tickets.isEmpty()) {
            return listOf()
        }
        // The list type is built at runtime because generic type arguments are erased, so Moshi
        // needs it spelled out to decode TicketDetailApi elements.
        val type = Types.newParameterizedType(
            MutableList::class.java,
            TicketDetailApi::class.java
        )
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<List<TicketDetailApi>> = moshi.adapter(type)
        return adapter.fromJson(tickets)
    }
}
