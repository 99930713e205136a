/*
 * Models one smart ticket of an order, with its flags, admission and refund windows, and its seat,
 * price and description text. From these it derives the ticket's status, whether admission is open
 * at a given time, and the display strings for the ticket face. The status is fixed when the
 * object is built, while the refund check and the admission window read the current field values
 * on each call.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import jp.symetix.sdk.utils.toBoolean
import org.threeten.bp.LocalDateTime

data class SmartTicket(
    // 注文番号
    var orderNum: String,
    // スマートチケット番号
    var sptxId: String,
    // 無効フラグ
    var invalidFlag: Int?,
    // サンプルデータフラグ
    var sampleDataFlag: Int?,
    // スマートチケット枚数
    var numSptx: Int?,
    // 入場済みフラグ
    var gatepassFlag: Int?,
    // 払い戻しステータス
    var refundStatus: Int?,
    /**
     * 以下は必須ではない項目
     */
    // 入場用ＩＤ
    var salesId: String?,
    // 入場用パスワード
    var clientCode: String?,
    // クライアントのメールアドレス1
    var mailAddress1: String?,
    // クライアントのメールアドレス2
    var mailAddress2: String?,
    // 販売フラグ
    var notDistributeFlag: Int?,
    // バーコード
    var txBarcodeNum: String?,
    // 入場可能期間FROM
    var gatepassOkFrom: LocalDateTime?,
    // 入場可能期間TO
    var gatepassOkTo: LocalDateTime?,
    // 券種名称
    var txType: String?,
    // 券種名称あふれ
    var txTypeText: String?,
    // 座席情報
    var seatInfoText: String?,
    // 列番号
    var seatRowText: String?,
    // 座席番号
    var seatNumText: String?,
    // 券面価格
    var txPrice: String?,
    // 当日引取価格
    var txPriceEventDay: String?,
    // 詳細案内（表面）
    var txInfoDetailMain: String?,
    // 詳細案内（裏面）
    var txInfoDetailCopy: String?,
    // 転売禁止情報
    var resaleBanInfo: String?,
    // コンタクト情報
    var contactInfo: String?,
    // 払い戻しコード
    var txRefundCode: String?,
    // 払い戻し申し込み開始日時
    var txRefundOkFrom: LocalDateTime?,
    // 払い戻し申し込み終了日時
    var txRefundOkTo: LocalDateTime?,
    // スマートチケット入場日時
    var gatepassedAt: LocalDateTime?,
    // スマートチケット入場管理通信のステータス
    var gpConnectSuccessFlag: Int?,
    // チケット払い戻し日時
    var ticketRefundDate: LocalDateTime?,
    // 配布ステータス
    var distribute: Int?,
    // 入場日時
    var gatepassUpdatedAt: LocalDateTime?,
    // 注文名
    var orderName: String?,
    // 券面の色パターン
    var colorPattern: SmartTicketColor,
    // 公演日時
    var time: String?,
    var id: Int = 0
) {
    // 生成時の値で一度だけ決定される
    val ticketStatus: SmartTicketStatus = when {
        // Branches are tried in order and the first match wins, so an invalid and refunded ticket
        // is Invalid, and a distributed ticket that also passed the gate is Distribute.
        invalidFlag.toBoolean() -> SmartTicketStatus.Invalid
        // isRefund is a getter over constructor fields, so it already sees refundStatus and
        // ticketRefundDate during initialization.
        isRefund -> SmartTicketStatus.Refund
        // Any non-null distribute value counts as distributed, whatever its number.
        distribute != null -> SmartTicketStatus.Distribute
        gatepassFlag.toBoolean() -> SmartTicketStatus.Gatepassed
        else -> SmartTicketStatus.Normal
    }

    /**
     * Either a refund status that maps to PENDING or a recorded refund date is enough.
     */
    val isRefund: Boolean
        get() = RefundStatus.of(refundStatus) == RefundStatus.PENDING || ticketRefundDate != null

    fun validGatepassPeriod(): Boolean {
        // Uses the device clock in the system default time zone.
        val now = LocalDateTime.now()
        return validGatepassPeriod(now)
    }

    /**
     * A sample-data ticket always passes; otherwise both ends are inclusive, so a time exactly
     * equal to gatepassOkTo still passes.
     */
    fun validGatepassPeriod(dateTime: LocalDateTime): Boolean =
        sampleDataFlag.toBoolean() || (dateTime.isEqualOrAfter(gatepassOkFrom) && dateTime.isEqualOrBefore(gatepassOkTo))

    /**
     * チケット券面の価格表記
     */
    val txPriceAndEventDayPrice: String
        get() = "${txPrice.orEmpty()}  ${txPriceEventDay.orEmpty()}"

    /**
     * チケット券面の座席、列、番号
     */
    val locationText: String
        get() = listOfNotNull(seatRowText, seatNumText)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .let { "${seatInfoText.orEmpty()}\n$it" }

    /**
     * チケット券面の説明文
     */
    val description: String
        get() = listOfNotNull(
            txInfoDetailCopy,
            resaleBanInfo,
            contactInfo
        ).filter { it.isNotEmpty() }.joinToString("\n")

    /** Whether the order's tickets come as several (more than one smart ticket issued). */
    fun getIsCanMultipleDownload(): Boolean = (numSptx ?: 0) > 1
}
