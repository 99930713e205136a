/*
 * A web view screen that catches smart ticket links and passes them to SdkManager. It acts only
 * when both SdkManager.smartTicketScheme and smartTicketHost are non-empty. An intent-scheme URI
 * whose host contains the configured host is first rebuilt with the configured scheme and host.
 * Any URI that then matches both values is handed to handleSmartTicketDeepLink, and the activity
 * closes.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import org.slf4j.LoggerFactory

// スマートチケットのディープリンクを検出してアプリ側で処理するWebView画面
internal class SmartTicketWebViewActivity : WebViewActivity() {

    override fun overrideUrlLoading(uri: Uri): Boolean {
        if (!TextUtils.isEmpty(SdkManager.smartTicketScheme) && !TextUtils.isEmpty(SdkManager.smartTicketHost)) {
            // swap only intent scheme
            val newUri = if (uri.scheme?.contains("intent", true) ?: false &&
                    uri.host?.contains(SdkManager.smartTicketHost, true) ?: false) {
                Uri.parse("${SdkManager.smartTicketScheme}://${SdkManager.smartTicketHost}${uri.encodedPath}?${uri.encodedQuery}")
            } else {
                uri
            }

            // check scheme and host before launch specific application
            if (newUri.scheme?.contains(SdkManager.smartTicketScheme, true) ?: false &&
                    newUri.host?.contains(SdkManager.smartTicketHost, true) ?: false) {

                val logger = LoggerFactory.getLogger(SmartTicketWebViewActivity::class.java)
                logger.debug("SmartTicket loading detected: $newUri")

                // Only a URI whose scheme and host both contain the configured values, ignoring
                // case, gets here. After the handoff the activity finishes and returns true.
                SdkManager.handleSmartTicketDeepLink(this, newUri)

                // SmartTicket Loading
                finish();
                return true;
            }
        }

        // Reached when either setting is empty or the URI does not match.
        return false;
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
            return Intent(packageContext, SmartTicketWebViewActivity::class.java).apply {
                putExtra(WebViewActivity.EXTRA_URL, url)
                putExtra(WebViewActivity.EXTRA_TITLE, title)
            }
        }
    }
}
