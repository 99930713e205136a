package com.dalnevan.dataMapper.models.api.lottery

import com.dalnevan.dataMapper.repository.lottery.data.Result

/**
 * Class Error Handler response from network api.
 */
object ErrorHandler {

    /**
     * Check the config app have reach maximum application per date or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the config app have reach maximum or not.
     */
    fun reachMaximumApplyPerDate(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_REACH_MAXIMUM_APPLY_PER_DATE

    /**
     * Check apply on an overlap timeslot or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user is apply on an overlap timeslot or not.
     */
    fun applyOnAOverlapTimeSlot(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_OVERLAPPED_APPLIED_TIMESLOT

    /**
     * Check the application is applied for exists timeslot.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the application is applied for exists timeslot or not.
     */
    fun applyOnAAppliedTimeSlot(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_USER_ALREADY_APPLIED_TIMESLOT

    /**
     * Check the application is applied for invalid timeslot.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the application is applied for invalid timeslot or not.
     */
    fun applyOnAInvalidTimeSlot(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_LOTTERY_SALE_TIMETABLE_INVALID

    /**
     * Check the application is applied for won timeslot.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user is applied for won timeslot or not.
     */
    fun applyOnAWonTimeSlot(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_USER_ALREADY_WON_LOTTERY

    /**
     * Check the application is applied for win timeslot.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user is applied for win timeslot or not.
     */
    fun applyOnAWinTimeSlot(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST &&
                it.subErrorCode == SubErrorCode.ERROR_OVERLAPPED_WIN_TIMESLOT

    /**
     * Check the response is return with 400 error code.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user is return with 400 error code.
     */
    fun badRequestWith400ErrorCode(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        it.code == ErrorCode.BAD_REQUEST

    /**
     * Check the OTP is requested too fast when requesting OTP to recover by phone number or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the OTP is requested too fast or not.
     */
    fun isOtpCodeRequestedTooFastWhenRequestOTPToRecoverByPhone(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_RESEND_OTP_IS_INVALID_TIME)

    /**
     * Check the enter OTP is reach exceeded maximum attempts or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter OTP is reach exceeded maximum attempts or not.
     */
    fun isOtpCodeExceededMaxAttempts(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_OTP_CODE_EXCEEDED_MAX_ATTEMPTS)

    /**
     * Check the enter OTP is expired or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter OTP is expired or not.
     */
    fun isOtpCodeExpiredWhenRecoverByPhone(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_OTP_CORRECT_BUT_EXPIRED)

    /**
     * Check the enter ticket is wrong or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter ticket is invalid or not.
     */
    fun ticketIsInvalid(it: Result.Failure<EnterAndApplySerialResponse>):Boolean =
        it.code == ErrorCode.BAD_REQUEST && it.subErrorCode == SubErrorCode.ERROR_TICKET_IS_NOT_EXISTS

    /**
     * Check the enter ticket is existed or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter ticket is existed or not.
     */
    fun ticketIsAddedAlready(it: Result.Failure<EnterAndApplySerialResponse>):Boolean =
        it.code == ErrorCode.BAD_REQUEST && it.subErrorCode == SubErrorCode.ERROR_IS_DUPLICATED_TICKET_TYPE

    /**
     * Check the enter ticket is added by others or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter ticket is added by others or not.
     */
    fun ticketIsAddedWithOtherDevice(it: Result.Failure<EnterAndApplySerialResponse>):Boolean =
        it.code == ErrorCode.BAD_REQUEST && it.subErrorCode == SubErrorCode.ERROR_TICKET_IS_ALREADY_ENTERED

    /**
     * Check the user have login and link to E+ ID but request to recover by E+ ID.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user have login and link to E+ ID or not.
     */
    fun isUserLoggedInAndLinkedToEPlusButRequestRecoverByEPlus(it: Result.Failure<EnterAndApplySerialResponse>):Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_USER_LOGIN_AND_LINK_TO_EPLUS_REQUEST_RECOVER_BY_EPLUS)

    /**
     * Check the enter OTP is wrong or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter OTP is wrong or not.
     */
    fun isOtpCodeWrongWhenRecoverByPhone(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_OTP_CODE_WRONG)

    /**
     * Check the user have not linked to any lottery account.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user have not linked to any lottery account or not.
     */
    fun isRequireLinkAccountWhenApplyTicket(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_USER_NOT_LINKING_TO_ANY_LOTTERY_ACCOUNT)

    /**
     * Check the E+ ID account is used by other user or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the E+ ID account is used by other user or not.
     */
    fun isRequireRecoverApplicationWhenApplyTicket(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_EPLUS_ACCOUNT_IS_USED_BY_OTHER_USER)

    /**
     * Check the user have linking to lottery account or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the user have linking to lottery account or not.
     */
    fun isRequireFillPhoneNumberWhenLinkAccount(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && (it.subErrorCode == SubErrorCode.ERROR_USER_NOT_LINKING_TO_ANY_LOTTERY_ACCOUNT)

    /**
     * Check the enter phone number or E+ ID account is used by others or not.
     *
     * @property it (Result.Failure<EnterAndApplySerialResponse>) - Source entity.
     * @return Boolean - the enter phone number or E+ ID account is used by others or not.
     */
    fun isRequireRecoverApplicationWhenLinkAccount(it: Result.Failure<EnterAndApplySerialResponse>): Boolean =
        (it.code == ErrorCode.BAD_REQUEST) && ((it.subErrorCode == SubErrorCode.ERROR_PHONE_NUMBER_IS_USED_BY_OTHER_USER
                || it.subErrorCode == SubErrorCode.ERROR_EPLUS_ACCOUNT_IS_USED_BY_OTHER_USER))
}
