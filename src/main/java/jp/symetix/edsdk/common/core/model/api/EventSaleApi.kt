/*
 * Holds one sale record read from JSON through Moshi, where each @Json name maps a snake_case key
 * onto a Kotlin property.
 */
package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * Date-times stay unparsed strings and status-like fields stay raw Int codes. Only both end times
 * and the channel list are nullable.
 */
data class EventSaleApi(
  @Json(name = "id") val saleId: String,
  @Json(name = "name") val name: String,
  @Json(name = "start_datetime") val startDateTime: String,
  @Json(name = "end_datetime") val endDateTime: String?,
  @Json(name = "public_start_datetime") val publicStartDateTime: String,
  @Json(name = "public_end_datetime") val publicEndDateTime: String?,
  @Json(name = "status") val status: Int,
  @Json(name = "seat_selection_type") val seatSelectionType: Int,
  @Json(name = "commission_benefit_type") val commissionBenefitType: Int,
  @Json(name = "description") val description: String,
  @Json(name = "is_smart_ticket") val isSmartTicket: Boolean,
  @Json(name = "sale_method") val saleMethod: SaleMethodApi,
  @Json(name = "sale_channel_types") val saleChannelTypes: List<String>?,
)
