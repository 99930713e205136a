package com.dalnevan.webView.listener

import android.webkit.HttpAuthHandler

/**
 * What a web view screen does for its CustomWebViewClient: which links it handles itself, which
 * basic-auth credentials it answers with, page start/finish, and LINE links.
 */
interface IWebViewClientListener {
    /** True when the screen handled the link and the web view must not load it. */
    fun shouldOverrideUrlLoading(url: String): Boolean

    fun httpAuthHandlerProceed(handler: HttpAuthHandler, isEplusUser: Boolean)

    fun httpPromoterProceed(handler: HttpAuthHandler)

    fun onPageStarted()

    fun onPageFinished()

    fun openLineApp()

    fun openLineStore()
}
