/*
 * Loads a page with JavaScript and DOM storage on, and answers a basic-authentication challenge
 * only for the host of the last URL passed to loadUrl, with the credentials given alongside it. A
 * navigation whose URL starts with the set deep link is not loaded; the hosting activity gets that
 * URL as its OK result and finishes instead. handleDeepLink reads the deep link at each
 * navigation, so it must be set before the page leads there.
 */
package com.dalnevan.common.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The login web view: it loads a page (with basic authentication when given) and, when the page
 * leads to the app's deep link, hands that link back to the activity as its result and closes it.
 */
@SuppressLint("SetJavaScriptEnabled")
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var deepLink: String? = null
    private var basicAuth: BasicAuth? = null
    private var authHost: String? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleDeepLink(request.url)

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                val auth = basicAuth
                // A challenge from any other host, or with no credentials set, is cancelled, so a
                // redirect to another domain gets no password.
                if (auth != null && host.equals(authHost, ignoreCase = true)) handler.proceed(auth.user, auth.password) else handler.cancel()
            }
        }
    }

    fun loadUrl(url: String?, basicAuth: BasicAuth?) {
        this.basicAuth = basicAuth
        // A null URL still overwrites basicAuth and sets authHost to null, so later challenges are
        // cancelled.
        this.authHost = url?.let { Uri.parse(it).host }
        url ?: return
        val headers = basicAuth?.let { mapOf("Authorization" to it.toHeader()) } ?: emptyMap()
        loadUrl(url, headers)
    }

    fun setDeepLink(deepLink: String?) {
        this.deepLink = deepLink
    }

    private fun handleDeepLink(url: Uri): Boolean {
        val link = deepLink
        // Returning false lets the WebView load the URL itself; with no deep link set, nothing is
        // intercepted.
        if (link.isNullOrEmpty() || !url.toString().startsWith(link)) return false
        (context as? Activity)?.apply {
            setResult(Activity.RESULT_OK, Intent().setData(url))
            finish()
        }
        return true
    }
}
