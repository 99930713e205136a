package jp.symetix.efcmc.ui.webviewComponent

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
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi

import jp.symetix.efcmc.EfcmcManager
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.api.RetrofitService
import jp.symetix.efcmc.ui.base.BaseActivity
import jp.symetix.efcmc.utils.StyleUtils

/**
 * Activity to display web content
 *
 * How to use:
 * In your AndroidMainfest.xml
 *
 *     <activity android:name="jp.symetix.efcmc.ui.webviewComponent.WebViewActivity"/>
 *
 *  Start WebViewActivity
 *
 * startActivity(
 *      WebViewActivity.createIntent(context = context, url = url, title = title)
 * )
 */
open class WebViewActivity : BaseActivity(){

    companion object{
        const val EXTRA_URL = "WebViewActivity.ExtraUrl"
        const val EXTRA_TITLE = "WebViewActivity.ExtraTitle"

        fun createIntent(packageContext : Context?, url: String?, title : String? = null): Intent{
            return Intent(packageContext, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
        }
    }

    private var webViewUrl : String? = ""

    private var title: String? = null

    private lateinit var webView: WebView

    private lateinit var ivClose : ImageView

    private lateinit var progressBar : ProgressBar

    private lateinit var tvTitle : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Dark text
        StyleUtils.updateStatusBarStyle(this, isLightStatusBar = true)
        setContentView(R.layout.efcmc_activity_web_view)

        this.webViewUrl = intent?.getStringExtra(EXTRA_URL)
        this.title = intent?.getStringExtra(EXTRA_TITLE)

        this.webView = findViewById(R.id.web_view)
        this.ivClose = findViewById(R.id.img_close)
        this.progressBar = findViewById(R.id.progress_bar)
        this.tvTitle = findViewById(R.id.tv_title)

        this.tvTitle.text = this.title ?: webViewUrl

        // enable zoom
        this.webView.settings.setSupportZoom(true)
        // enable javascript
        this.webView.settings.setJavaScriptEnabled(true)
        // enable geolocation
        this.webView.settings.setGeolocationEnabled(true)
        this.webView.settings.setLoadWithOverviewMode(true)
        // enable useWideViewPort
        this.webView.settings.setUseWideViewPort(true)
        // enable localstorage
        this.webView.settings.setDomStorageEnabled(true)
        // allow access to the file system
        this.webView.settings.setAllowFileAccess(true)
        // allow access to content providers
        this.webView.settings.setAllowContentAccess(true)
        // do not save form data
        this.webView.settings.setSaveFormData(false)
        if (Build.VERSION.SDK_INT >= 21) {
            this.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        this.webView.webViewClient = object: WebViewClient(){

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                handler?.cancel(); // Reject pages with SSL certificate errors
            }

            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                // Resend the form manually
                resend.sendToTarget()
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String
            ) {
                // The built-in account answers only the store API's own host.
                if (realm.equals("Basic_Auth", ignoreCase = true)
                    && host.equals(Uri.parse(EfcmcManager.baseUrl ?: RetrofitService.ENDPOINT).host, ignoreCase = true)) {
                    handler.proceed("BASIC_AUTH_USER", "BASIC_AUTH_PASSWORD")
                } else {
                    handler.proceed("", "")
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                return overrideUrlLoading(uri)
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                return overrideUrlLoading(url)
            }
        }

        // allow access to the file system
        this.webView.settings.setAllowFileAccess(true)

        handleUrl(this.webViewUrl ?: "")

        ivClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onBackPressed() {
        // Return cancel if no event of press close button
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Override this method to custom your action with special url
     *
     * @param uri of url loading
     * @return True if shouldn't override url loading again or False to continue web View
     */
    protected open fun overrideUrlLoading(uri: Uri) : Boolean{
        return false
    }

    /**
     * Override this method to custom the logic when load a url
     * in case the default behavior not enough
     *
     * Default behavior: Using WebView to load the web page
     */
    protected open fun handleUrl(url: String) {
        this.webView.loadUrl(url)
    }
}
