/*
 * Adapts WebViewClient callbacks to one IWebViewClientListener that is held for the client's
 * lifetime. Both shouldOverrideUrlLoading overloads, the request one and the older string one, end
 * in handleUrl, so links are routed the same way whichever one WebView calls. The page callbacks
 * let the base class run first and then forward. Each auth challenge rereads the two ticket-site
 * domains from string resources.
 */
package com.dalnevan.webView.viewViewClient

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalnevan.appPattern.R
import com.dalnevan.webView.listener.IWebViewClientListener

/**
 * Hands a web view's navigation to its screen: LINE links open the LINE app, other links go to
 * the screen's shouldOverrideUrlLoading; a basic-auth challenge is answered with the ticket
 * site's credentials on its domains, the promoter's on a promoter realm, else the festival's.
 */
class CustomWebViewClient(private val listener: IWebViewClientListener) : WebViewClient() {

    companion object {
        private const val LINE_SCHEME = "line://"
        private const val PROMOTER_REALM = "promoter"
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUrl(request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)

    private fun handleUrl(url: String): Boolean {
        if (url.startsWith(LINE_SCHEME)) {
            listener.openLineApp()
            return true
        }
        return listener.shouldOverrideUrlLoading(url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onPageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener.onPageFinished()
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        val context = view.context
        val eplusDomains = listOf(
            context.getString(R.string.url_basic_auth_domain_1),
            context.getString(R.string.url_basic_auth_domain_2)
        )
        when {
            // A domain matches the host itself or any of its subdomains, ignoring case and a
            // leading dot in the resource. For a resource value of .d, the hosts d and x.d match
            // but the host xd does not, because the suffix test includes the dot.
            host != null && eplusDomains.any { val d = it.removePrefix("."); host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true) } -> listener.httpAuthHandlerProceed(handler, true)
            // The host test comes first, so a promoter realm on a ticket-site host still gets the
            // ticket-site credentials. A null realm falls through to the festival's credentials.
            realm?.contains(PROMOTER_REALM, ignoreCase = true) == true -> listener.httpPromoterProceed(handler)
            else -> listener.httpAuthHandlerProceed(handler, false)
        }
    }
}
