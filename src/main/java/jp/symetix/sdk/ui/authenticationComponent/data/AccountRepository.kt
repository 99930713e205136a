/*
 * Joins a local store and a remote API for account work: app and user tokens, login and logout,
 * registration, profile and verification requests, and cached payment and shipping data. Login
 * runs as a LiveData pipeline on the IO dispatcher. It fetches a user token and saves a User, then
 * loads permission, posts the FCM token, and loads the purchase setting, cards and addresses. It
 * ends by emitting a user-info stream that merges the profile into the stored user and fires the
 * login callbacks. All shared state lives in localSource, and the token checks and refresh read
 * the stored user's token times.
 */
package jp.symetix.sdk.ui.authenticationComponent.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.edsdk.common.core.model.entity.PurchaseSetting
import jp.symetix.edsdk.common.core.model.response.UserResponse
import jp.symetix.sdk.core.data.resultCachingData
import jp.symetix.sdk.core.data.resultLiveData
import jp.symetix.sdk.core.data.resultLiveEvent
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.core.model.api.UserPermission
import jp.symetix.sdk.core.model.authentication.api.AgreementApi
import jp.symetix.sdk.core.model.authentication.api.AppTokenApi
import jp.symetix.sdk.core.model.authentication.api.UserTokenApi
import jp.symetix.sdk.core.model.authentication.request.CheckPasswordRequest
import jp.symetix.sdk.core.model.authentication.request.CheckPhoneCodeRequest
import jp.symetix.sdk.core.model.authentication.request.FCMTokenRequest
import jp.symetix.sdk.core.model.authentication.request.RegisterUserRequest
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.LoginResult
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountLocalDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.IAccountRemoteDataSource
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory

/**
 * Holds no state of its own beyond the three injected sources, so every read of the current user
 * or token goes through localSource.
 */
class AccountRepository @Inject constructor(
    private val localSource: IAccountLocalDataSource,
    private val remoteSource: IAccountRemoteDataSource,
    private val tokenSupplyFactory: TokenSupplyFactory,
) {
    fun getUser() = localSource.getUser()

    fun getAppToken() = localSource.getAppToken()

    /**
     * The remote result is only logged and returned, not stored; a caller must pass a successful
     * token to setAppToken for it to persist.
     */
    suspend fun fetchAppToken(): Result<AppTokenApi> = remoteSource.requestAppToken().apply {
        LoggerFactory.getLogger(AccountRepository::class.java).debug("[Token][App token] Fetch app token: $this")
    }

    /**
     * Counterpart of fetchAppToken; the value saved here is what getAppToken later returns from
     * the local source.
     */
    fun setAppToken(appToken: AppTokenApi) {
        localSource.saveAppToken(appToken)
    }

    fun clearAppToken() {
        localSource.clearAppToken()
    }

    fun getAppClientIdAndSecretId() = localSource.getClientIdAndSecretId()

    fun saveAppClientIdAndSecretId(clientId: String, secretId: String) {
        localSource.saveClientIdAndSecretId(clientId, secretId)
    }

    /**
     * With no logged-in user it makes no network calls but still sends LoggedOut to the login
     * callbacks on the Main dispatcher, so listeners hear the same outcome either way.
     */
    suspend fun logout() {
        if (!isUserLoggedIn()) {
            withContext(Dispatchers.Main) {
                SdkManager.triggerLoginCallbacks(LoginResult.LoggedOut)
            }
            return
        }

        // Sends the stored FCM token with the flag false, the counterpart of the true flag sent
        // after login; the result is only logged.
        localSource.getFCMToken()?.let {
            val disablePushResult = remoteSource.postFCMTokenRequest(FCMTokenRequest(it, false))
            LoggerFactory.getLogger(AccountRepository::class.java).debug("disablePushResult: $disablePushResult")
        }

        // Server logout's outcome is only logged, so a failed request still reaches the local
        // clear below.
        val logoutResult = remoteSource.logout()
        LoggerFactory.getLogger(AccountRepository::class.java).debug("LogoutResult: $logoutResult")

        localSource.clearUser()

        withContext(Dispatchers.Main) {
            SdkManager.triggerLoginCallbacks(LoginResult.LoggedOut)
        }
    }

    /**
     * Observers get Loading first, then either the stream from getUserInfo or a single Failure.
     * Other result kinds from the token request emit nothing further.
     */
    fun login(
        grantType: String,
        username: String?,
        password: String?,
        socialToken: String?
    ) = liveData(Dispatchers.IO) {
        emit(Result.Loading())
        when (val fetchUserToken = fetchUserTokenRemote(grantType, username, password, socialToken)) {
            is Result.Success -> {
                LoggerFactory.getLogger(AccountRepository::class.java)
                    .debug("[Login][Token][User token] Log in successfully. Response: $fetchUserToken")

                // tokenUpdateTime is in milliseconds while expiresIn is kept as-is and compared as
                // seconds in isUserTokenAlive; for example, expiresIn 3600 makes the token count
                // as alive for one hour after this moment.
                val user = User(
                    token = fetchUserToken.data.accessToken,
                    refreshToken = fetchUserToken.data.refreshToken,
                    tokenUpdateTime = System.currentTimeMillis(),
                    tokenExpireDuration = fetchUserToken.data.expiresIn?.toLong(),
                )
                // Must run before getUserInfo, which reads this saved user with a non-null
                // assertion and copies its token fields into the merged profile.
                setLoggedInUser(user)
                // Both a failed request and a success with no data store DENY, so the stored
                // permission is never left unset by this step; other result kinds store nothing.
                when (val userPermission = remoteSource.getUserPermission()) {
                    is Result.Success -> {
                        localSource.saveUserPermission(
                            userPermission.data.data ?: UserPermission(
                                UserPermission.Grant.DENY.value
                            )
                        )
                    }

                    is Result.Failure -> {
                        localSource.saveUserPermission(UserPermission(UserPermission.Grant.DENY.value))
                    }

                    else -> {}
                }

                // Post FCM token
                localSource.getFCMToken()?.let {
                    val postFCMResult = remoteSource.postFCMTokenRequest(FCMTokenRequest(it, true))
                    LoggerFactory.getLogger(AccountRepository::class.java)
                        .debug("postFCMResult: $postFCMResult")
                }

                // Load purchase setting
                when (val purchasesSetting = remoteSource.getPurchasesSetting()) {
                    is Result.Success -> {
                        // Only a success with non-null data is stored; failures are ignored and
                        // login continues.
                        purchasesSetting.data.data?.let { localSource.insertPurchaseSetting(it) }
                    }

                    else -> {}
                }

                // Cards and addresses load one after the other before the user-info stream is
                // attached, and their failures do not stop login.
                fetchCreditCardAndShippingAddress()

                // Load user info
                emitSource(getUserInfo())
            }

            is Result.Failure -> {
                LoggerFactory.getLogger(AccountRepository::class.java)
                    .debug("[Token][User token] Log in failed. Response: $fetchUserToken")
                // Observers receive the message, while the login callbacks also get the code and
                // error list from the token response.
                emit(Result.Failure("", fetchUserToken.message))
                SdkManager.triggerLoginCallbacks(
                    LoginResult.Failure(
                        fetchUserToken.message,
                        fetchUserToken.code,
                        fetchUserToken.errors
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Passes all four arguments through unchanged; the password flow from registerUser sends a
     * null social token.
     */
    private suspend fun fetchUserTokenRemote(
        grantType: String,
        username: String?,
        password: String?,
        socialToken: String?,
    ): Result<UserTokenApi> = remoteSource.requestUserToken(grantType, username, password, socialToken)
        .apply {
            LoggerFactory.getLogger(AccountRepository::class.java)
                .debug("[Token][User token] Fetch user token: $this")
        }

    /**
     * With profile data present, profile fields are copied onto the stored user while its token
     * fields are kept, then the result is saved and LoggedIn is fired. On failure only a Failure
     * is emitted; the token-only user saved by login stays stored and no LoggedIn callback fires.
     */
    private fun getUserInfo() = liveData(Dispatchers.IO) {
        val currentUser = localSource.getUser()!!
        when (val result = remoteSource.getUserInformation()) {
            is Result.Success -> {
                val mergedUser = result.data.data?.let {
                    val finalUser = currentUser.copy(
                        login = it.id ?: "",
                        firstName = it.firstName,
                        firstNamekana = it.firstNamekana,
                        lastName = it.lastName,
                        lastNamekana = it.lastNamekana,
                        birthYear = it.birthYear,
                        gender = it.gender,
                        postalCode = it.postalCode,
                        city = it.city,
                        streetAddress = it.streetAddress,
                        apartmentName = it.apartmentName,
                        normalizedAddress = it.normalizedAddress,
                        prefecture = it.prefecture,
                    )
                    setLoggedInUser(finalUser)
                    SdkManager.triggerLoginCallbacks(LoginResult.LoggedIn(finalUser))
                    finalUser
                }
                // This emits the merged user that was saved locally and passed to the login
                // callbacks, or currentUser when the response carries no profile data.
                emit(Result.Success(mergedUser ?: currentUser))
            }

            is Result.Failure -> {
                emit(Result.Failure("", result.message))
            }

            else -> {}
        }
    }

    /**
     * Both success variants chain straight into login with the password grant and the request's
     * email and password, so observers see this Loading followed by login's own Loading and
     * result.
     */
    fun registerUser(
        registerUserRequest: RegisterUserRequest
    ) = liveData(Dispatchers.IO) {
        emit(Result.Loading())
        when (val registerUserResponse = remoteSource.registerUser(registerUserRequest)) {
            is Result.Success, is Result.SuccessEmptyBody -> {
                emitSource(
                    login(
                        grantType = "password",
                        username = registerUserRequest.email,
                        password = registerUserRequest.password,
                        socialToken = null
                    )
                )
            }

            is Result.Failure -> {
                // The code gets a suffix, for example "400" becomes "400_Register", which keeps
                // registration errors apart from codes that come from the login chain.
                emit(
                    Result.Failure(
                        registerUserResponse.errorId,
                        registerUserResponse.message,
                        registerUserResponse.code + "_Register",
                        registerUserResponse.errors
                    )
                )
            }

            else -> {}
        }
        Unit
    }

    /**
     * One-shot request; the response is not written back into the locally stored user here.
     */
    fun updateProfile(userResponse: UserResponse) = resultLiveEvent(
        networkCall = {
            remoteSource.updateInfo(userResponse = userResponse)
        }
    )

    /**
     * On success the stored user's token, refresh token, update time and expiry are replaced while
     * profile fields are kept. The result is returned either way, and a failure leaves the stored
     * user untouched.
     */
    suspend fun refreshUserToken(): Result<UserTokenApi> {
        remoteSource.refreshUserToken(
            refreshToken = getUser()?.refreshToken ?: ""
        ).apply {
            LoggerFactory.getLogger(AccountRepository::class.java)
                .debug("[Token][User token] Refresh user token: $this")
            if (this is Result.Success) {
                setLoggedInUser(
                    getUser()!!.copy(
                        token = data.accessToken,
                        refreshToken = data.refreshToken,
                        tokenUpdateTime = System.currentTimeMillis(),
                        tokenExpireDuration = data.expiresIn?.toLong()
                    )
                )
            }
            return this
        }
    }

    private fun setLoggedInUser(loggedInUser: User) {
        localSource.saveUser(loggedInUser)
    }

    /**
     * The local LiveData is the observed source and the network response is saved through
     * saveAgreement; the cast narrows the local LiveData to the AgreementApi type that
     * resultLiveData needs.
     */
    fun getAgreement() = resultLiveData(
        networkCall = {
            remoteSource.getAgreementTerm()
        },
        databaseQuery = {
            @Suppress("UNCHECKED_CAST")
            localSource.getAgreementLiveData() as LiveData<AgreementApi>
        },
        saveCallResult = {
            localSource.saveAgreement(it.data)
        }
    )

    /**
     * Each of these resultLiveEvent wrappers builds a new LiveData and issues a new request on
     * every call, and nothing is cached locally.
     */
    fun verifyUserExist(email: String, phone: String) = resultLiveEvent(
        networkCall = {
            remoteSource.verifyUserExist(email = email, phone = phone)
        }
    )

    fun sendEmailVerification(email: String) =
        resultLiveEvent {
            remoteSource.sendEmailVerification(email)
        }

    fun sendPhoneVerification(phone: String) = resultLiveEvent {
        remoteSource.sendSmsVerification(phone)
    }

    fun checkPassword(checkPasswordRequest: CheckPasswordRequest) = resultLiveEvent {
        remoteSource.checkPassword(checkPasswordRequest)
    }

    fun checkPhoneCode(checkPhoneCodeRequest: CheckPhoneCodeRequest) = resultLiveEvent {
        remoteSource.checkPhoneCode(checkPhoneCodeRequest)
    }

    /**
     * logout relies on this check to decide whether any server calls are made.
     */
    fun isUserLoggedIn(): Boolean = localSource.isUserLoggedIn()

    /**
     * Elapsed seconds are truncated by integer division. With an update at 1,000,000 ms and an
     * expiry of 3600, a time of 4,600,999 gives 3600 and counts as alive, while 4,601,000 gives
     * 3601 and does not. A null expiry counts as 0, so the token is alive for only the first 999
     * ms. A missing user yields false.
     */
    fun isUserTokenAlive(): Boolean = localSource.getUser()?.let { localUser ->
        val currentTime = System.currentTimeMillis()
        return (((currentTime - (localUser.tokenUpdateTime ?: 0L)) / 1000)
                <= (localUser.tokenExpireDuration ?: 0L))
            .apply {
                LoggerFactory.getLogger(AccountRepository::class.java)
                    .debug(
                        "[Token][User token] Check user token alive: " +
                                " Update time: " + localUser.tokenUpdateTime +
                                " - expireDuration: " + localUser.tokenExpireDuration +
                                " - currentTime: " + currentTime +
                                " - isAlive: $this"
                    )
            }
    } ?: false.apply {
        LoggerFactory.getLogger(AccountRepository::class.java).debug("[Token][User token] Check user token alive: user token is null")
    }

    fun getAreaByPostalCode(postalCode: String) = resultLiveEvent {
        remoteSource.getAreaByPostalCode(postalCode)
    }

    fun getSnsLoginUrl(snsType: String, action: String) = resultLiveEvent {
        remoteSource.getSnsLoginUrl(snsType, action)
    }

    /**
     * A response with no items is saved as an empty list through orEmpty, and observers read the
     * cards from the local query.
     */
    fun fetchCreditCards() = resultLiveData(
        databaseQuery = {
            localSource.getListCreditCard()
        },
        networkCall = {
            remoteSource.fetchCreditCards()
        },
        saveCallResult = {
            localSource.insertAllCreditCardApi(it.data?.items.orEmpty())
        }
    )

    fun fetchShippingAddresses() = resultLiveData(
        databaseQuery = {
            localSource.getListShippingAddress()
        },
        networkCall = {
            remoteSource.fetchShippingAddresses()
        },
        saveCallResult = {
            localSource.insertAllShippingAddressApi(it.data?.items.orEmpty())
        }
    )

    /**
     * Reads only the local list with no network call, and yields null when the list is null or no
     * address has that id.
     */
    fun getShippingAddressFromLocalSource(id: String) = localSource.getListShippingAddress().map { addresses ->
        addresses?.find { it.id == id }
    }

    fun getCreditCardFromLocalSource(id: String) = localSource.getListCreditCard().map { cards ->
        cards?.find { it.id == id }
    }

    suspend fun getShippingAddressesFromLocalSource() = localSource.getListShippingAddressNoLiveData()

    suspend fun getCreditCardsFromLocalSource() = localSource.getListCreditCardsNoLiveData()

    /**
     * Plain suspend version used by login and by fetchPurchaseSetting's save step; a non-success
     * result for either list is skipped without notice.
     */
    private suspend fun fetchCreditCardAndShippingAddress() {
        when (val creditCar = remoteSource.fetchCreditCards()) {
            is Result.Success -> {
                localSource.insertAllCreditCardApi(creditCar.data.data?.items.orEmpty())
            }

            else -> {}
        }
        when (val shippingAddresses = remoteSource.fetchShippingAddresses()) {
            is Result.Success -> {
                localSource.insertAllShippingAddressApi(shippingAddresses.data.data?.items.orEmpty())
            }

            else -> {}
        }
    }

    /**
     * Returns the first card whose id equals the given id, or null when the stored list is null or
     * nothing matches.
     */
    suspend fun getCreditCardFromLocalSourceNoLiveData(id: String?) = localSource.getListCreditCardNoLiveData()
        ?.find {
            it.id == id
        }

    /**
     * Runs only when the stored user has a non-blank token; otherwise it returns without calling
     * onFailed. A successful save also refreshes cards and addresses.
     */
    suspend fun fetchPurchaseSetting(
        onFailed: (isShowMessageDialog: Boolean) -> Unit = {}
    ) {
        getUser()?.token?.takeIf {
            it.isNotBlank()
        }?.let {
            resultCachingData(
                networkCall = {
                    remoteSource.getPurchasesSetting()
                },
                saveCallResult = {
                    it.data?.let { setting -> localSource.insertPurchaseSetting(setting) }
                    fetchCreditCardAndShippingAddress()
                },
                onFailed = onFailed
            )
        }
    }

    /**
     * The setting is stored locally before posting, and the remote result is discarded, so the
     * local copy stays even if the post fails.
     */
    suspend fun postPurchaseSetting(deepEventSaleOrder: DeepEventSaleOrder) {
        PurchaseSetting(
            deliveryMethodId = deepEventSaleOrder.deliveryMethodId,
            shippingAddressId = deepEventSaleOrder.shippingAddressId,
            paymentMethodId = deepEventSaleOrder.paymentMethodId,
            creditCardId = deepEventSaleOrder.creditCardId,
        ).let {
            localSource.insertPurchaseSetting(it)
            remoteSource.postPurchasesSetting(it)
        }
    }

    /**
     * Same token guard as fetchPurchaseSetting: no stored user or a blank token means no request
     * and no onFailed call.
     */
    suspend fun fetchUserPermissions(
        onFailed: (isShowMessageDialog: Boolean) -> Unit = {}
    ) {
        getUser()?.token?.takeIf {
            it.isNotBlank()
        }?.let {
            resultCachingData(
                networkCall = {
                    remoteSource.getUserPermission()
                },
                saveCallResult = {
                    it.data?.let { userPermission ->
                        localSource.saveUserPermission(userPermission)
                    }
                },
                onFailed = onFailed
            )
        }
    }

    /**
     * Posts only when a user with a non-blank token is stored, and discards the response.
     */
    suspend fun postFCMToken(fcmTokenRequest: FCMTokenRequest) {
        getUser()?.token?.takeIf {
            it.isNotBlank()
        }?.let {
            remoteSource.postFCMTokenRequest(fcmTokenRequest)
        }
    }

    /**
     * Delegates to tokenSupplyFactory, passing the callback and the show-login flag unchanged.
     */
    suspend fun fetchUserToken(
        callback: TokenSupplyFactory.FetchUserTokenCallback,
        shouldShowLoginWhenFail: Boolean
    ) {
        tokenSupplyFactory.fetchUserToken(callback, shouldShowLoginWhenFail)
    }
}
