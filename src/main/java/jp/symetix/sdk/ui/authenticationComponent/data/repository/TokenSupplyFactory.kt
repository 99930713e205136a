/*
 * Hands out a user access token to callers, one request at a time behind a mutex. A request fails
 * at once while the login screen is already shown, and is cancelled or sent to login when no user
 * is logged in. A token that is still alive is returned as is; otherwise a refresh is tried before
 * falling back to login. Login results come back through one LoginCallback registered with
 * SdkManager, which forwards them to the callback held in fetchUserTokenCallback.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository

import android.os.Handler
import android.os.Looper

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.LoginCallback
import jp.symetix.sdk.protocol.LoginResult
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.slf4j.LoggerFactory

@Singleton
class TokenSupplyFactory @Inject constructor(val accountRepository: Lazy<AccountRepository>) {
    /**
     * Holds the caller or callers waiting on a login. It is cleared on success or cancel but kept
     * on failure.
     */
    var fetchUserTokenCallback: FetchUserTokenCallback? = null
    /**
     * Serializes fetchUserToken calls. showLoginModal is public and does not take this lock.
     */
    val mutex = Mutex()

    /**
     * Fetch user token
     * @param callback callback
     * @param shouldShowLoginWhenFail whether the login screen may be shown when no valid token is available.
     */
    suspend fun fetchUserToken(callback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) {
        mutex.withLock {
            val logger = LoggerFactory.getLogger(this::class.java)
            logger.debug("[Token][User token] Call fetch user token")

            // Unlike the other outcomes, this onFail runs on the caller's context, not on
            // Dispatchers.Main.
            if (SdkManager.isLoginScreenShown.get()) {
                logger.debug("[Token][User token] Call fetch user token when user is logging in")

                callback.onFail("Login Screen is showing.")
                return
            }

            // user is not login
            if(!accountRepository.get().isUserLoggedIn()) {
                logger.debug("[Token][User token] User is not log in. Force login!")

                // Require login
                if(shouldShowLoginWhenFail) {
                    showLoginModal(callback)
                    return
                }

                // Prevent login
                withContext(Dispatchers.Main) {
                    callback.onCancel("User is not login but login screen is disallowed to show.")
                }

                return
            }

            // If user token is still alive
            if(accountRepository.get().isUserTokenAlive()) {
                logger.debug("[Token][User token] User token is alive")

                withContext(Dispatchers.Main) {
                    // A null user or a null token yields an empty string, not a failure.
                    callback.onSuccess(accountRepository.get().getUser()?.token ?: "")
                }

                return
            }

            // refresh token with refresh token
            withContext(Dispatchers.IO) {
                // Any result other than Result.Success counts as a failed refresh.
                when (val refreshTokenResult = accountRepository.get().refreshUserToken()) {
                    is Result.Success -> {
                        logger.debug("[Token][User token] User token refreshed")

                        // withContext waits for this child coroutine to finish, so the mutex stays
                        // held until the callback has run.
                        launch(Dispatchers.Main) {
                            callback.onSuccess(refreshTokenResult.data.accessToken ?: "")
                        }
                    }

                    else -> {
                        if (shouldShowLoginWhenFail) {
                            logger.debug("[Token][User token] Can not refresh user token. Try to show login.")

                            // This runs on an IO thread. showLoginModal posts the actual login
                            // request to the main looper itself.
                            showLoginModal(callback)
                        } else {
                            logger.debug("[Token][User token] Can not refresh user token. Login screen is disallowed too.")

                            launch(Dispatchers.Main) {
                                callback.onCancel("User is not login but login screen is disallowed to show.")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On success or cancel, it answers the held callback, clears it and unregisters itself.
     * onFailed keeps both, so a later success or cancel still reaches the caller.
     */
    private val loginCallback: LoginCallback = object : LoginCallback {
        override fun onSuccess(user: User) {
            fetchUserTokenCallback?.onSuccess(user.token ?: "")
            fetchUserTokenCallback = null

            SdkManager.removeLoginCallback(this)
        }

        override fun onFailed(failedResult: LoginResult.Failure<*>) {
            fetchUserTokenCallback?.onFail(failedResult.message)
        }

        override fun onCancel() {
            fetchUserTokenCallback?.onCancel("User refuse to log in.")
            fetchUserTokenCallback = null

            SdkManager.removeLoginCallback(this)
        }
    }

    /**
     * Stores the caller's callback and registers loginCallback before posting the login request,
     * so the result of that login reaches this caller. A second call made while one is held is
     * answered together with the first.
     */
    fun showLoginModal(callback: FetchUserTokenCallback) {
        val pending = fetchUserTokenCallback
        // Example: with A pending, a call with B stores a wrapper that calls A and then B, so one
        // login result reaches both in that order.
        fetchUserTokenCallback = if (pending == null) callback else object : FetchUserTokenCallback {
            override fun onSuccess(token: String) { pending.onSuccess(token); callback.onSuccess(token) }
            override fun onFail(reason: String) { pending.onFail(reason); callback.onFail(reason) }
            override fun onCancel(reason: String) { pending.onCancel(reason); callback.onCancel(reason) }
        }
        // The callback is registered before the login is posted, so the result cannot arrive
        // before a listener is in place.
        SdkManager.addLoginCallback(this.loginCallback)

        Handler(Looper.getMainLooper()).post {
            SdkManager.loginWhenUnauthorized()
        }
    }

    interface FetchUserTokenCallback {
        fun onSuccess(token: String)
        fun onFail(reason: String)
        fun onCancel(reason: String)
    }
}
