package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.webView.style.WebViewStyle

/** Gives the web view screen its style. */
interface IWebViewStyleManager {
    fun getWebViewStyle(): WebViewStyle
}
