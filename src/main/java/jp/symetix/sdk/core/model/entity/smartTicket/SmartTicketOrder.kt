/*
 * Holds one smart ticket purchase record and the values derived from it. The constructor fills the
 * raw fields, and eventId defaults to an ID built from the three performance codes. The init block
 * builds refundTermText once from the refund start and end times. The event date parse, the
 * two-year limit, the image event ID and the tour key are getters that read the current fields. A
 * list extension at the end maps orders to their event IDs.
 */
package jp.symetix.sdk.core.model.entity.smartTicket

import java.util.Locale

import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.utils.toBoolean

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * スマートチケットの購入履歴
 */
data class SmartTicketOrder(
    // 興行コード
    var showId: String?,
    // 親興行コード
    var kogyoCode: String?,
    // 興行サブコード
    var kogyoSubCode: String?,
    // 公演コード
    var koenCode: String?,
    // 引換番号
    var uketsukeInfoCode: String?,
    // サンプルデータフラグ
    var sampleDataFlag: Int?,
    // スマートチケットの枚数
    var numSptx: Int?,
    // 決済方法コード
    var paymentCode: Int?,
    // イベント種別
    var eventType: Int?,
    // イベント開始日時
    var eventDatetime: LocalDateTimeNonMilliSecond,
    // 公開枠開始日時
    var termEventFrom: String?,
    // 公開枠終了日時
    var termEventTo: String?,
    // 演目名
    var eventName1: String?,
    // プログラム
    var eventName2: String?,
    // 会場名
    var venueName: String?,
    // 公演日テキスト
    var eventDateText: String?,
    // 開場テキスト
    var venueOpenText: String?,
    // 開始日時1テキスト
    var eventStartText1: String?,
    // 終了日時1テキスト
    var eventEndText1: String?,
    // 開始日時2テキスト
    var eventStartText2: String?,
    // 終了日時2テキスト
    var eventEndText2: String?,
    // イベントステータス
    var eventStatus: Int?,
    // イベント画像更新日時
    var pictureUpdatedAt: org.threeten.bp.LocalDateTime?,
    // 中止指示発信日時
    var eventStopInfoOpen: org.threeten.bp.LocalDateTime?,
    // 中止指示内容
    var eventStopInfo: String?,
    // 返金コード
    var txRefundCode: String?,
    // 返金期間開始日時
    var txRefundOkFrom: org.threeten.bp.LocalDateTime?,
    // 返金期間終了日時
    var txRefundOkTo: org.threeten.bp.LocalDateTime?,
    // 既読詳細フラグ
    var readDetailFlag: Int?,
    // 返金理由既読フラグ
    var readRefundReasonFlag: Int?,
    // スナップショット日時
    var snapshotAt: org.threeten.bp.LocalDateTime?,
    // ダイアログ非表示フラグ
    var neverVisibleGpDialogFlag: Int?,
    // 注文ステータス
    var orderStatus: Int?,
    // 注文名
    var orderName: String?,
    // SMS認証フラグ
    var smsAuthFlag: Int?,
    // 電話番号の数
    var numTelNum: Int?,
    // 正面画像URL
    var imageUrl: String?,
    // スマートチケット注文番号
    var orderNum: String,
    // イベントID
    var eventId: String? = SmartTicketHelper.getEventId(
        kogyoCode,
        kogyoSubCode,
        koenCode
    ),
    // ツアーコード
    var tourCode: String?
) {

    // 公演日時テキストをDate型として取得できるようにする
    // 公演日時テキストは他の時間と違い、以下のようにフォーマットされている
    // ex: 2018/03/15 (木)
    // この場合はフォーマットが正しくないので、無理やりフォーマットを合わせる
    val parsedEventDateText: LocalDateTime? = run {
        // Matches a date, then an optional character, then exactly three characters, so
        // "2018/03/15 (木)" passes: the space is the optional character and "(木)" fills the three.
        val pat = "^\\d{4}/\\d{2}/\\d{2}.?.{3}$"

        // A null eventDateText becomes the text "null", which fails the pattern, so a missing date
        // also yields null.
        eventDateText.toString().let {
            if (!Regex(pat).matches(it)) {
                return@let null
            }

            val sdf = DateTimeFormatter.ofPattern(
                "yyyy/MM/dd (E) HH:mm:ss",
                Locale.JAPANESE
            )

            // The text has no time, so midnight is appended to fit the pattern's HH:mm:ss, e.g.
            // "2018/03/15 (木) 00:00:00" becomes 2018-03-15T00:00. A weekday that doesn't match the
            // date, or one not in Japanese, makes parse fail, which yields null.
            try {
                LocalDateTime.parse(
                    "$it 00:00:00",
                    sdf
                )
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    // イベント開始日時から2年を過ぎているか
    val isElapsedDistributionLimit: Boolean
        get(): Boolean {
            // Recomputed on every read. An event at 2018-03-15T19:00 has its limit at
            // 2020-03-15T19:00, and the value turns true only after that moment on the device
            // clock.
            val distributionLimitDate =
                eventDatetime.localDateTime.plusYears(2)

            return LocalDateTime.now()
                .isAfter(distributionLimitDate)
        }

    // 演目画像の紐付けのときに利用するやつ
    val imageEventId: String
        get() {
            // Unlike eventId, which is fixed at construction and can be overwritten, this rebuilds
            // the ID from the current codes on each read.
            return SmartTicketHelper.getEventId(
                kogyoCode,
                kogyoSubCode,
                koenCode
            )
        }

    // ツアー名グループキーを取得する
    val tourKey : String? get() {
        // The local copy lets the compiler treat the mutable property as non-null after the blank
        // check.
        val tourCode = tourCode

        if(tourCode.isNullOrBlank()) {
            return null
        }

        // Throws NullPointerException when tourCode is set but kogyoCode is null.
        return SmartTicketHelper.getTourKey(
            kogyoCode!!, tourCode
        )
    }

    /**
     * 返金期間テキスト
     */
    val refundTermText: String

    /**
     * 返金理由を既読かフラグ
     * @return true 既読 false 未読
     */
    val isReadRefundReasonFlag: Boolean get() = readRefundReasonFlag.toBoolean()

    /**
     * Runs once, so later changes to the refund times do not update refundTermText.
     */
    init {
        // refundTermText
        val strBuilder = StringBuilder()

            if (txRefundOkFrom != null) {
                // Gives "start 〜 " when only the start exists, "start 〜 \nend" with both, and just
                // the end text when only the end exists.
                strBuilder.append(txRefundOkFrom?.format(REFUND_DATE_FORMAT))
                strBuilder.append(" 〜 ")
            }

            if (txRefundOkTo != null) {
                // The line break goes in only after start text, so an end-only term has no leading
                // newline.
                if (strBuilder.isNotEmpty()) {
                    strBuilder.append("\n")
                }

                strBuilder.append(
                    txRefundOkTo?.format(REFUND_DATETIME_FORMAT)
                )
            }

            // With both times null, the text stays empty.
            refundTermText = strBuilder.toString()
    }

}


/**
 * Returns one ID per order in list order, keeping duplicates, and an empty list gives an empty
 * result.
 */
fun List<SmartTicketOrder>.getEventIds() =
    map { SmartTicketHelper.getEventId(it.kogyoCode, it.kogyoSubCode, it.koenCode) }
