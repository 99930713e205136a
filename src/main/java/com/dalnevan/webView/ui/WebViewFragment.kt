/*
 * Hosts a WebView screen whose start page, credentials, style and deep-link prefix arrive in the
 * arguments Bundle built by newInstance. onCreate unpacks those arguments and gets the view model,
 * and onCreateView inflates the binding. onViewCreated then configures the WebView, wires the key,
 * navigation and menu handlers, sets the header title and loads the start URL. CustomWebViewClient
 * calls back into the IWebViewClientListener methods to intercept navigation, answer HTTP auth
 * challenges and toggle the loading indicator. User actions and a finished login go to the
 * IWebViewClickListener taken from the host in onAttach.
 */
package com.dalnevan.webView.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentWebviewBinding
import com.dalnevan.protocol.IWebViewComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IWebViewContainer
import com.dalnevan.protocol.listener.IWebViewClickListener
import com.dalnevan.webView.listener.IWebViewClientListener
import com.dalnevan.webView.models.WebViewConfig
import com.dalnevan.webView.style.WebViewStyle
import com.dalnevan.webView.viewModels.WebViewViewModel
import com.dalnevan.webView.viewViewClient.CustomWebViewClient

open class WebViewFragment : Fragment(), IWebViewComp, IWebViewClientListener {

    companion object {
        const val LINE_PACKAGE_NAME = "jp.naver.line.android"
        const val LINE_STORE = "https://play.google.com/store/apps/details?id="
        const val LINE_MARKET = "market://details?id="

        const val WEB_VIEW_STYLE = "web_view_style"
        const val WEB_VIEW_CONFIG = "web_view_config"
        const val DEEP_LINK = "deep_link"
        const val URL = "url"
        const val LOTTERY = "LOTTERY"
        /**
         * Packs the values that onCreate and onAttach read back. Style and config must be
         * Parcelable, because onCreate asserts that both are present.
         */
        fun newInstance(
            webViewStyle: WebViewStyle,
            webViewConfig: WebViewConfig,
            deepLink: String,
            url: String,
            isLottery: Boolean
        ) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(WEB_VIEW_STYLE, webViewStyle)
                    putParcelable(WEB_VIEW_CONFIG, webViewConfig)
                    putString(DEEP_LINK, deepLink)
                    putString(URL, url)
                    putBoolean(LOTTERY, isLottery)
                }
            }
    }

    /**
     * Targets the app package directly and checks it with resolveActivity first. If no activity
     * resolves, it falls back to openLineStore. Nothing happens while the fragment is detached,
     * because context is then null.
     */
    override fun openLineApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(LINE_PACKAGE_NAME)
        intent.data = Uri.parse("line://ti/p/@sampleaccount")
        context?.let {
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            } else {
                openLineStore()
            }
        }
    }

    /**
     * The market: scheme is tried first. If startActivity throws, for example when no app handles
     * that scheme, the https store URL for the same package is opened instead. A failure on that
     * second call is not caught.
     */
    override fun openLineStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LINE_MARKET + LINE_PACKAGE_NAME)))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LINE_STORE + LINE_PACKAGE_NAME)))
        }
    }

    override fun getViewFragment(): Fragment {
        return this
    }

    /**
     * Stays null for lottery instances, so every forward through it is skipped.
     */
    private var webViewListener: IWebViewClickListener? = null

    private lateinit var binding: FragmentWebviewBinding
    lateinit var viewModel: WebViewViewModel
    private lateinit var webViewStyle: WebViewStyle
    private var deepLink: String? = null
    /**
     * Holds the start address. The menu actions also receive this value, so they always use the
     * initial URL, not the page currently shown.
     */
    private var url: String = ""

    private lateinit var webViewConfig: WebViewConfig

    private var isLottery = false

    /**
     * Style, config and url use !!, so a fragment created without the newInstance arguments throws
     * here. deepLink may be null, which turns off token interception in shouldOverrideUrlLoading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewStyle = arguments?.getParcelable(WEB_VIEW_STYLE)!!
        webViewConfig = arguments?.getParcelable(WEB_VIEW_CONFIG)!!
        deepLink = arguments?.getString(DEEP_LINK)
        url = arguments?.getString(URL)!!
        isLottery = arguments?.getBoolean(LOTTERY) ?: false
        viewModel = getViewModelBinding()
    }

    fun getViewModelBinding(): WebViewViewModel {
        return ViewModelProvider(this)[WebViewViewModel::class.java]
    }

    /**
     * Runs before onCreate, which is why it reads LOTTERY itself. The host either is the container
     * or supplies one through getCompListener keyed by getCompIdentify(). Any other context leaves
     * the listener null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        var container: IWebViewContainer? = null
        if (context is IWebViewContainer) {
            container = context
        } else if (context is IContainer) {
            container = context.getCompListener(getCompIdentify()) as IWebViewContainer
        }
        isLottery = arguments?.getBoolean(LOTTERY) ?: false
        if (!isLottery) {
            setWebViewClickListener(container?.getWebViewClickListener())
        }
    }

    fun setWebViewClickListener(webViewClickListener: IWebViewClickListener?) {
        webViewListener = webViewClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.style = webViewStyle
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Order matters here. initSetting installs the client before checkBindingData starts the first
     * load, so interception and auth callbacks already apply to that load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetting()
        setEventListener()
        checkTitle()
        checkBindingData()
    }

    /**
     * customTitle() is called twice, so an override should return the same value each time. With
     * no custom title, the header shows the start URL.
     */
    private fun checkTitle() {
        if (customTitle() != null) {
            viewModel.setHeaderTitle(customTitle()!!)
        } else {
            viewModel.setHeaderTitle(url)
        }
    }

    /**
     * Subclasses can override this to supply a header title. Returning null keeps the URL as the
     * title.
     */
    open fun customTitle(): String? {
        return null
    }

    private fun checkBindingData() {
        loadUrl(url, webViewConfig)
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val context = context ?: return false
        val deepLink = deepLink ?: return false
        return if (url.startsWith(deepLink + "?" + context.getString(R.string.eplus_token))) {
            // The login token is everything after the first '='
            val token = url.substring(url.indexOf("=") + 1)
            webViewListener?.onFinishedLogin(token)
            true
        } else if (url.contains(getString(R.string.url_basic_auth_domain_1)) || url.contains(
                getString(R.string.url_basic_auth_domain_2)
            )
        ) {
            // A URL on either basic-auth domain is loaded again through loadUrl, so the loading
            // indicator shows. Returning true cancels the WebView's own navigation.
            loadUrl(url, webViewConfig)
            true
        } else {
            false
        }
    }

    /**
     * Loads only strings starting with "http", which also covers https. A null or non-http value
     * is ignored and leaves the indicator unchanged. The stored config is replaced even when
     * nothing loads.
     */
    private fun loadUrl(url: String?, webViewConfig: WebViewConfig) {
        this.webViewConfig = webViewConfig
        if (url != null && url.startsWith("http")) {
            showLoading()
            binding.wvMain.loadUrl(url)
        }
    }

    /**
     * The client calls this on an auth challenge, and the flag picks which credential pair from
     * webViewConfig is sent.
     */
    override fun httpAuthHandlerProceed(handler: HttpAuthHandler, isEplusUser: Boolean) {
        if (isEplusUser) {
            handler.proceed(
                webViewConfig.eplusUser,
                webViewConfig.eplusPassword
            )
        } else {
            handler.proceed(
                webViewConfig.headerUser,
                webViewConfig.headerPassword
            )
        }
    }

    /**
     * Answers a promoter challenge with the promoter credential pair from the same config.
     */
    override fun httpPromoterProceed(handler: HttpAuthHandler) {
        handler.proceed(webViewConfig.promoterUser, webViewConfig.promoterPassword)
    }

    private fun showLoading() {
        binding.pgLoading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.pgLoading.visibility = View.GONE
    }

    /**
     * The indicator shown by loadUrl is also shown and hidden by the client's page-start and
     * page-finish callbacks.
     */
    override fun onPageStarted() {
        showLoading()
    }

    override fun onPageFinished() {
        hideLoading()
    }

    /**
     * Wide viewport combined with overview mode fits the page to the screen width. The
     * mixed-content mode is set only from Lollipop on.
     */
    private fun initSetting() {
        binding.wvMain.isVerticalScrollBarEnabled = false
        binding.wvMain.isHorizontalScrollBarEnabled = false

        binding.wvMain.settings.apply {
            setSupportZoom(true)
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            saveFormData = false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wvMain.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.wvMain.webViewClient = CustomWebViewClient(this)
    }

    private fun setEventListener() {
        // On ACTION_DOWN, Back steps back through history. With no history, returning false lets
        // the event reach the default back handling, and ACTION_UP always falls through to false.
        binding.wvMain.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }

                }
            }
            false
        }
        // The toolbar's navigation icon does not close the screen itself; it only notifies the
        // listener.
        binding.wvHeader.setNavigationOnClickListener {
            webViewListener?.onClickedToBack()
        }
        // Any item id, including unknown ones, is reported as handled, because the lambda always
        // returns true.
        binding.wvHeader.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_copy_link -> {
                    this.webViewListener?.onClickedToCopyLink(url)
                }
                R.id.action_open_brows -> {
                    this.webViewListener?.onClickedToOpenBrowse(url)
                }
                R.id.action_share_via -> {
                    this.webViewListener?.onClickedToShare(url)
                }
            }
            true
        }
    }

}
