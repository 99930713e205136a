/*
 * Retrofit interface for sign-in and account calls. Each method is a suspend function that returns
 * a Retrofit Response, so an HTTP error status comes back as a Response whose isSuccessful is
 * false, while a connection failure still throws. The three token calls share the oauth/token path
 * and differ only in the form fields they send. The companion object holds process-wide mutable
 * settings that every instance sees.
 */
package jp.symetix.sdk.core.api

import jp.symetix.edsdk.common.core.model.api.AreaPostalCodeApi
import jp.symetix.edsdk.common.core.model.api.CreditCardApi
import jp.symetix.edsdk.common.core.model.api.ShippingAddressApi
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.response.ItemsResponse
import jp.symetix.edsdk.common.core.model.response.PasswordResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.response.UserResponse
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Sign-in and account calls of the sale API. The token endpoint takes the client credentials as
 * Basic auth (added by the default headers interceptor); the rest carry the app or user token.
 */
interface RetrofitAuthenticationService {

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun requestAppToken(
        @Field("grant_type") grantType: String
    ): Response<AppTokenApi>

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun requestUserToken(
        @Field("grant_type") grantType: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("social_token") socialToken: String?
    ): Response<UserTokenApi>

    /**
     * A null refresh token is left out of the form, so the server then receives only grant_type.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?
    ): Response<UserTokenApi>

    /**
     * The user record is nested in ResultsResponse, so callers read the user from the result
     * wrapper, not from the top-level body.
     */
    @GET("me")
    suspend fun getUserInformation(): Response<ResultsResponse<UserResponse>>

    /**
     * Response<Void> means no body is read; only the status tells the caller whether the update
     * was accepted.
     */
    @PUT("me")
    suspend fun updateInfo(@Body userResponse: UserResponse?): Response<Void>

    @POST("me/logout")
    suspend fun logout(): Response<Void>

    @GET("areas")
    suspend fun fetchAreaByPostalCode(
        @Query("postal_code") postalCode: String?
    ): Response<ResultsResponse<ItemsResponse<AreaPostalCodeApi>>>

    @GET("term")
    suspend fun getAgreementTerm(): Response<AgreementResponse>

    @POST("verifications/email-addresses")
    suspend fun sendEmailVerification(
        @Body request: SendVerificationEmailRequest
    ): Response<SendEmailVerificationResponse>

    /**
     * Returns no body: the status code alone reports whether the user check passed.
     */
    @POST("verifications/users")
    suspend fun verifyUserExist(@Body request: VerifyUserExistRequest): Response<Void>

    @POST("verifications/mobile-phone-numbers")
    suspend fun sendSmsVerification(
        @Body request: SendVerificationPhoneRequest
    ): Response<SendPhoneVerificationResponse>

    @POST("verifications/mobile-phone-numbers/verify")
    suspend fun checkPhoneCode(@Body request: CheckPhoneCodeRequest?): Response<Void>

    @POST("users")
    suspend fun registerUser(@Body request: RegisterUserRequest?): Response<Void>

    @POST("verifications/passwords")
    suspend fun checkPassword(
        @Body request: CheckPasswordRequest?
    ): Response<ResultsResponse<PasswordResponse>>

    @GET("me/permissions")
    suspend fun getUserPermission(): Response<ResultsResponse<UserPermission>>

    @POST("sns/login")
    suspend fun getSnsLoginUrl(@Body request: SnsUrlRequest): Response<ResultsResponse<SnsLoginUrlApi>>

    @GET("me/purchase-settings")
    suspend fun getPurchasesSetting(): Response<ResultsResponse<PurchaseSetting>>

    /**
     * The result payload is typed as Any, so callers cannot read it as a model and depend on the
     * status.
     */
    @POST("me/purchase-settings")
    suspend fun postPurchasesSetting(@Body request: PurchaseSetting?): Response<ResultsResponse<Any>>

    @GET("me/credit-cards")
    suspend fun getCreditCards(): Response<ResultsResponse<ItemsResponse<CreditCardApi>>>

    @GET("me/shipping-addresses")
    suspend fun getShippingAddress(): Response<ResultsResponse<ItemsResponse<ShippingAddressApi>>>

    @POST("me/fcm-tokens")
    suspend fun postFCMToken(@Body request: FCMTokenRequest?): Response<Void>

    /**
     * These are plain vars with no synchronisation. They must be assigned before a token call
     * needs them, and a later assignment affects every later request.
     */
    companion object {
        /** Client id and secret given to SdkManager.initSdk, sent as Basic auth to the token endpoint. */
        var BASIC_AUTH_USERNAME: String = ""

        // isClientIdInitialize does not look at this value, so an empty secret with a non-empty id
        // still counts as initialised.
        var BASIC_AUTH_PASSWORD: String = ""

        // Starts empty, like the credentials; nothing in this interface assigns it.
        var USER_AGENT: String = ""

        // Checks only the client id. Until BASIC_AUTH_USERNAME is assigned a non-empty value, the
        // default stays empty and this returns false.
        fun isClientIdInitialize(): Boolean = BASIC_AUTH_USERNAME.isNotEmpty()
    }
}
