package jp.symetix.edsdk.common.core.model.api

import com.squareup.moshi.Json

/**
 * 販売詳細API
 *
 * @property id 販売ID
 * @property name 販売名称
 * @property groupSort グループ順序
 * @property startDateTime 販売開始日時
 * @property endDateTime 販売終了日時
 * @property publicStartDateTime 公開開始日時
 * @property publicEndDateTime 公開終了日時
 * @property maxNumberTicket 購入上限枚数
 * @property maxNumberHope 希望受取日上限数
 * @property isConvenienceStoreFree コンビニ手数料が無料か
 * @property isConvenienceStoreDiscount コンビニ引取で割引適用か
 * @property isSmartTicket スマートフォンのみで電子チケット受け取り可能か
 * @property commissionBenefitType 手数料割引/無料分担設定
 * @property status 販売状態
 * @property seatSelectionType シート選択方法
 * @property description 説明
 * @property saleMethod 販売方式
 * @property saleChannelTypes 販売チャネル区分の配列
 * @property isWhitelist ホワイトリストのキーが必須か
 * @property hasConsent 会員の同意が必須か
 */
data class SaleDetailApi(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "group_sort") val groupSort: Int,
    @Json(name = "start_datetime") val startDateTime: String,
    @Json(name = "end_datetime") val endDateTime: String?,
    @Json(name = "public_start_datetime") val publicStartDateTime: String?,
    @Json(name = "public_end_datetime") val publicEndDateTime: String?,
    @Json(name = "max_number_ticket") val maxNumberTicket: Int,
    @Json(name = "max_number_hope") val maxNumberHope: Int,
    @Json(name = "is_convenience_store_free") val isConvenienceStoreFree: Boolean,
    @Json(name = "is_convenience_store_discount") val isConvenienceStoreDiscount: Boolean,
    @Json(name = "is_smart_ticket") val isSmartTicket: Boolean,
    @Json(name = "commission_benefit_type") val commissionBenefitType: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "seat_selection_type") val seatSelectionType: Int,
    @Json(name = "description") val description: String?,
    @Json(name = "sale_method") val saleMethod: SaleMethodApi,
    @Json(name = "sale_channel_types") val saleChannelTypes: List<String>,
    @Json(name = "is_whitelist") val isWhitelist: Boolean,
    @Json(name = "has_consent") val hasConsent: Boolean
)
