/*
 * Declares the Retrofit endpoints for several flows: priority-area lottery sales, ticket
 * application and cancellation, the medical-interview profile with photo upload and phone
 * verification, recovery of applications by phone number, and postcode lookup. Every method except
 * getTimestamp takes its headers from the caller as a map. Festival calls put the venue in the
 * {venue} path, except getLotteryResults, which sends it as a query. Several unrelated posts share
 * EnterAndApplySerialResponse as their answer type.
 */
package com.dalnevan.dataMapper.network

import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.models.api.lottery.CancelApplicationResponse
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse
import com.dalnevan.dataMapper.models.api.lottery.LotteryDetailResponse
import com.dalnevan.dataMapper.models.api.lottery.LotteryListResultResponse
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketApi
import com.dalnevan.dataMapper.models.api.lottery.TicketItemsResponse
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.models.api.lottery.TimestampResponse
import com.dalnevan.dataMapper.models.api.lottery.UserProfileApi
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The priority-area lottery and medical-interview API, served from the festival host.
 */
interface LotteryService {

    @GET("api/v1/lottery/{venue}/sales")
    suspend fun getLotterySaleList(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String
    ): Response<BaseLotteryResponse<LotteryListResultResponse>>

    /**
     * Path parameters bind by name, not by position, so the id and the venue may appear in either
     * order in the signature.
     */
    @GET("api/v1/lottery/{venue}/sales/{id}")
    suspend fun getLotterySaleDetail(
        @HeaderMap headers: Map<String, String>,
        @Path("id") lotterySaleId: Int,
        @Path("venue") venueIdentifier: String
    ): Response<BaseLotteryResponse<LotteryDetailResponse>>

    /**
     * statuses[] is repeated once for each status. Here the venue is a query parameter, not part
     * of the path.
     */
    @GET("api/v1/lottery/results")
    suspend fun getLotteryResults(
        @HeaderMap headers: Map<String, String>,
        @Query("statuses[]") statuses: List<String>,
        @Query("venue_identifier") venueIdentifier: String
    ): Response<BaseLotteryResponse<LotteryDetailResponse>>

    /**
     * Both the sale id and the timetable id are sent as queries; they narrow the ticket list to
     * one timetable of one sale.
     */
    @GET("api/v1/lottery/{venue}/tickets")
    suspend fun fetchListMyTickets(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Query("lottery_sale_id") lotterySaleId: Int,
        @Query("lottery_sale_timetable_id") lotterySaleTimeTableId: Int
    ): Response<TicketResultsResponse<TicketItemsResponse<TicketApi>>>

    /**
     * Each serial becomes its own serials[] form field, so several serials can be entered in one
     * post.
     */
    @FormUrlEncoded
    @POST("api/v1/lottery/{venue}/serials")
    suspend fun enterSerialNumber(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Field("serials[]") serials: List<String>
    ): Response<EnterAndApplySerialResponse>

    /**
     * ticket_ids[] is repeated once for each ticket. The sale id and timetable id choose which
     * draw the tickets are applied to.
     */
    @FormUrlEncoded
    @POST("api/v1/lottery/{venue}/apply")
    suspend fun applyTicketsForLottery(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Field("lottery_sale_id") lotterySaleId: Int,
        @Field("lottery_sale_timetable_id") lotterySaleTimeTableId: Int,
        @Field("ticket_ids[]") ticketIds: List<String>
    ): Response<EnterAndApplySerialResponse>

    /**
     * Cancels the application by the timetable id in the path; the request has no body.
     */
    @DELETE("api/v1/lottery/{venue}/apply/{timetableId}")
    suspend fun cancelLotteryApplication(
        @HeaderMap headers: Map<String, String>,
        @Path("timetableId") lotterySaleTimeTableId: Int,
        @Path("venue") venueIdentifier: String
    ): Response<CancelApplicationResponse>

    @GET("api/v1/medical/user")
    suspend fun fetchUserInfor(@HeaderMap headers: Map<String, String>): Response<TicketResultsResponse<UserProfileApi>>

    /**
     * All eleven fields are posted every time; an empty string, for example for apartment_name,
     * goes out as an empty form value.
     */
    @FormUrlEncoded
    @POST("api/v1/medical/user")
    suspend fun saveUserInfor(
        @HeaderMap headers: Map<String, String>,
        @Field("email") email: String,
        @Field("phone_number") phoneNumber: String,
        @Field("family_name") familyName: String,
        @Field("furigana_family_name") furiganaFamilyName: String,
        @Field("name") name: String,
        @Field("furigana_name") furiganaName: String,
        @Field("post_code") postCode: String,
        @Field("prefecture") prefecture: String,
        @Field("address") address: String,
        @Field("city") city: String,
        @Field("apartment_name") apartmentName: String
    ): Response<TicketResultsResponse<SaveUserApi>>

    @Multipart
    @POST("api/v1/medical/photo")
    suspend fun uploadPhoto(
        @HeaderMap headers: Map<String, String>,
        @Part("medical_id") medicalId: RequestBody,
        @Part image: MultipartBody.Part
    ): Response<TicketResultsResponse<SaveUserApi>>

    /**
     * Checks the SMS code for a medical record; resendOtpCode asks for a new code to be sent to
     * phoneNumber.
     */
    @FormUrlEncoded
    @POST("api/v1/medical/verify_phone")
    suspend fun verifyPhone(
        @HeaderMap headers: Map<String, String>,
        @Field("medical_id") medicalId: String,
        @Field("otp_code") otpCode: String
    ): Response<EnterAndApplySerialResponse>

    @FormUrlEncoded
    @POST("api/v1/medical/resend_otp")
    suspend fun resendOtpCode(
        @HeaderMap headers: Map<String, String>,
        @Field("medical_id") medicalId: String,
        @Field("phone_number") phoneNumber: String
    ): Response<EnterAndApplySerialResponse>

    /** Sends an SMS code to the phone number the lost applications were made with. */
    @FormUrlEncoded
    @POST("api/v1/lottery/{venue}/recover_otp")
    suspend fun requestRecoverOtp(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Field("phone_number") phoneNumber: String
    ): Response<EnterAndApplySerialResponse>

    /** With the SMS code, the tickets and applications of that phone number come to this user. */
    @FormUrlEncoded
    @POST("api/v1/lottery/{venue}/recover")
    suspend fun recoverApplication(
        @HeaderMap headers: Map<String, String>,
        @Path("venue") venueIdentifier: String,
        @Field("phone_number") phoneNumber: String,
        @Field("otp_code") otpCode: String
    ): Response<EnterAndApplySerialResponse>

    /**
     * Looks up an address from post_code; the answer comes wrapped in BaseLotteryResponse.
     */
    @GET("api/v1/address")
    suspend fun searchAddress(
        @HeaderMap headers: Map<String, String>,
        @Query("post_code") postCode: String
    ): Response<BaseLotteryResponse<AddressApi>>

    /**
     * This is the only call with no header map, so it goes out without any caller-supplied
     * headers.
     */
    @GET("api/v1/timestamp")
    suspend fun getTimestamp(): Response<BaseLotteryResponse<TimestampResponse>>
}
