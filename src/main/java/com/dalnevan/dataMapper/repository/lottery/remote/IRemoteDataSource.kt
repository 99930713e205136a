package com.dalnevan.dataMapper.repository.lottery.remote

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
import com.dalnevan.dataMapper.repository.lottery.data.Result
import okhttp3.MultipartBody

/**
 * Network side of the lottery repository. Every call returns Result rather than throwing, so
 * callers branch on it. Most calls take headers so the caller supplies auth and other request
 * headers per call.
 */
interface IRemoteDataSource {

    /**
     * Fetch list of ticket API:
     */
    suspend fun fetchListMyTickets(
        headers: Map<String, String>,
        venueIdentifier: String,
        lotterySaleTimeId: Int,
        lotterySaleTimeTableId: Int
    ): Result<TicketResultsResponse<TicketItemsResponse<TicketApi>>>

    /**
     * Get all lottery list API:
     */
    suspend fun getLotterySaleList(headers: Map<String, String>, venueIdentifier: String): Result<BaseLotteryResponse<LotteryListResultResponse>>

    /**
     * Enter an lottery Serial...
     * @param headers: request headers
     * @param venueIdentifier: identify id of sales
     * @param serials: user input Serials number on order to display tickets list.
     */
    suspend fun enterSerials(
        headers: Map<String, String>,
        venueIdentifier: String,
        serials: List<String>
    ): Result<EnterAndApplySerialResponse>

    /**
     * Verify Phone Number API:
     * @param headers: request headers
     * @param medicalId: medical token
     * @param otpCode: code otp on order to verify phone number.
     */
    suspend fun verifyPhoneNumber(
        headers: Map<String, String>,
        medicalId: String,
        otpCode: String
    ): Result<EnterAndApplySerialResponse>

    /**
     * Resend OTP code:
     * @param headers: request headers
     * @param medicalId: medical token
     * @param phoneNumber: phone number to send the code to.
     */
    suspend fun resendOtpCode(
        headers: Map<String, String>,
        medicalId: String,
        phoneNumber: String
    ): Result<EnterAndApplySerialResponse>

    /**
     * Recover application, step 1: an SMS code to the phone number.
     */
    suspend fun requestRecoverOtp(
        headers: Map<String, String>,
        venueIdentifier: String,
        phoneNumber: String
    ): Result<EnterAndApplySerialResponse>

    /**
     * Recover application, step 2: the SMS code brings the applications of the phone number back.
     */
    suspend fun recoverApplication(
        headers: Map<String, String>,
        venueIdentifier: String,
        phoneNumber: String,
        otpCode: String
    ): Result<EnterAndApplySerialResponse>

    /**
     * Search Address by postcode:
     * @param headers: header param customizable:
     * @param postCode: postcode string.
     */
    suspend fun searchAddress(
        headers: Map<String, String>,
        postCode: String
    ): Result<BaseLotteryResponse<AddressApi>>

    /**
     * Apply tickets for the lottery:
     */
    suspend fun applyTicketsForLottery(
        headers: Map<String, String>,
        venueIdentifier: String,
        lotterySaleId: Int,
        lotterySaleTimeTableId: Int,
        ticketIds: List<String>
    ): Result<EnterAndApplySerialResponse>

    /**
     * Cancel lottery application:
     */
    suspend fun cancelLotteryApplication(
        headers: Map<String, String>,
        lotterySaleTimeTableId: Int,
        venueIdentifier: String
    ): Result<CancelApplicationResponse>

    /**
     * Fetch all user information detail:
     */
    suspend fun fetchUserInfor(headers: Map<String, String>): Result<TicketResultsResponse<UserProfileApi>>

    /**
     * Upload Photo:
     */
    suspend fun uploadPhoto(
        headers: Map<String, String>,
        medicalId: String,
        image: MultipartBody.Part
    ): Result<TicketResultsResponse<SaveUserApi>>

    /**
     * Update for save user Information.
     */
    suspend fun saveUserInfor(
        headers: Map<String, String>,
        email: String,
        phoneNumber: String,
        familyName: String,
        furiganaFamilyName: String,
        name: String,
        furiganaName: String,
        postCode: String,
        prefecture: String,
        address: String,
        city: String,
        apartmentName: String,
    ): Result<TicketResultsResponse<SaveUserApi>>

    /**
     * Get the server timestamp.
     */
    suspend fun getTimestamp(): Result<BaseLotteryResponse<TimestampResponse>>

    /**
     * Get and fetch information of lottery detail to display lottery information.
     */
    suspend fun getLotterySaleDetail(
        headers: Map<String, String>,
        lotterySaleId: Int,
        venueIdentifier: String
    ): Result<BaseLotteryResponse<LotteryDetailResponse>>


    /**
     * Get and fetch information of lottery results to display.
     */
    suspend fun getLotteryResults(
        headers: Map<String, String>,
        statuses: List<String>,
        venueIdentifier: String
    ): Result<BaseLotteryResponse<LotteryDetailResponse>>
}
