/*
 * OkHttp authenticator that, after a failed response, builds a retry request with a current bearer
 * token or returns null to stop retrying. It first skips the token endpoint. Then, under a lock,
 * it compares the failed request's Authorization header with the token the repository holds now.
 * If they differ, it resends with the held token. If they match, it fetches a new app token for
 * public paths, or refreshes the user token for all other paths, and may open login when that
 * refresh fails.
 */
package jp.symetix.sdk.ui.authenticationComponent.data.repository.remote

import android.widget.Toast
import dagger.Lazy
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppModule
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

class AccessTokenAuthenticator @Inject constructor(
    private val accountRepository: Lazy<AccountRepository>
) : Authenticator {

    @Throws(InterruptedException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val isPublicApi: () -> Boolean = {
            AppModule.isPublicApi(response.request.url.encodedPath)
        }
        val isDoNotShowLogin: () -> Boolean = {
            val path = response.request.url.encodedPath
            WHITE_LIST_DO_NOT_SHOW_LOGIN.any { path.contains(it) }
        }
        val isOauthToken: () -> Boolean = {
            response.request.url.encodedPath.contains("oauth/token")
        }
        // Requests to the token endpoint are never retried, so a failing token call cannot
        // re-enter this method and loop.
        if (isOauthToken.invoke()) {
            return null
        }
        // Locking on the instance makes concurrent failures wait in turn; later callers then see
        // the token the first one stored and take the simple resend path.
        return synchronized(this) {
            var newToken =
                "Bearer ${accountRepository.get().getUser()?.token}".trim()
            val newPublicToken =
                "Bearer ${accountRepository.get().getAppToken()?.accessToken}".trim()
            newToken = if (isPublicApi.invoke()) newPublicToken else newToken
            val accessTokenHeader =
                response.request.header(AUTHORIZATION)
            // A request sent without a bearer Authorization header is not retried at all.
            if (accessTokenHeader.isNullOrBlank() || response.request.header(AUTHORIZATION)
                    ?.startsWith("Bearer") != true
            ) {
                return null
            }
            val originalToken = response.request
                .header(AUTHORIZATION)?.trim() ?: ""

            // Example: the request carried "Bearer a" while the repository now holds b, so the
            // request is resent with "Bearer b" and nothing is fetched.
            if (newToken != originalToken) {
                return response.request.newBuilder()
                    .removeHeader(AUTHORIZATION)
                    .addHeader(AUTHORIZATION, newToken)
                    .build()
            } else if (isPublicApi.invoke()) {
                // runBlocking holds the OkHttp thread until the fetch finishes, because
                // authenticate must return its request synchronously.
                val newAppToken = runBlocking {
                    accountRepository.get().fetchAppToken()
                }
                if (newAppToken is Result.Success) {
                    accountRepository.get().setAppToken(newAppToken.data)
                    val accessToken = newAppToken.data.accessToken
                    return response.request.newBuilder()
                        .removeHeader(AUTHORIZATION)
                        .addHeader(
                            AUTHORIZATION,
                            "Bearer $accessToken"
                        )
                        .build()
                }
                // The toast is launched on the main scope because it must be shown on the main
                // thread.
                MainScope().launch {
                    Toast.makeText(
                        SdkManager.application,
                        R.string.error_no_internet,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                return null
            }
            return when (val token = runBlocking { accountRepository.get().refreshUserToken() }) {
                is Result.Success -> {
                    response.request.newBuilder()
                        .removeHeader(AUTHORIZATION)
                        .addHeader(
                            AUTHORIZATION,
                            "Bearer ${token.data.accessToken}"
                        )
                        .build()
                }
                else -> {
                    // Paths matching the white list fail quietly instead of opening the login
                    // screen.
                    if (!isDoNotShowLogin.invoke()) {
                        // Show the login screen
                        SdkManager.loginWhenUnauthorized()
                    }
                    null
                }
            }
        }
    }

    companion object {
        /**
         * Entries are matched as substrings of the encoded path, so "orders" matches any path
         * containing that text.
         */
        internal val WHITE_LIST_DO_NOT_SHOW_LOGIN = listOf(
            "me/permissions",
            "logout",
            "purchases/settings",
            "orders",
            "credit-cards",
            "shipping-addresses",
            "me/push-notifications"
        )
        const val AUTHORIZATION = "Authorization"
    }
}
