package jp.symetix.sdk.ui.authenticationComponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity

/**
 * The social login page of the sale site in the SDK's web view. The page ends at a URL that
 * carries the social token; the token is handed back as SOCIAL_TOKEN with RESULT_OK, and the
 * login or registration screen signs in with it.
 */
class SnsWebViewActivity : WebViewActivity() {

    override fun overrideUrlLoading(uri: Uri): Boolean {
        val token = uri.getQueryParameter(PARAM_SOCIAL_TOKEN)
        if (token.isNullOrBlank()) return false
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(SOCIAL_TOKEN, token)
                .putExtra(SNS_TYPE, intent?.getStringExtra(SNS_TYPE))
        )
        finish()
        return true
    }

    companion object {
        const val SOCIAL_TOKEN = "SOCIAL_TOKEN"
        const val SNS_TYPE = "SnsWebViewActivity.SnsType"
        private const val PARAM_SOCIAL_TOKEN = "social_token"

        fun createIntent(context: Context, url: String, title: String?, snsType: String): Intent =
            WebViewActivity.createIntent(context, url, title).apply {
                setClass(context, SnsWebViewActivity::class.java)
                putExtra(SNS_TYPE, snsType)
            }
    }
}
