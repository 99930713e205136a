package jp.symetix.sdk.core.model.entity.smartTicket.download

import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketColor
import org.threeten.bp.LocalDateTime

/**
 * API「スマチケダウンロードAPI」からのレスポンスが複合化されたデータ構造
 *
 * @property order_num オーダー番号。管理用ID。
 * @property invalid_flag 本チケが無効化状態になったかを表すフラグ。
 * 0：正常なチケット。
 * 1：制限状態。公演中止、変更後公演が返金された時等。入場はできないが再度社域から機器情報を取得して制限解除される可能性があるもの。
 * 9：無効なチケット。ユーザ、業務事由等により返金されたチケット。
 * @property gatepass_flag ゲートパスフラグ。ただし、amatsukaページからゲートパス機能を使った場合のみ値が入る。0は入っていないが取得できる。
 * @property refund_status 本チケットがリファンドなど取消状態になったかを表すフラグ。クライアント側ではゲートパススキャンできない。
 * 0：リファンドされていないチケット。
 * 1：返金や買戻及び取消等の処理がユーザ由来の買戻返金等なのでチケットはゲートパススキャンはできない。
 * 9：リファンドなど社域由来（主催者由来・取消や未決等）処理によるもので、再度社域から機器情報を取得後ゲートパススキャンが可能になる可能性がある。
 * @property sample_data_flag サンプルデータフラグ。「1」は表記データをサンプルチケットとして認識する。
 * @property show_id 公演ID。事業コード+公演ID(販売)で識別。
 * @property sales_id セールスID。オーダー番号+事業コード+公演ID(販売)+セールスIDで識別。
 * @property tour_code ツアーコード。事業コード+ツアーコードでイベントを識別。
 * @property kogyo_code 事業コード。事業コード+公演ID(販売)でイベントを識別。
 * @property kogyo_sub_code 公演ID(販売)。事業コード+公演ID(販売)でイベントを識別。
 * @property koen_code 公演ID(公演)。事業コード+公演ID(販売)+公演ID(公演)でイベントを識別。
 * @property uketsuke_info_code 受付情報コード。未定義のため、設定値は仮置き。
 * @property payment_code 決済番号。ゲートパスフラグ=1で入る。0は入っていないが取得できる。
 * @property order_name 購入者名。
 * @property not_distribute_flag 開演日時フラグ。「1」は開演日時が未定義なので、一旦表記しない。
 * @property sms_auth_flag SMS認証フラグ。「1」のときSMS認証が必要。
 * @property num_sptx SPTXの数。同枠一括販売の場合、チケット単位となる。
 * @property num_tel_num 電話番号の数。将来的にSPT単位で持つ場合に使用する可能性あり。
 * @property sptx_id SPT_TXID。同枠一括販売を蹴る為の識別キー。
 * @property tx_barcode_num 電子チケットバーコード番号。本チケ単位で一意になる番号。
 * @property event_type イベントタイプ。0：単一公演、1：複数日、2：通券対応不可。
 * @property event_datetime 開演日時 UTC時刻。
 * @property term_event_from イベント期間・開始日(複数日イベントのときのみ)。
 * @property term_event_to イベント期間・終了日(複数日イベントのときのみ)。
 * @property gatepass_ok_from ゲートパス可能期間FROM。
 * @property gatepass_ok_to ゲートパス可能期間TO。
 * @property event_name_1 イベント名_本チケ単位。
 * @property event_name_2 イベント名_共通枠単位。
 * @property venue_name 会場名。
 * @property event_date_text イベント日付(表示用)。
 * @property venue_open_text 開場時間(表示用)。
 * @property event_start_text_1 開演時間_本チケ単位。
 * @property event_end_text_1 終演時間_本チケ単位。
 * @property event_start_text_2 開演時間_共通枠単位。
 * @property event_end_text_2 終演時間_共通枠単位。
 * @property tx_type_text 販売種別表記。
 * @property seat_info_text 席情報表記(英数字、日本語混在文字)。
 * @property seat_row_text 席情報・列。バーコード生成用として生パラメータで渡す。未採番枠の場合はnullになるはず。
 * @property seat_num_text 席情報・番。バーコード生成用として生パラメータで渡す。未採番枠の場合はnullになるはず。
 * @property tx_price 発券額面表記。
 * @property tx_price_event_day 当日券額面表記(合流枠の場合のみ)。
 * @property tx_info_detail_main 特記事項_本チケ単位表記。
 * @property tx_info_detail_copy 特記事項_共通枠単位表記。
 * @property resale_ban_info 買戻禁止情報表記。
 * @property contact_info 特外問合せ先。申込団体詳細問合せ先。
 * @property event_status 公演ステータス。
 * @property event_stop_info_open イベント中断公開予約日時。公演ステータス=0、3、4時のみ。0時は入っていないが取得できる。
 * @property event_stop_info イベント中断ステータス無効時・中断情報表記。
 * @property tx_refund_code 振替返金種別。
 * @property tx_refund_ok_from 振替返金期間FROM。
 * @property tx_refund_ok_to 振替返金期間TO。
 * @property picture_updated_at イベント画像更新日時。前回保持の表紙データのタイムスタンプに応じて最新を取得の判断に使う。
 * @property gatepassed_at ゲートパス済み日時。未スキャンの場合は入っていないが取得できる。
 * @property gatepass_updated_at ゲートパス状態更新日時。
 * @property color_pattern カラーパターン。
 */
data class SmartTicketDownloadDecrypt(
    // オーダー情報
    val order_num: String,
    val invalid_flag: Int,
    val gatepass_flag: Int,
    val refund_status: Int,
    val sample_data_flag: Int,

    // 公演情報
    val show_id: String,
    val sales_id: String,
    val tour_code: String?,
    val kogyo_code: String,
    val kogyo_sub_code: String,
    val koen_code: String,
    val uketsuke_info_code: String,

    // プラスチケット情報
    val payment_code: Int,
    val order_name: String?,
    val not_distribute_flag: Int,
    val sms_auth_flag: Int,
    val num_sptx: Int,
    val num_tel_num: Int,
    val sptx_id: String,
    val tx_barcode_num: String,
    val event_type: Int,
    val event_datetime: LocalDateTime,
    val term_event_from: String?,
    val term_event_to: String?,
    val gatepass_ok_from: LocalDateTime,
    val gatepass_ok_to: LocalDateTime,

    // 表示データたち
    val event_name_1: String,
    val event_name_2: String?,
    val venue_name: String?,
    val event_date_text: String?,
    val venue_open_text: String?,
    val event_start_text_1: String?,
    val event_end_text_1: String?,
    val event_start_text_2: String?,
    val event_end_text_2: String?,
    val tx_type_text: String,
    val seat_info_text: String?,
    val seat_row_text: String?,
    val seat_num_text: String?,
    val tx_price: String,
    val tx_price_event_day: String?,
    val tx_info_detail_main: String?,
    val tx_info_detail_copy: String?,
    val resale_ban_info: String?,
    val contact_info: String?,

    // チケットステータス情報
    val event_status: Int,
    val event_stop_info_open: LocalDateTime?,
    val event_stop_info: String?,
    val tx_refund_code: String?,
    val tx_refund_ok_from: LocalDateTime?,
    val tx_refund_ok_to: LocalDateTime?,

    // 更新日時情報
    val picture_updated_at: LocalDateTime?,
    val gatepassed_at: LocalDateTime?,
    val gatepass_updated_at: LocalDateTime?,

    // カラー情報
    val color_pattern: SmartTicketColor,
) {
    /**
     * 事業コード、公演ID(販売)、公演ID(公演)で生成したイベントID
     */
    val eventId
        get() = SmartTicketHelper.getEventId(kogyo_code, kogyo_sub_code, koen_code)

    /**
     * 事業コードとツアーコードで生成したツアーキー<br>
     * ツアーコードが空の場合はnull
     */
    val tourKey
        get() = if (tour_code.isNullOrBlank()) {
            // A tour code that is null, empty, or made only of whitespace (for example "   ")
            // counts as no tour. In those cases tourKey is null, so getTourKey is never called
            // with a blank code. Callers must handle null for tickets that belong to no tour. A
            // single-show ticket whose tour_code arrives as an empty string gets the same null as
            // one where the field is absent. Because of this, "no tour" has one representation,
            // and callers never need to distinguish null from blank.
            null
        } else {
            // The isNullOrBlank check has a contract that lets the compiler treat tour_code as a
            // non-null String here, so no !! is needed. If the guard above is changed to a check
            // the compiler cannot see through, such as a hand-written helper, this call stops
            // compiling. tourKey is a custom getter with no backing field, so the key is rebuilt
            // from kogyo_code and tour_code on every read rather than stored. Because both inputs
            // are constructor vals, repeated reads on the same instance always pass the same
            // arguments. Two instances with equal kogyo_code and tour_code likewise pass the same
            // arguments, whatever their other fields hold.
            SmartTicketHelper.getTourKey(kogyo_code, tour_code)
        }
}
