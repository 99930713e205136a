/*
 * Shows a URL in an in-app WebView screen with a header title and a close button. Callers build
 * the launching Intent with createIntent, and onCreate reads its extras back to pick the URL, the
 * title and the exit animation. onCreate injects dependencies, sizes the header, configures the
 * WebView and its client, then starts loading through handleUrl. Subclasses can override handleUrl
 * and overrideUrlLoading to change how pages load and to intercept navigation. Leaving by the
 * close button or by back always reports RESULT_CANCELED, and finish adds a slide-down exit when
 * the caller asked for animation.
 */
package jp.symetix.sdk.ui.webViewComponent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.utils.AppJudgeHeaderGenerator
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.StyleUtils

open class WebViewActivity : BaseActivity() {

    @Inject
    lateinit var sp: SPUtils

    @Inject
    lateinit var sdkRepository: SdkRepository

    protected lateinit var webView: WebView
    private lateinit var tvTitle: TextView
    private lateinit var ivClose: ImageView
    private lateinit var progressBar: ProgressBar

    /**
     * Order matters here: injection must run before sp.darkMode is read, and setContentView must
     * run before any findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StyleUtils.updateStatusBarStyleNoFullScreen(
            this,
            ContextCompat.getColor(this, android.R.color.white),
            true
        )
        AppInjector.appComponent.inject(this)
        AppUtils.setDarkModeWebView(sp.darkMode, this)
        setContentView(R.layout.activity_web_view)
        val toolbar: ConstraintLayout = findViewById(R.id.v_header)
        val layoutParams = toolbar.layoutParams
        // The toolbar height is the header dimension minus the default status bar height. For
        // example, a 80px header and a 24px status bar give a 56px toolbar.
        layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.edsdk_header_height) -
                    resources.getDimensionPixelSize(R.dimen.edsdk_default_status_bar_height)
        toolbar.layoutParams = layoutParams
        webViewUrl = intent?.getStringExtra(EXTRA_URL)
        title = intent?.getStringExtra(EXTRA_TITLE)
        hasAnimation = intent?.getBooleanExtra(EXTRA_HAS_ANIMATION, false) ?: false
        webView = findViewById(R.id.web_view)
        ivClose = findViewById(R.id.img_close)
        progressBar = findViewById(R.id.progress_bar)
        tvTitle = findViewById(R.id.tv_title)
        // The title falls back to the URL. If both extras are absent, the text is null.
        tvTitle.text = title ?: webViewUrl
        // Setting webview
        webView.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }
        webView.webChromeClient = WebChromeClient()
        webView.settings.apply {
            saveFormData = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The client shows the progress bar when each page starts and hides it when the page
        // finishes.
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }

            // Cancelling refuses the load on any certificate error, so such pages are not shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }

            // A form resubmission is always resent without asking the user.
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                resend.sendToTarget()
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
                // The built-in account answers only the sale API's own host.
                if (realm.equals("Basic_Auth", ignoreCase = true) && host.equals(Uri.parse(SdkManager.getBaseSaleUrl()).host, ignoreCase = true)) {
                    handler.proceed("BASIC_AUTH_USER", "BASIC_AUTH_PASSWORD")
                } else {
                    // Any other realm or host is answered with empty credentials.
                    handler.proceed("", "")
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            // Both overloads route to overrideUrlLoading, so older and newer platform callbacks
            // share one decision. Returning false lets the WebView load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return overrideUrlLoading(Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return overrideUrlLoading(request.url)
            }

        }

        webView.settings.allowFileAccess = true
        // A missing URL extra becomes an empty string. The request headers come from
        // AppJudgeHeaderGenerator.
        handleUrl(webViewUrl ?: "")

        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
    }

    /**
     * This is a hook that subclasses override to change how the first page is requested.
     */
    protected open fun handleUrl(url: String) {
        webView.loadUrl(url, AppJudgeHeaderGenerator.generate(this))
    }

    /**
     * By default this returns false, so every navigation stays inside the WebView.
     */
    protected open fun overrideUrlLoading(uri: Uri): Boolean {
        return false
    }

    /**
     * Together with the close button, this means the screen never reports any result other than
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * The transition is set right after super.finish. It applies the no-op animation to the screen
     * being revealed and slide-down to this one, and only when the intent requested animation.
     */
    override fun finish() {
        super.finish()
        if (hasAnimation) {
            overridePendingTransition(
                R.anim.edsdk_no_anim,
                R.anim.edsdk_slide_down
            )
        }
    }


    /**
     * These fields are filled from the intent extras in onCreate. finish reads hasAnimation.
     */
    private var webViewUrl: String? = ""
    private var title: String? = null
    private var hasAnimation: Boolean = false

    companion object {
        const val EXTRA_URL = "WebViewActivity.ExtraUrl"
        const val EXTRA_TITLE = "WebViewActivity.ExtraTitle"
        const val EXTRA_HAS_ANIMATION = "WebViewActivity.HasAnimation"

        /**
         * Builds the launch intent. A null url or title is stored as given, and by default there
         * is no title and no animation.
         */
        fun createIntent(
            packageContext: Context?, url: String?, title: String? = null, hasAnimation: Boolean = false
        ): Intent =
            Intent(packageContext, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_HAS_ANIMATION, hasAnimation)
            }
    }
}
