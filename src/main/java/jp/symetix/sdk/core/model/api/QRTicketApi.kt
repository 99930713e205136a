/*
 * Holds one QR ticket as mapped by Moshi, made of the ticket, delivery, customer, venue, event and
 * tour records, the seat bundles and a subscribe ID. All nine fields are declared non-nullable,
 * unlike the nullable fields of QRStartTime. The bundles field is a mutable list and gatePassed is
 * a var, so code holding this object can change its seats and its entry flag after parsing, with
 * no need to build a copy.
 */
package jp.symetix.sdk.core.model.api

import com.squareup.moshi.Json
import jp.symetix.edsdk.common.core.model.api.BundleApi
import jp.symetix.edsdk.common.core.model.api.CustomerInformationApi
import jp.symetix.edsdk.common.core.model.api.DeliveryInformationApi
import jp.symetix.edsdk.common.core.model.api.EventInformationApi
import jp.symetix.edsdk.common.core.model.api.TicketInformationApi
import jp.symetix.edsdk.common.core.model.api.TourInformationApi
import jp.symetix.edsdk.common.core.model.api.VenueInformationApi

data class QRTicketApi(
  @Json(name = "ticket") val ticket: TicketInformationApi, // QRコード基本情報
  @Json(name = "delivery") val delivery: DeliveryInformationApi, // 配送情報
  @Json(name = "customer") val customer: CustomerInformationApi, // 顧客情報
  @Json(name = "venue") val venue: VenueInformationApi, // 会場情報
  @Json(name = "event") val event: EventInformationApi, // イベント情報
  @Json(name = "tour") val tour: TourInformationApi, // ツアー情報
  @Json(name = "ws_subscribe_id") val wsSubscribeId: String, // Subscribe用ID
  @Json(name = "bundles") val bundles: MutableList<BundleApi>, // 座席情報
  @Json(name = "gate_passed") var gatePassed: Boolean // 入場情報フラグ

)
