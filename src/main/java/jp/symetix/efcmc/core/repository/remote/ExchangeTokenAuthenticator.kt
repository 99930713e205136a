/*
 * Answers OkHttp 401 challenges by rebuilding the failed request with a new Authorization header.
 * Under a lock, it compares the token saved in SPUtils with the one the request carried. If they
 * differ, it retries with the saved token. If they match or none is saved, it blocks on the
 * repository's exchangeToken and retries with the returned token. Returning null lets OkHttp
 * deliver the 401 unchanged.
 */
package jp.symetix.efcmc.core.repository.remote

import dagger.Lazy
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.utils.SPUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.slf4j.LoggerFactory
import javax.inject.Inject

class ExchangeTokenAuthenticator @Inject constructor(
    private val efcmcRepository: Lazy<EfcmcRepository>,
    private val spUtils: SPUtils
) : Authenticator {

    private val authorization = "Authorization"

    private val context: CoroutineContext = Dispatchers.IO
    private val supervisorJob = SupervisorJob(context[Job])

    /**
     * Dispatchers.IO is added after Main.immediate, so it replaces it, and coroutines in this
     * scope run on IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + supervisorJob)

    override fun authenticate(route: Route?, response: Response): Request? {
        // The login screen is not shown for GET requests to whitelisted paths
        val isShowLogin = {
            !WHITE_LIST_DO_NOT_SHOW_LOGIN.any {
                // Example: a GET to /api/orders/5 matches and yields false, while a POST to the
                // same path yields true.
                response.request.url.encodedPath.contains(it) &&
                        response.request.method.equals("GET", true)
            }
        }

        // This serializes concurrent 401s on this instance, so only one exchange runs at a time.
        synchronized(this) {
            val mode = response.request.header("X-HTTP-Mode") ?: "G"

            LoggerFactory.getLogger(ExchangeTokenAuthenticator::class.java)
                .debug("authenticate call with mode $mode")

            val tokenReq = spUtils.getUser()?.accessToken?.trim()
            val tokenCurrent = response.request.header(authorization)

            // Requests sent without a token are never retried.
            if (tokenCurrent.isNullOrBlank()) return null
            if (tokenReq == null || tokenReq == response.request.header(authorization)!!.trim()) {
                val tokenResult = runBlocking {
                    efcmcRepository.get().exchangeToken(scope, isShowLogin(), mode)
                }

                return when (tokenResult) {
                    is Result.Success -> response.request.newBuilder()
                        .removeHeader(authorization)
                        .addHeader(authorization, tokenResult.data.accessToken).build()

                    else -> null
                }
            }

            return response.request.newBuilder()
                .removeHeader(authorization)
                .addHeader(authorization, tokenReq)
                .build()
        }
    }

    companion object {
        private val WHITE_LIST_DO_NOT_SHOW_LOGIN = listOf("orders")
    }
}
