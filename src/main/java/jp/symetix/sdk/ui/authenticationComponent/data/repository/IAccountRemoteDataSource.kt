/*
 * Sets out the account calls to the sale server. Every function suspends, and all of them except
 * forceLogout return a Result, so callers branch on its cases. Functions typed Result<Void> have
 * no body to read on success. Many arguments are nullable, so checking them before a request falls
 * to the implementation. The calls cover tokens, profile and permission reads, registration with
 * email and SMS verification, purchase settings, stored cards and addresses, and the push token.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.AreaPostalCodeApi
import jp.symetix.edsdk.common.core.model.api.CreditCardApi
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.PasswordResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.UserResponse
import jp.symetix.sdk.core.api.RetrofitAuthenticationService
import jp.symetix.sdk.core.model.api.UserPermission
import jp.symetix.sdk.core.model.authentication.api.AgreementResponse
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import jp.symetix.sdk.core.model.authentication.api.SendEmailVerificationResponse
import jp.symetix.sdk.core.model.authentication.api.SendPhoneVerificationResponse
import jp.symetix.sdk.core.model.authentication.api.SnsLoginUrlApi
import jp.symetix.sdk.core.model.authentication.api.UserTokenApi
import jp.symetix.sdk.core.model.authentication.request.CheckPasswordRequest
import jp.symetix.sdk.core.model.authentication.request.CheckPhoneCodeRequest
import jp.symetix.sdk.core.model.authentication.request.FCMTokenRequest
import jp.symetix.sdk.core.model.authentication.request.RegisterUserRequest
import jp.symetix.sdk.core.model.authentication.request.SendVerificationEmailRequest
import jp.symetix.sdk.core.model.authentication.request.SendVerificationPhoneRequest
import jp.symetix.sdk.core.model.authentication.request.SnsUrlRequest
import jp.symetix.sdk.core.model.authentication.request.VerifyUserExistRequest

/**
 * Account calls of the sale API: tokens, profile, registration and verifications.
 */
interface IAccountRemoteDataSource {
    /**
     * Takes the refresh token as an argument, so the caller decides which token is sent, and it
     * may be null.
     */
    suspend fun refreshUserToken(refreshToken: String?): Result<UserTokenApi>

    /**
     * This is the only call here without a Result, so the caller gets no outcome to check.
     */
    suspend fun forceLogout()

    /**
     * One entry serves several grant types. All four arguments are nullable, so a grant can leave
     * out what it does not use.
     */
    suspend fun requestUserToken(grantType: String?, username: String?, password: String?, socialToken: String?): Result<UserTokenApi>

    suspend fun requestAppToken(): Result<AppTokenApi>

    suspend fun getUserInformation(): Result<ResultsResponse<UserResponse>>

    suspend fun updateInfo(userResponse: UserResponse?): Result<Void>

    suspend fun logout(): Result<Void>

    /**
     * The postal code is passed as a nullable string. The areas come back wrapped twice, in
     * ResultsResponse and then ItemsResponse.
     */
    suspend fun getAreaByPostalCode(postalCode: String?): Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>

    suspend fun getAgreementTerm(): Result<AgreementResponse>

    suspend fun sendEmailVerification(email: String?): Result<SendEmailVerificationResponse>

    suspend fun verifyUserExist(email: String?, phone: String?): Result<Void>

    suspend fun sendSmsVerification(phone: String?): Result<SendPhoneVerificationResponse>

    suspend fun registerUser(registerUserRequest: RegisterUserRequest?): Result<Void>

    suspend fun checkPassword(checkPasswordRequest: CheckPasswordRequest?): Result<ResultsResponse<PasswordResponse>>

    suspend fun checkPhoneCode(checkPhoneCodeRequest: CheckPhoneCodeRequest?): Result<Void>

    suspend fun getUserPermission(): Result<ResultsResponse<UserPermission>>

    /**
     * Both arguments are nullable strings passed as given. Any check of their values happens in
     * the implementation.
     */
    suspend fun getSnsLoginUrl(type: String?, action: String?): Result<ResultsResponse<SnsLoginUrlApi>>

    suspend fun getPurchasesSetting(): Result<ResultsResponse<PurchaseSetting>>

    suspend fun postPurchasesSetting(purchaseSettingRequest: PurchaseSetting?): Result<ResultsResponse<Any>>

    /**
     * Returns CreditCardApi items, the same type that
     * IAccountLocalDataSource.insertAllCreditCardApi takes, so a fetched list can be stored
     * without conversion by the caller.
     */
    suspend fun fetchCreditCards(): Result<ResultsResponse<ItemsResponse<CreditCardApi>>>

    /**
     * Returns ShippingAddressApi items, matching
     * IAccountLocalDataSource.insertAllShippingAddressApi in the same way.
     */
    suspend fun fetchShippingAddresses(): Result<ResultsResponse<ItemsResponse<ShippingAddressApi>>>

    suspend fun postFCMTokenRequest(fcmTokenRequest: FCMTokenRequest?): Result<Void>
}
