/*
 * Provides functions that each take an OkHttp chain, so each can be plugged in as an interceptor
 * lambda. One rethrows exceptions raised while proceeding as the result of
 * ApiException.wrapIfDefined. One turns any unsuccessful HTTP status into ApiServerException. One
 * replaces the User-Agent header before the request goes on.
 */
package jp.symetix.sdk.core.api.smartTicket

import jp.symetix.edsdk.common.core.data.exception.ApiException
import jp.symetix.edsdk.common.core.data.exception.ApiServerException
import jp.symetix.edsdk.common.core.data.exception.AppException
import jp.symetix.sdk.core.api.RetrofitAuthenticationService

import okhttp3.Interceptor
import okhttp3.Response

/**
 * インターセプタ
 */
object ApiInterceptions {

    /**
     * 通信時の例外時処理
     * 基本的にレスポンスのなどが変化しないようにチェーンを終了する
     */
    fun interceptNetworkingException(chain: Interceptor.Chain): Response {
        val response = try {
            // Any exception from the rest of the chain, including interceptors added after this
            // one, is rethrown as whatever wrapIfDefined returns.
            chain.proceed(chain.request())
        } catch (e: Exception) {
            // ApiExceptionに変換してリクエスト層から外に投げる
            throw ApiException.wrapIfDefined(e)
        }
        return response
    }

    /**
     * サーバの例外（HTTP通信所ではなくてアプリとしてのエラー）
     */
    fun interceptServerException(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Any status outside 200 to 299 throws, so the caller never receives the error response.
        if (!response.isSuccessful) {
            // The status code picks the exception type. 401 or 403 become UNAUTHORIZED, 404
            // becomes NOT_FOUND, and any other code, such as 500, keeps the constructor's default
            // type.
            throw when (response.code) {
                401, 403 -> ApiServerException(response.code, response.message, AppException.AppExceptionType.UNAUTHORIZED)
                404 -> ApiServerException(response.code, response.message ,AppException.AppExceptionType.NOT_FOUND)
                else -> ApiServerException(response.code, response.message)
            }
        }
        return response
    }

    /**
     * User-Agentヘッダを差し替える
     */
    fun interceptUserAgentHeader(chain: Interceptor.Chain): Response {
        val original = chain.request()
        System.getProperty("http.agent")
        // Removing the header first leaves exactly one User-Agent value on the request, even if an
        // earlier layer set one.
        val request = original.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", RetrofitAuthenticationService.USER_AGENT)
            .build()
        return chain.proceed(request)
    }

    private fun getUaPrefix(): String {
        val version = "3.1.12".split("-").first()
        return "ePlusA/$version"
    }

}
