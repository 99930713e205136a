/*
 * Moshi model of a serial entry reply whose computed properties sort the outcome into full
 * success, a phone verification requirement or a rejected phone number.
 */
package com.dalnevan.dataMapper.models.api.lottery

import com.squareup.moshi.Json

data class EnterAndApplySerialResponse(
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "submit")
    val submit: Boolean?,
    @Json(name = "invalid_fields")
    val invalidFields: InvalidField? = null,
    @Json(name = "errcode")
    val errCode: Int? = null,
    @Json(name = "errmsg")
    val errmsg: String? = null,
    @Json(name = "sub_error_code")
    val subErrorCode: Int? = null,
) {
    /**
     * A null flag counts as failure, so both must be present and true.
     */
    val isSuccessful get() = success == true && submit == true
    /**
     * BAD_REQUEST is a string, so "40000" becomes 40000 before it is compared with errCode.
     */
    val isRequirePhoneVerification get() =
        ErrorCode.BAD_REQUEST.toInt() == errCode &&
                SubErrorCode.ERROR_USER_NOT_LINKING_TO_ANY_LOTTERY_ACCOUNT.toInt() == subErrorCode

    /**
     * A null submit counts as false, and a phone message must also be present.
     */
    val isPhoneNumberInvalid: Boolean
        get() = (submit == null || !submit) && invalidFields?.phoneNumber != null

    val phoneNumberInvalidMessage: String?
        get() = invalidFields?.phoneNumber
}
