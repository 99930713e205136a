package com.dalnevan.dataMapper.network.response

import com.dalnevan.dataMapper.models.TicketCategory
import com.dalnevan.dataMapper.models.response.DMArtist
import com.dalnevan.dataMapper.models.response.DMBannerInfo
import com.dalnevan.dataMapper.models.response.DMButtonInfo
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMLineUp
import com.dalnevan.dataMapper.models.response.DMLineUpNoDate
import com.dalnevan.dataMapper.models.response.DMLotterySale
import com.dalnevan.dataMapper.models.response.DMStage
import com.dalnevan.dataMapper.models.response.DMTimeTable
import com.squareup.moshi.Json

/**
 * Everything the app caches for one festival, as the festival-detail call returns it.
 */
data class FesDetailItem(
    @Json(name = "venue_identifier") val venueIdentifier: String,
    @Json(name = "revision") val revision: Int,
    @Json(name = "festival_info") val festivalInfo: DMFesInfo,
    @Json(name = "artists") val artists: List<DMArtist> = emptyList(),
    @Json(name = "stages") val stages: List<DMStage> = emptyList(),
    @Json(name = "timetable") val timetable: List<DMTimeTable> = emptyList(),
    @Json(name = "lineup") val lineup: List<DMLineUp> = emptyList(),
    @Json(name = "lineup_no_date") val lineupNoDate: List<DMLineUpNoDate> = emptyList(),
    @Json(name = "button_info") val buttonInfo: List<DMButtonInfo> = emptyList(),
    @Json(name = "banner_info") val bannerInfo: List<DMBannerInfo> = emptyList(),
    @Json(name = "ticket_category") val ticketCategory: List<TicketCategory> = emptyList(),
    @Json(name = "ticket_type") val ticketType: List<TicketTypeResponse> = emptyList(),
    @Json(name = "lottery_sales") val lotterySales: List<DMLotterySale>? = null,
    @Json(name = "extra_data") val extraData: FesExtraData
)
