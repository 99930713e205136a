/*
 * Holds one lottery timetable row whose tickets column is a JSON string, and turns it into a
 * LotteryTimeTableDetail for a given Event. The conversion decodes the tickets with Moshi and maps
 * the status text through the by-name lookup.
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

data class DMLotteryDetail(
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
     * These are declared in the body rather than the constructor, so uuid and venueIdentifier are
     * left out of the data class's equals, hashCode, copy and toString.
     */
    var uuid: Int = 0
    var venueIdentifier: String? = null

    fun toLotteryTimeTableDetail(event: Event): LotteryTimeTableDetail {
        return LotteryTimeTableDetail(
            id = id,
            lotterySaleId = lotterySaleId,
            event = event,
            tickets = getListTicket(),
            status = LotteryTimeTableStatus.getLotteryTimeTableStatusByName(status)
        )
    }

    // Tickets are stored as a JSON array string
    private fun getListTicket(): List<TicketDetailApi>? {
        // A null or empty string gives an empty list rather than null. A JSON null literal makes
        // fromJson return null, and malformed JSON throws.
        if (tickets == null || tickets.isEmpty()) {
            return listOf()
        }
        val type = Types.newParameterizedType(
            MutableList::class.java,
            TicketDetailApi::class.java
        )
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<List<TicketDetailApi>> = moshi.adapter(type)
        val listTickets = adapter.fromJson(tickets)
        return listTickets
    }
}
