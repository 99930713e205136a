/*
 * Builds the web view screen style from the factory's status bar style for COMP.WEB_VIEW and a
 * header style defined in this class.
 */
package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IWebViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.protocol.base.COMP
import com.dalnevan.webView.style.WebViewHeaderStyle
import com.dalnevan.webView.style.WebViewStyle

class WebViewStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IWebViewStyleManager {
    override fun getWebViewStyle(): WebViewStyle {
        return WebViewStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.WEB_VIEW),
            headerStyle = getWebViewHeaderStyle()
        )
    }

    /**
     * This method is private, so only getWebViewStyle reaches it. All of its values are resource
     * IDs: the header colors, the navigation and overflow icons, and the menu resource.
     */
    private fun getWebViewHeaderStyle(): WebViewHeaderStyle {
        return WebViewHeaderStyle(
            bgColor = R.color.white,
            titleColor = R.color.black,
            navigationIcon = R.drawable.selector_webview_close,
            overflowIcon = R.drawable.selector_webview_option_menu,
            menuResId = R.menu.webview_menu
        )
    }
}
