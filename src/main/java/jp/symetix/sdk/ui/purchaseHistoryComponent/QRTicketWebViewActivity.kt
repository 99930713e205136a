/*
 * A web view screen that hands links whose scheme contains "line" or "fb-messenger" to another app
 * instead of loading them. createIntent builds the launching Intent with the URL and optional
 * title extras.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.net.URISyntaxException
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity

// LINE・Messenger のURLを外部アプリで開くWebView画面
internal class QRTicketWebViewActivity : WebViewActivity() {

    override fun overrideUrlLoading(uri: Uri): Boolean {
        Log.d("QRTicketWebViewActivity", "uri = $uri")

        return when {
            // The match uses contains, so any scheme that holds either text counts. A null scheme
            // falls back to false.
            uri.scheme?.contains("line") ?: false || uri.scheme?.contains("fb-messenger") ?: false -> {
                try {
                    // URI_INTENT_SCHEME lets an intent: URI describe its own target, while other
                    // URIs parse to a view intent carrying that URI as data.
                    startActivity(Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME))
                } catch (e: ActivityNotFoundException) {
                    // ignore
                } catch (e: URISyntaxException) {
                    // ignore
                }
                // true is returned even when parsing fails or no app can take the link, because
                // both exceptions are swallowed.
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * [Context]と表示するURLを指定して本Activityを起動するIntentを生成する
         *
         * @param packageContext This activity's Context.
         * @param url The URL to be displayed.
         * @param title The title to be displayed (optional).
         */
        fun createIntent(packageContext: Context?, url: String?, title: String? = null): Intent {
            return Intent(packageContext, QRTicketWebViewActivity::class.java).apply {
                putExtra(WebViewActivity.EXTRA_URL, url)
                putExtra(WebViewActivity.EXTRA_TITLE, title)
            }
        }
    }
}
