/*
 * Holds one smart ticket record from a sync download, with every field nullable, and derives three
 * values from it: a transaction kind from transaction_cd, an event id from the kogyo and koen
 * codes, and a tour key when a tour code is present. The derived values are recomputed on each
 * call or access rather than stored.
 */
package jp.symetix.sdk.core.model.entity.smartTicket.download

import jp.symetix.sdk.core.api.smartTicket.SmartTicketHelper
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketSyncTransaction
import org.threeten.bp.LocalDateTime

/**
 * As a data class, equality, hashCode and copy cover all constructor fields, including the
 * date-time values.
 */
data class SmartTicketSyncResult(
    val order_num: String?,
    val tour_code: String?,
    val invalid_flag: Int?,
    val gatepass_flag: Int?,
    val refund_status: Int?,
    val sample_data_flag: Int?,
    val show_id: String?,
    val sales_id: String?,
    val kogyo_code: String?,
    val kogyo_sub_code: String?,
    val koen_code: String?,
    val uketsuke_info_code: String?,
    val payment_code: Int?,
    val order_name: String?,
    val not_distribute_flag: Int?,
    val sms_auth_flag: Int?,
    val num_sptx: Int?,
    val num_tel_num: Int?,
    val sptx_id: String?,
    val tx_barcode_num: String?,
    val event_type: Int?,
    val event_datetime: LocalDateTime?,
    val term_event_from: String?,
    val term_event_to: String?,
    val gatepass_ok_from: LocalDateTime?,
    val gatepass_ok_to: LocalDateTime?,
    val event_name_1: String?,
    val event_name_2: String?,
    val venue_name: String?,
    val event_date_text: String?,
    val venue_open_text: String?,
    val event_start_text_1: String?,
    val event_end_text_1: String?,
    val event_start_text_2: String?,
    val event_end_text_2: String?,
    val tx_type_text: String?,
    val seat_info_text: String?,
    val seat_row_text: String?,
    val seat_num_text: String?,
    val tx_price: String?,
    val tx_price_event_day: String?,
    val tx_info_detail_main: String?,
    val tx_info_detail_copy: String?,
    val resale_ban_info: String?,
    val contact_info: String?,
    val event_status: Int?,
    val event_stop_info_open: LocalDateTime?,
    val event_stop_info: String?,
    val tx_refund_code: String?,
    val tx_refund_ok_from: LocalDateTime?,
    val tx_refund_ok_to: LocalDateTime?,
    val picture_updated_at: LocalDateTime?,
    val gatepassed_at: LocalDateTime?,
    val gatepass_updated_at: LocalDateTime?,
    val distribute_date: LocalDateTime?,
    val distribute_mail_address: String?,
    val refund_request_date: LocalDateTime?,
    val download_status: Int?,
    val transaction_cd: Int?,
    val color_pattern: String? 
)
{
    // Passes transaction_cd through unchanged, even when it is null, and returns whatever
    // SmartTicketSyncTransaction.of yields.
    fun syncTransaction(): SmartTicketSyncTransaction? {
        return SmartTicketSyncTransaction.of(this.transaction_cd)
    }

    val eventId: String get() {
        // The three codes are handed over as they stand, so null codes reach getEventId.
        return SmartTicketHelper.getEventId(kogyo_code, kogyo_sub_code, koen_code)
    }

    val tourKey: String? get() {
        // A null, empty or whitespace-only tour_code such as "  " yields null without touching
        // kogyo_code.
        return if (!this.tour_code.isNullOrBlank())
            // Precondition: kogyo_code must be non-null whenever tour_code has text, or the !!
            // throws NullPointerException.
            SmartTicketHelper.getTourKey(kogyo_code!!,tour_code)
        else
            null
    }
}
