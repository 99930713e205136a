/*
 * Adapts the lottery network service to the IRemoteDataSource contract. Each override forwards its
 * arguments to one LotteryService method inside a suspending lambda handed to getResult from
 * BaseDataSource, and returns the Result that getResult builds. No state is kept besides the
 * injected service, so nothing here depends on call order; flows such as requesting an OTP before
 * recovering an application are left to callers and the server. Headers are passed through
 * unchanged on all calls except getTimestamp, which sends none, and only uploadPhoto reshapes an
 * argument before sending it.
 */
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
import com.dalnevan.dataMapper.network.LotteryService
import com.dalnevan.dataMapper.repository.lottery.BaseDataSource
import com.dalnevan.dataMapper.repository.lottery.data.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Remote data source for the lottery API; every call is wrapped by getResult.
 */
class RemoteDataSource(private val service: LotteryService): BaseDataSource(), IRemoteDataSource {
    
    /**
     * Forwards the venue, the sale id and the timetable id in the same order as the parameters, so
     * the service receives both ids together with the headers.
     */
    override suspend fun fetchListMyTickets(
        headers: Map<String, String>,
        venueIdentifier: String,
        lotterySaleId: Int,
        lotterySaleTimeTableId: Int
    ): Result<TicketResultsResponse<TicketItemsResponse<TicketApi>>> {
        return getResult {
            service.fetchListMyTickets(
                headers,
                venueIdentifier,
                lotterySaleId,
                lotterySaleTimeTableId
            )
        }
    }

    /**
     * The interface name enterSerials maps onto the service's enterSerialNumber, and the whole
     * list of serials goes out in a single service call rather than one call per serial.
     */
    override suspend fun enterSerials(
        headers: Map<String, String>,
        venueIdentifier: String,
        serials: List<String>
    ): Result<EnterAndApplySerialResponse> {
        return getResult {
            service.enterSerialNumber(
                headers,
                venueIdentifier,
                serials
            )
        }
    }

    /**
     * Ticket ids travel with both the sale id and the timetable id; the result shares
     * EnterAndApplySerialResponse with the serial, OTP and phone calls.
     */
    override suspend fun applyTicketsForLottery(
        headers: Map<String, String>,
        venueIdentifier: String,
        lotterySaleId: Int,
        lotterySaleTimeTableId: Int,
        ticketIds: List<String>
    ): Result<EnterAndApplySerialResponse> {
        return getResult {
            service.applyTicketsForLottery(
                headers,
                venueIdentifier,
                lotterySaleId,
                lotterySaleTimeTableId,
                ticketIds
            )
        }
    }

    /**
     * Only the phone number is sent here, while recoverApplication takes that same phone number
     * plus an otpCode.
     */
    override suspend fun requestRecoverOtp(
        headers: Map<String, String>,
        venueIdentifier: String,
        phoneNumber: String
    ): Result<EnterAndApplySerialResponse> {
        return getResult { service.requestRecoverOtp(headers, venueIdentifier, phoneNumber) }
    }

    /**
     * Passes phoneNumber and otpCode through unchecked, so blank or malformed values reach the
     * server as given.
     */
    override suspend fun recoverApplication(
        headers: Map<String, String>,
        venueIdentifier: String,
        phoneNumber: String,
        otpCode: String
    ): Result<EnterAndApplySerialResponse> {
        return getResult { service.recoverApplication(headers, venueIdentifier, phoneNumber, otpCode) }
    }

    /**
     * Maps to the service's verifyPhone and identifies the user by medicalId rather than
     * venueIdentifier, as resendOtpCode also does.
     */
    override suspend fun verifyPhoneNumber(
        headers: Map<String, String>,
        medicalId: String,
        otpCode: String
    ): Result<EnterAndApplySerialResponse> {
        return getResult {
            service.verifyPhone(
                headers,
                medicalId,
                otpCode
            )
        }
    }

    override suspend fun getLotterySaleList(
        headers: Map<String, String>,
        venueIdentifier: String
    ): Result<BaseLotteryResponse<LotteryListResultResponse>> {
        return getResult {
            service.getLotterySaleList(
                headers,
                venueIdentifier
            )
        }
    }

    /**
     * Takes no identifier besides the headers.
     */
    override suspend fun fetchUserInfor(headers: Map<String, String>): Result<TicketResultsResponse<UserProfileApi>> {
        return getResult {
            service.fetchUserInfor(headers)
        }
    }

    /**
     * All eleven profile fields are forwarded by position. Because every one is a String, swapping
     * two arguments here or in the service declaration would still compile but send data in the
     * wrong field.
     */
    override suspend fun saveUserInfor(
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
        apartmentName: String
    ): Result<TicketResultsResponse<SaveUserApi>> {
        return getResult {
            service.saveUserInfor(
                headers,
                email,
                phoneNumber,
                familyName,
                furiganaFamilyName,
                name,
                furiganaName,
                postCode,
                prefecture,
                address,
                city,
                apartmentName
            )
        }
    }

    override suspend fun uploadPhoto(
        headers: Map<String, String>,
        medicalId: String,
        image: MultipartBody.Part
    ): Result<TicketResultsResponse<SaveUserApi>> {
        return getResult {
            // medicalId becomes a RequestBody through OkHttp's toRequestBody, which encodes the
            // string as UTF-8 and, with no media type given, attaches no content type, matching
            // the RequestBody the service takes beside the image part.
            service.uploadPhoto(
                headers,
                medicalId.toRequestBody(),
                image
            )
        }
    }

    /**
     * lotterySaleId comes before venueIdentifier here, unlike fetchListMyTickets where the venue
     * comes first; the service is called in this same order.
     */
    override suspend fun getLotterySaleDetail(
        headers: Map<String, String>,
        lotterySaleId: Int,
        venueIdentifier: String
    ): Result<BaseLotteryResponse<LotteryDetailResponse>> {
        return getResult {
            service.getLotterySaleDetail(
                headers,
                lotterySaleId,
                venueIdentifier
            )
        }
    }

    /**
     * Cancels by timetable id alone, with no sale id, and returns its own
     * CancelApplicationResponse rather than the shared EnterAndApplySerialResponse.
     */
    override suspend fun cancelLotteryApplication(
        headers: Map<String, String>,
        lotterySaleTimeTableId: Int,
        venueIdentifier: String
    ): Result<CancelApplicationResponse> {
        return getResult {
            service.cancelLotteryApplication(
                headers,
                lotterySaleTimeTableId,
                venueIdentifier
            )
        }
    }

    override suspend fun resendOtpCode(
        headers: Map<String, String>,
        medicalId: String,
        phoneNumber: String
    ): Result<EnterAndApplySerialResponse> {
        return getResult {
            service.resendOtpCode(
                headers,
                medicalId,
                phoneNumber
            )
        }
    }

    /**
     * Sends a list of status strings, and the result has the same
     * BaseLotteryResponse<LotteryDetailResponse> shape as getLotterySaleDetail.
     */
    override suspend fun getLotteryResults(
        headers: Map<String, String>,
        statuses: List<String>,
        venueIdentifier: String
    ): Result<BaseLotteryResponse<LotteryDetailResponse>> {
        return getResult {
            service.getLotteryResults(
                headers,
                statuses,
                venueIdentifier
            )
        }
    }

    /**
     * The only call here that takes no arguments at all, not even headers.
     */
    override suspend fun getTimestamp(): Result<BaseLotteryResponse<TimestampResponse>> {
        return getResult {
            service.getTimestamp()
        }
    }

    /**
     * The post code is forwarded as given, and the AddressApi comes back wrapped in
     * BaseLotteryResponse like the sale list and detail calls.
     */
    override suspend fun searchAddress(headers: Map<String, String>, postCode: String): Result<BaseLotteryResponse<AddressApi>> {
        return getResult {
            service.searchAddress(headers, postCode)
        }
    }
}
