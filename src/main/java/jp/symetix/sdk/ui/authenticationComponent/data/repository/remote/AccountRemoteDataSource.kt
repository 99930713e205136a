/*
 * Adapts the Retrofit authentication service to the repository's remote data-source interface.
 * Each override forwards its arguments to one service call, sometimes first packing them into a
 * request object. It passes that call to BaseDataSource.getResult and returns the resulting
 * Result. The token, agreement, verification-send, permission and FCM calls are also wrapped in
 * retryIO with the argument 3, while the rest make a single getResult call. The class keeps no
 * state beyond the injected service and its constant grant-type strings.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository.remote

import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.AreaPostalCodeApi
import jp.symetix.edsdk.common.core.model.api.CreditCardApi
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.PasswordResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.UserResponse
import jp.symetix.sdk.core.api.BaseDataSource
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
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource

/**
 * Built by constructor injection with the Retrofit service as its only dependency, and implements
 * IAccountRemoteDataSource by pure delegation without caching any response.
 */
internal class AccountRemoteDataSource @Inject constructor(
        private val authenticationService: RetrofitAuthenticationService
) : BaseDataSource(), IAccountRemoteDataSource {

    /**
     * Grant-type strings sent with token requests; client_credentials, password and refresh_token
     * are the values the OAuth 2.0 standard defines, while sns is not one of them.
     */
    companion object {
        private const val APP_AUTH = "client_credentials"
        /**
         * USER_AUTH and SNS_AUTH are not private and are never read in this class, because
         * requestUserToken takes its grant type from the caller.
         */
        const val USER_AUTH = "password"
        const val SNS_AUTH = "sns"
        private const val REFRESH_USER_TOKEN = "refresh_token"
    }

    /**
     * Sends the refresh_token grant together with the given refresh token; a null refreshToken is
     * passed through to the service rather than rejected here.
     */
    override suspend fun refreshUserToken(refreshToken: String?): Result<UserTokenApi> {
        return retryIO(3) {
            getResult { authenticationService.refreshToken(REFRESH_USER_TOKEN, refreshToken) }
        }
    }

    override suspend fun forceLogout() {
        TODO("not implemented")
    }

    /**
     * All four nullable parameters go straight to the service, and this method does not check that
     * the ones a given grantType needs are present.
     */
    override suspend fun requestUserToken(grantType: String?, username: String?, password: String?, socialToken: String?): Result<UserTokenApi> {
        return retryIO(3) {
            getResult { authenticationService.requestUserToken(grantType, username, password, socialToken) }
        }
    }

    /**
     * Requests an app token with only the client_credentials grant, so no user credentials are
     * involved.
     */
    override suspend fun requestAppToken(): Result<AppTokenApi> {
        return retryIO(3) {
            getResult { authenticationService.requestAppToken(APP_AUTH) }
        }
    }

    override suspend fun getUserInformation(): Result<ResultsResponse<UserResponse>> {
        return getResult { authenticationService.getUserInformation() }
    }

    /**
     * Result<Void> carries only success or failure, with no body for the caller to read.
     */
    override suspend fun updateInfo(userResponse: UserResponse?): Result<Void> {
        return getResult { authenticationService.updateInfo(userResponse) }
    }

    override suspend fun logout(): Result<Void> {
        return getResult { authenticationService.logout() }
    }

    override suspend fun getAreaByPostalCode(postalCode: String?): Result<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>> {
        return getResult { authenticationService.fetchAreaByPostalCode(postalCode) }
    }

    override suspend fun getAgreementTerm(): Result<AgreementResponse> {
        return retryIO(3) {
            getResult { authenticationService.getAgreementTerm() }
        }
    }

    /**
     * The email is wrapped in SendVerificationEmailRequest, so the service receives a request
     * object rather than a bare string.
     */
    override suspend fun sendEmailVerification(email: String?): Result<SendEmailVerificationResponse> {
        return retryIO(3) {
            getResult { authenticationService.sendEmailVerification(SendVerificationEmailRequest(email)) }
        }
    }

    /**
     * Email and phone both go into one VerifyUserExistRequest, and either may be null; unlike the
     * send-verification calls, this one is not wrapped in retryIO.
     */
    override suspend fun verifyUserExist(email: String?, phone: String?): Result<Void> {
        return getResult { authenticationService.verifyUserExist(VerifyUserExistRequest(email, phone)) }
    }

    override suspend fun sendSmsVerification(phone: String?): Result<SendPhoneVerificationResponse> {
        return retryIO(3) {
            getResult { authenticationService.sendSmsVerification(SendVerificationPhoneRequest(phone)) }
        }
    }

    /**
     * The registration request is forwarded unchanged and nothing is validated here; any failure
     * surfaces only through the returned Result.
     */
    override suspend fun registerUser(registerUserRequest: RegisterUserRequest?): Result<Void> {
        return getResult { authenticationService.registerUser(registerUserRequest) }
    }

    override suspend fun checkPassword(checkPasswordRequest: CheckPasswordRequest?): Result<ResultsResponse<PasswordResponse>> {
        return getResult { authenticationService.checkPassword(checkPasswordRequest) }
    }

    override suspend fun checkPhoneCode(checkPhoneCodeRequest: CheckPhoneCodeRequest?): Result<Void> {
        return getResult { authenticationService.checkPhoneCode(checkPhoneCodeRequest) }
    }

    override suspend fun getUserPermission(): Result<ResultsResponse<UserPermission>> {
        return retryIO(3) {
            getResult { authenticationService.getUserPermission() }
        }
    }

    /**
     * The type and action strings are packed into SnsUrlRequest before the call.
     */
    override suspend fun getSnsLoginUrl(type: String?, action: String?): Result<ResultsResponse<SnsLoginUrlApi>> {
        return getResult { authenticationService.getSnsLoginUrl(SnsUrlRequest(type, action)) }
    }

    override suspend fun getPurchasesSetting(): Result<ResultsResponse<PurchaseSetting>> {
        return getResult { authenticationService.getPurchasesSetting() }
    }

    /**
     * The same PurchaseSetting type that getPurchasesSetting returns is sent back as the request,
     * and the reply is typed Any, so callers get no structured payload.
     */
    override suspend fun postPurchasesSetting(purchaseSettingRequest: PurchaseSetting?): Result<ResultsResponse<Any>> {
        return getResult { authenticationService.postPurchasesSetting(purchaseSettingRequest) }
    }

    override suspend fun fetchCreditCards(): Result<ResultsResponse<ItemsResponse<CreditCardApi>>> {
        return getResult { authenticationService.getCreditCards() }
    }

    override suspend fun fetchShippingAddresses(): Result<ResultsResponse<ItemsResponse<ShippingAddressApi>>> {
        return getResult { authenticationService.getShippingAddress() }
    }

    /**
     * FCM token posting is retried through retryIO with 3 like the token calls, and a null request
     * is forwarded unchanged.
     */
    override suspend fun postFCMTokenRequest(fcmTokenRequest: FCMTokenRequest?): Result<Void> {
        return retryIO(3) {
            getResult { authenticationService.postFCMToken(fcmTokenRequest) }
        }
    }
}
