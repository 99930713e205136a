/*
 * Declares the Retrofit calls for smart tickets. Each call is a form-encoded POST to a path
 * relative to ENDPOINT. Calls with many or variable fields take a ready-built field map, which
 * callers get from the companion's query builders, so indexed key naming lives in one place. Every
 * result comes back wrapped in a Retrofit Response, so callers read the status and body
 * themselves.
 */
package jp.symetix.sdk.core.api

import jp.symetix.sdk.core.api.smartTicket.SmartTicketDistributeResponse
import jp.symetix.sdk.core.api.smartTicket.SmartTicketDownloadResponse
import jp.symetix.sdk.core.api.smartTicket.SmartTicketEnvelop
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmartTicketService {

    /**
     * Each map entry is sent as one form field, exactly as given.
     */
    @FormUrlEncoded
    @POST("smart-tickets/share")
    suspend fun postDistribute(@FieldMap queries: Map<String, String>): Response<SmartTicketEnvelop<SmartTicketDistributeResponse>>

    /**
     * The SMS token and code default to empty, so callers without SMS verification can omit them
     * and the fields still go out with empty values.
     */
    @FormUrlEncoded
    @POST("smart-tickets/download")
    suspend fun download(
        @Field("download_key") downloadKey: String,
        @Field("download_token") downloadToken: String,
        @Field("device_token") deviceToken:String,
        @Field("sms_token") smsToken: String = "",
        @Field("sms_code") smsCode: String = ""
    ): Response<SmartTicketDownloadResponse>

    /**
     * The body is typed Void, so only the response status carries information.
     */
    @FormUrlEncoded
    @POST("smart-tickets/share/cancel")
    suspend fun cancelDistribution(@FieldMap queries: Map<String,String>): Response<Void>

    @FormUrlEncoded
    @POST("smart-tickets/refund")
    suspend fun postRefund(@FieldMap queries: Map<String,String>) :Response<Any>

    /**
     * Each argument becomes one form field, and the date must already be a string in whatever form
     * the server expects.
     */
    @FormUrlEncoded
    @POST("smart-tickets/gate-pass")
    suspend fun postGatePass(
        @Field("device_token") deviceToken: String,
        @Field("ticket_id") ticketId: String,
        @Field("gatepass_date") gatepassDate: String,
    ):Response<Any>

    /**
     * The field map here is the shape built by createTicketListQuery.
     */
    @FormUrlEncoded
    @POST("smart-tickets")
    suspend fun getSmartTickets(@FieldMap queries: Map<String, String>):Response<SmartTicketEnvelop<String>>

    /**
     * パラメーターが複雑なのでユーティリティを利用する
     */
    companion object {
        const val ENDPOINT = "https://sdk-api.symetix.jp/api/v2/"

        // Builds the ticket list fields: the device token, the sync date only when it is not null,
        // and one indexed key per ticket id in list order. For ids ["A", "B"] this adds
        // ticket_list[0][ticket_id]=A and ticket_list[1][ticket_id]=B, and an empty list adds no
        // ticket keys.
        fun createTicketListQuery(deviceToken: String, syncDate: String?, ticketIds: List<String>): Map<String, String> {
            return buildMap {
                put("device_token",deviceToken)
                if (syncDate != null) put("sync_date",syncDate)
                for ((index,id) in ticketIds.withIndex()) {
                    put("ticket_list[${index}][ticket_id]",id)
                }
            }
        }

        // Builds refund fields from the device token, the refund details and the ticket ids, and
        // the refund fields present depend on which properties are set.
        fun createRefundQuery(deviceToken: String, refund: SmartTicketRefund, ticketIds: List<String>): Map<String, String> {
            return buildMap {
                put("device_token",deviceToken)
                // Every refund property is listed here, and mapNotNull drops entries whose value
                // is null, so only the filled fields are sent; an empty string is not null and is
                // still sent.
                mapOf(
                    "refund_method_type" to refund.method.queryValue,
                    "refund_email" to refund.mailAddress,
                    "refund_bank_name" to refund.bankName,
                    "refund_bank_branch_name" to refund.bankBranchName,
                    "refund_bank_branch_code" to refund.bankBranchCode,
                    "refund_account_type" to refund.bankAccount?.queryValue,
                    "refund_account_number" to refund.bankAccountNumber,
                    "refund_account_holder" to refund.bankAccountHolderWithoutWhitespace(),
                    "refund_posb_office_number" to refund.postalBranchCode,
                    "refund_posb_mark" to refund.postalCode,
                    "refund_posb_number" to refund.postalNumber,
                    "refund_posb_holder" to refund.postalAccountHolderWithoutWhitespace(),
                    "refund_last_name" to refund.billLastName,
                    "refund_first_name" to refund.billFirstName,
                    "refund_last_name_kana" to refund.billLastKana,
                    "refund_first_name_kana" to refund.billFirstKana,
                    "refund_post_code" to refund.billPostalCode,
                    "refund_prefectures" to refund.billPrefecture,
                    "refund_municipality" to refund.billCity,
                    "refund_house_number" to refund.billAddress,
                    "refund_apartment" to refund.billEtc
                ).mapNotNull { it.value?.let { value -> it.key to value } }.forEach {
                    put(it.first,it.second)
                }
                // Ticket keys use the same indexed scheme as createTicketListQuery and are added
                // after the refund fields.
                for ((index,id) in ticketIds.withIndex()) {
                    put("ticket_list[${index}][ticket_id]",id)
                }
            }
        }
    }
}
