/*
 * Shows a flash report inside a WebView, either as HTML pushed through the view model or by
 * loading the report's link, with a loading indicator and an error panel around it. onCreate reads
 * the style, config and report id that newInstance stored in the arguments. onCreateView binds the
 * view model and routes its color LiveData into the loading and error styles. onViewCreated
 * configures the WebView, then observes the report detail and the fetching state to choose between
 * spinner, content and error. The fields flashReportNews, flashReportFetching, isDataFetched and
 * isPrevenReloadByNetwork are shared by those observers, and clicks on foreign-domain links and
 * the back button go to the listener found in onAttach.
 */
package com.dalnevan.flashReport.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.appPattern.BuildConfig
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.databinding.FragmentFlashreportWebviewBinding
import com.dalnevan.appPattern.styles.bgColor
import com.dalnevan.appPattern.styles.indeterminateTintColor
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.common.commonErrorView.btnRetryBackgroundDrawable
import com.dalnevan.common.commonErrorView.btnRetryTextColor
import com.dalnevan.common.commonErrorView.buttonRetry
import com.dalnevan.common.commonErrorView.descriptionColor
import com.dalnevan.common.commonErrorView.descriptionError
import com.dalnevan.common.commonErrorView.iconErrorTintColor
import com.dalnevan.common.commonErrorView.titleColor
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.commonViews.loading.ILoadingView
import com.dalnevan.commonViews.loading.LoadingView
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.flashReport.styles.FlashReportHeaderStyle
import com.dalnevan.flashReport.viewModels.FlashReportWebViewViewModel
import com.dalnevan.helpers.HtmlHelper
import com.dalnevan.protocol.IFlashReportWebViewComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IWebViewContainer
import com.dalnevan.protocol.listener.IWebViewClickListener
import com.dalnevan.webView.listener.IWebViewClientListener
import com.dalnevan.webView.models.WebViewConfig
import com.dalnevan.webView.style.WebViewStyle
import com.dalnevan.webView.viewViewClient.CustomWebViewClient

/**
 * The fragment is its own WebView client listener, since it is passed to CustomWebViewClient in
 * initSetting, and it is also the error panel's retry listener.
 */
class FlashReportWebViewFragment : Fragment(), IFlashReportWebViewComp, IWebViewClientListener, ICommonErrorListener {

    companion object {
        const val WEB_VIEW_STYLE = "web_view_style"
        const val WEB_VIEW_CONFIG = "web_view_config"
        const val flashReport_HEADER_STYLE = "flashReport_style"
        const val flashReport_ID = "flashReport_id"

        /**
         * onCreate reads these arguments back with !!, so a fragment created without this factory,
         * or without the same keys, throws on creation.
         */
        fun newInstance(
            webViewStyle: WebViewStyle,
            webViewConfig: WebViewConfig,
            flashReportHeaderStyle: FlashReportHeaderStyle,
            flashReportId: Int
        ): FlashReportWebViewFragment {
            val webViewFragment = FlashReportWebViewFragment()

            val args = Bundle()
            args.putParcelable(WEB_VIEW_STYLE, webViewStyle)
            args.putParcelable(WEB_VIEW_CONFIG, webViewConfig)
            args.putParcelable(flashReport_HEADER_STYLE, flashReportHeaderStyle)
            args.putInt(flashReport_ID, flashReportId)
            webViewFragment.arguments = args
            return webViewFragment
        }
    }

    private lateinit var webViewStyle: WebViewStyle
    private lateinit var webViewConfig: WebViewConfig
    private lateinit var flashReportHeaderStyle: FlashReportHeaderStyle
    /**
     * Stays null when there are no arguments, and in that case no report observers are registered.
     */
    private var flashReportId: Int? = null
    /**
     * Holds the last value from the detail observer; the display checks and the domain comparison
     * in shouldOverrideUrlLoading read it.
     */
    private var flashReportNews: FlashReport? = null
    private var isDataFetched: Boolean = false

    private lateinit var binding: FragmentFlashreportWebviewBinding
    lateinit var viewModel: FlashReportWebViewViewModel
    private var loadingView: ILoadingView? = null

    private var webViewListener: IWebViewClickListener? = null

    /**
     * While true, both report observers return early and onPageFinished keeps the spinner;
     * onClickRetry resets it to false.
     */
    private var isPrevenReloadByNetwork: Boolean = false

    /**
     * Starts true, so a detail that arrives before any fetching state shows the spinner instead of
     * content.
     */
    private var flashReportFetching: Boolean = true

    /**
     * Holds the string resource chosen by addEmptyView, and onClickRetry branches on it; it is 0
     * until the first error is shown.
     */
    private var errorDescription = 0

    override fun getFlashReportId(): Int {
        return flashReportId ?: 0
    }

    /**
     * Results of this request come back through the observers registered in
     * listenFlashReportChanged.
     */
    private fun reloadData() {
        viewModel.getFlashReport(context)
    }

    override fun getViewFragment(): Fragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewStyle = arguments?.getParcelable<WebViewStyle>(WEB_VIEW_STYLE)!!
        webViewConfig = arguments?.getParcelable<WebViewConfig>(WEB_VIEW_CONFIG)!!
        flashReportHeaderStyle = arguments?.getParcelable<FlashReportHeaderStyle>(flashReport_HEADER_STYLE)!!
        flashReportId = arguments?.getInt(flashReport_ID)
        viewModel = getViewModelBinding()
    }

    private fun getViewModelBinding(): FlashReportWebViewViewModel {
        return ViewModelProvider(this).get(FlashReportWebViewViewModel::class.java)
    }

    /**
     * The host is either an IWebViewContainer itself or an IContainer that returns one for this
     * component's identifier. If it is neither, webViewListener stays null and back and browser
     * clicks are dropped, and a non-matching listener makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? IWebViewContainer
            ?: (context as? IContainer)?.let { it.getCompListener(getCompIdentify()) as IWebViewContainer }).also {
            webViewListener = it?.getWebViewClickListener()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFlashreportWebviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.style = webViewStyle
        binding.flashReportHeaderStyle = flashReportHeaderStyle
        binding.lifecycleOwner = viewLifecycleOwner
        listenStyleChanged()

        // Applies the style as it is now; the observer on emptyViewStyleLiveData in
        // listenStyleChanged reapplies it on later changes.
        binding.vError.setCommonErrorStyle(viewModel.emptyViewStyleLiveData.value)
        binding.vError.setListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetting()
        setEventListener()
        checkBindingData()

        listenFlashReportChanged()
    }

    /**
     * Each color LiveData writes into a style LiveData through extension helpers, and the last two
     * observers push those styles to the loading and error views. Null colors become 0. The
     * description color is set from both secondaryContentColor and primaryContentSubColor, so
     * whichever emits later wins.
     */
    private fun listenStyleChanged() {
        viewModel.primaryColor.observe(viewLifecycleOwner) {
            iconErrorTintColor(viewModel.emptyViewStyleLiveData, it ?: 0)
        }

        viewModel.baseColor.observe(viewLifecycleOwner) {
            viewModel.loadingViewStyleLiveData.bgColor(it ?: 0)
        }

        viewModel.secondaryContentColor.observe(viewLifecycleOwner) {
            viewModel.loadingViewStyleLiveData.indeterminateTintColor(it ?: 0)
            descriptionColor(viewModel.emptyViewStyleLiveData, it ?: 0)
        }
        viewModel.primaryContentColor.observe(viewLifecycleOwner) {
            titleColor(viewModel.emptyViewStyleLiveData, it ?: 0)
            btnRetryTextColor(viewModel.emptyViewStyleLiveData,it ?: 0)
        }

        viewModel.primaryContentSubColor.observe(viewLifecycleOwner) {
            descriptionColor(viewModel.emptyViewStyleLiveData, it ?: 0)
        }

        viewModel.buttonRetryResource.observe(viewLifecycleOwner) {
            btnRetryBackgroundDrawable(viewModel.emptyViewStyleLiveData, it ?: 0)
        }

        // When no loading view is currently shown, the style is simply not applied.
        viewModel.loadingViewStyleLiveData.observe(viewLifecycleOwner) { loadingViewStyle ->
            loadingView?.setStyle(loadingViewStyle)
        }

        viewModel.emptyViewStyleLiveData.observe(viewLifecycleOwner) { emptyViewStyle ->
            binding.vError.setCommonErrorStyle(emptyViewStyle)
        }
    }

    /**
     * The spinner is added before the id check, so it still appears when there is no id and
     * nothing will replace it.
     */
    private fun listenFlashReportChanged() {
        // add loading view first
        addLoadingView()

        val flashReportId = flashReportId ?: return
        // The report is stored before the early return, so the fetching observer always compares
        // against the latest value. Non-null data cancels any pending timeout error.
        viewModel.getFlashReportDetail(flashReportId).observe(viewLifecycleOwner) {
            flashReportNews = it
            if(isDataFetched || isPrevenReloadByNetwork){
                return@observe
            }
            if (it != null) {
                view?.removeCallbacks(runnableCheckShowError)
            }
            flashReportDataCheck()
        }

        // Example: if fetching turns false while the detail is still null, the error panel appears
        // after 5000 ms unless a non-null detail arrives first and removes the callback. If the
        // current detail differs from flashReportNews because the detail observer has not
        // delivered yet, flashReportDataCheck runs with the fresh state.
        viewModel.flashReportFetching.observe(viewLifecycleOwner) {
            if(isDataFetched || isPrevenReloadByNetwork){
                return@observe
            }
            view?.removeCallbacks(runnableCheckShowError)

            flashReportFetching = it

            // This observer is registered only after flashReportId was found non-null at the top
            // of this method.
            val flashReport = viewModel.getFlashReportDetail(this.flashReportId!!).value
            if (flashReport == null) {
                // check show error when reload over timeout
                view?.postDelayed(runnableCheckShowError, 5000)
                return@observe
            } else if (flashReport != flashReportNews) {
                flashReportDataCheck()
                return@observe
            } else if (flashReportNews == null) {
                return@observe
            }
            checkAndShowFlashReportData()
        }
    }

    private fun flashReportDataCheck() {
        if (flashReportFetching) {
            // start or re-fetching
            addLoadingView()
            checkHideError()
        } else {
            checkHideError()
            checkAndShowFlashReportData()
        }
    }

    /**
     * HTML takes priority and is handed to the view model; checkBindingData's observer then loads
     * it. Without HTML, being offline shows the error panel, while being online loads the link.
     * When both are empty and the device is online, nothing changes.
     */
    private fun checkAndShowFlashReportData() {
        if (!TextUtils.isEmpty(flashReportNews?.html)) {
            viewModel.setWebViewContent(flashReportNews?.html ?: "")
            return
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            removeLoadingView()
            addEmptyView()
        } else {
            if (!TextUtils.isEmpty(flashReportNews?.link)) {
                addLoadingView()
                binding.wvMain.visibility = View.VISIBLE
                // The isEmpty check just above guarantees the link is non-null here.
                binding.wvMain.loadUrl(flashReportNews?.link!!)
            }
        }
    }

    /**
     * Kept as a field so that postDelayed and removeCallbacks refer to the same instance.
     */
    private val runnableCheckShowError = Runnable {
        checkShowError()
    }

    private fun checkShowError() {
        removeLoadingView()
        addEmptyView()
    }

    private fun checkHideError() {
        removeEmptyView()
    }

    /**
     * Cancels the pending timeout so the error panel is not shown while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        view?.removeCallbacks(runnableCheckShowError)
    }

    /**
     * Online means the report was not found, so a retry button is labeled as well; offline gets
     * the generic description. The chosen id is kept for onClickRetry.
     */
    @Synchronized
    private fun addEmptyView() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            errorDescription = (R.string.not_found)
            buttonRetry(viewModel.emptyViewStyleLiveData, R.string.not_found_retry)
        } else {
            errorDescription = (R.string.error_view_description)
        }
        descriptionError(viewModel.emptyViewStyleLiveData,errorDescription)
        binding.wvMain.visibility = View.GONE

        binding.clError.visibility = View.VISIBLE
    }

    @Synchronized
    private fun removeEmptyView() {
        binding.clError.visibility = View.GONE
    }

    /**
     * Empty or null HTML is ignored, so clearing the value does not blank a page that is already
     * loaded.
     */
    private fun checkBindingData() {
        viewModel.html.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                binding.wvMain.visibility = View.VISIBLE
                binding.wvMain.loadDataWithBaseURL("", it, "text/html", "UTF-8", "");
            }
        }
    }

    /**
     * Navigation inside the report link's domain stays in the WebView (false). Any other domain is
     * handed to the listener to open in a browser, and true stops the WebView from loading it.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        val domain2 = HtmlHelper.getDomainName(url)
        val domain1 = HtmlHelper.getDomainName(flashReportNews?.link)
        val isValid = (domain2 == domain1)
        if (!isValid) {
            startBrowser(url)
            return true
        }
        return false
    }

    private fun startBrowser(url: String?) {
        url?.let {
            webViewListener?.onClickedToOpenBrowse(it)
        }
    }

    /**
     * @param handler : the {@link android.webkit.HttpAuthHandler} used to set the WebView's response
     * @param isEplusUser : whether the e-plus credentials are used instead of the header ones
     */
    override fun httpAuthHandlerProceed(handler: HttpAuthHandler, isEplusUser: Boolean) {
        // Credentials come from the WebViewConfig given in the fragment arguments.
        if (isEplusUser) {
            handler.proceed(webViewConfig.eplusUser, webViewConfig.eplusPassword)
        } else {
            handler.proceed(webViewConfig.headerUser, webViewConfig.headerPassword)
        }
    }

    /**
     * @param handler : the {@link android.webkit.HttpAuthHandler} used to set the WebView's response
     */
    override fun httpPromoterProceed(handler: HttpAuthHandler) {
        handler.proceed(webViewConfig.promoterUser, webViewConfig.promoterPassword)
    }

    /**
     * The null check means only one LoadingView is added, however often this is called;
     * removeLoadingView resets the field so the next call creates a fresh one. Without a context,
     * the view is created but not attached, and later calls do nothing until it is removed.
     */
    @Synchronized
    private fun addLoadingView() {
        if (loadingView == null) {
            loadingView = LoadingView()
            loadingView?.let {
                context?.let { context ->
                    binding.fmContent.addView(it.inflateView(context, binding.wvMain))
                }
            }
        }
    }

    @Synchronized
    private fun removeLoadingView() {
        loadingView?.let {
            binding.fmContent.removeView(it.getView())
        }
        loadingView = null
    }

    /**
     * Called by CustomWebViewClient whenever the WebView begins loading a page.
     */
    override fun onPageStarted() {
        addLoadingView()
    }

    /**
     * The spinner is kept while isPrevenReloadByNetwork is true, and removed otherwise.
     */
    override fun onPageFinished() {
        if (!isPrevenReloadByNetwork) {
            removeLoadingView()
        }
    }

    /**
     * The WebView uses a software layer, mixed content in compatibility mode from API 21, and
     * content debugging only in debug builds. The client set last receives the page and auth
     * callbacks handled above.
     */
    private fun initSetting() {
        binding.wvMain.isVerticalScrollBarEnabled = false
        binding.wvMain.isHorizontalScrollBarEnabled = false
        binding.wvMain.settings.setSupportZoom(true)
        binding.wvMain.settings.javaScriptEnabled = true
        binding.wvMain.settings.setGeolocationEnabled(true)
        binding.wvMain.settings.loadWithOverviewMode = true
        binding.wvMain.settings.useWideViewPort = true

        binding.wvMain.settings.domStorageEnabled = true
        //Control File
        binding.wvMain.settings.allowFileAccess = false
        binding.wvMain.settings.allowContentAccess = false
        //Save Form Data
        binding.wvMain.settings.saveFormData = false

        binding.wvMain.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wvMain.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.wvMain.webViewClient = CustomWebViewClient(this)
    }

    private fun setEventListener() {
        // Only key-down events are handled. Back goes back in the WebView history when it can and
        // consumes the event; otherwise false lets the host handle it.
        binding.wvMain.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                val webView = v as WebView
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                        webView.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        binding.imgBack.setOnClickListener {
            webViewListener?.onClickedToBack()
        }
    }

    /**
     * A not_found error (online but no content) asks the listener to open PL10. Any other value,
     * including 0 before any error, clears the flag, hides the WebView and the panel, and reloads
     * after 200 ms on the current thread's looper.
     */
    override fun onClickRetry() {
        if (errorDescription != R.string.not_found) {
            isPrevenReloadByNetwork = false
            binding.wvMain.visibility = View.GONE
            removeEmptyView()
            Handler().postDelayed({
                reloadData()
            }, 200)
        } else {
            webViewListener?.onClickedToOpenPL10()
        }
    }

    /**
     * Required by the implemented interfaces; this fragment does nothing for it.
     */
    override fun openLineApp() {}

    override fun openLineStore() {}

}
