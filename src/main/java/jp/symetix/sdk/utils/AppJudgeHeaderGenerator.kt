package jp.symetix.sdk.utils

import android.content.Context
import jp.symetix.sdk.core.api.RetrofitAuthenticationService

/**
 * Headers by which the sale site knows that a page is opened inside the app's web view, and by
 * which app.
 */
object AppJudgeHeaderGenerator {
    fun generate(context: Context): Map<String, String> {
        val headers = linkedMapOf(
            "X-Mobile-Device-Type" to "android",
            "X-App-Package" to context.packageName
        )
        if (RetrofitAuthenticationService.isClientIdInitialize()) {
            headers["X-Api-Client-Id"] = RetrofitAuthenticationService.BASIC_AUTH_USERNAME
        }
        return headers
    }
}
