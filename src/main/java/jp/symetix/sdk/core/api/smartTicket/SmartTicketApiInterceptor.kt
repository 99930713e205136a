/*
 * Checks the status JSON inside successful smart ticket responses and turns failures reported
 * there into SmartTicketApiException. The body is read once and parsed with a Moshi adapter for
 * SmartTicketResultStatusResponse. It is then put back as a new body, so later readers still get
 * the full text. Responses with a failing HTTP status or no body pass through unchanged.
 */
package jp.symetix.sdk.core.api.smartTicket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import org.slf4j.LoggerFactory

internal class SmartTicketApiInterceptor(
    moshi: Moshi
): Interceptor {

    private val responseAdapter: JsonAdapter<SmartTicketResultStatusResponse> =
        moshi.adapter(SmartTicketResultStatusResponse::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        // 成功 かつ body 有 の場合だけ実行する
        if (response.isSuccessful && body != null) {
            // string() consumes the body stream, which is why a fresh body built from the same
            // text is returned below.
            val text = body.string()
            LoggerFactory.getLogger(SmartTicketApiInterceptor::class.java)
                .debug("SmartTicket Response => $text")
            val content = responseAdapter.fromJson(text)
            // A body that parses to null, or that has submit or success set to false, counts as a
            // failure even though the HTTP status was successful.
            if (content == null || !content.submit || !content.success) {
                LoggerFactory.getLogger(SmartTicketApiInterceptor::class.java)
                    .debug("${content?.errorCode} ${content?.errorMessage}")
                throw SmartTicketApiException(
                    errorCode = content?.errorCode,
                    errorMessage = content?.errorMessage,
                    invalidFields = content?.invalidFields
                )
            }
            // Reuses the original content type so converters further on parse the text as before.
            return response.newBuilder()
                .body(ResponseBody.create(body.contentType(), text))
                .build()
        }
        return response
    }
}
