/*
 * Shows a web page below a custom header bar, styled by an optional caller-supplied style.
 * onCreate inflates the layout, binds the views and reads the URL, deep link, style and basic-auth
 * credentials from the launching intent. It then hands the URL to both the web view and the header
 * bar, and colors the status-bar spacer, container and header from the style. The activity
 * registers as the header bar's listener, so the bar's navigation button closes it.
 */
package com.dalnevan.common.widget.webview

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.dalnevan.common.R
import com.dalnevan.common.utils.StyleUtils

class WebViewActivity : Activity(), WebViewHeaderBar.IWebViewHeaderBarListener {

    companion object {
        val LOGIN_REQUEST_CODE = 202
        /**
         * Intent extra keys a caller sets when starting this activity; getDataIntent reads them
         * back under the same names.
         */
        val WEB_URL = "web_url"
        val DEEP_LINK = "deep_link"
        val APP_STYLE = "APP_STYLE"
        val EXTRA_BASIC_AUTH = "EXTRA_BASIC_AUTH"
    }

    private var viewStatusBar: View? = null
    private var mRlContainner: RelativeLayout? = null
    private var mWebView: CustomWebView? = null
    private var mHeaderBar: WebViewHeaderBar? = null

    private var mUrl: String? = null
    private var mDeepLink: String? = null
    private var mAppStyle: WebViewStyle? = null
    private var basicAuth: BasicAuth? = null

    /**
     * The order matters: bindView must run before init, which calls the bound views, and
     * getDataIntent must run before init so mUrl and mAppStyle are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        bindView()
        getDataIntent()
        init()
    }

    private fun bindView() {
        mWebView = findViewById(R.id.activity_login_web_view)
        mHeaderBar = findViewById(R.id.activity_login_header_bar)
        mRlContainner = findViewById(R.id.rl_containner)
        viewStatusBar = findViewById(R.id.view_status_bar)
    }

    private fun getDataIntent() {
        intent?.let {
            mUrl = it.getStringExtra(WEB_URL)
            mDeepLink = it.getStringExtra(DEEP_LINK)
            mAppStyle = it.getParcelableExtra(APP_STYLE)
            basicAuth = it.getParcelableExtra(EXTRA_BASIC_AUTH)
        }
    }

    private fun init() {
        // When the intent carries no style extra, the defaults from WebViewStyle apply, so
        // mAppStyle is non-null for the rest of setup.
        if (mAppStyle == null)
            mAppStyle = WebViewStyle()
        mAppStyle?.let { StyleUtils.updateStatusBarStyle(this, R.color.transparent, true) }
        mWebView?.loadUrl(mUrl, basicAuth)
        mWebView?.setDeepLink(mDeepLink)
        mHeaderBar?.setUrl(mUrl)
        mHeaderBar?.setWebViewHeaderBarListener(this)
        setStyleForHeaderBar()
    }

    private fun setStyleForHeaderBar() {
        // Width -1 is MATCH_PARENT, and the height is the device status bar height, so this spacer
        // fills the strip under the status bar.
        viewStatusBar?.layoutParams =
            RelativeLayout.LayoutParams(-1, StyleUtils.getDeviceStatusBarHeight(this))
        // The 0 fallback is never reached after init, because mAppStyle was already given a
        // default there.
        mRlContainner?.setBackgroundColor(mAppStyle?.backgroundColor ?: 0)

        mHeaderBar?.let {
            mHeaderBar!!.setStyleColor(
                mAppStyle?.backgroundColor ?: 0,
                mAppStyle?.textColor ?: 0
            )
        }
        // The spacer gets the same color as the container, so the status-bar strip and the page
        // background look continuous.
        mAppStyle?.let {
            viewStatusBar?.let { view -> view.setBackgroundColor(it.backgroundColor) }
        }
    }

    override fun onCloseClicked() {
        finish()
    }
}
