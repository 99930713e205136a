/*
 * Shows one news item in a web view, marks it read and sends off-site links and the back button to
 * the container. newInstance stores styles, config and id in the arguments. onCreate reads the
 * config and id, and onCreateView binds the styles. onViewCreated sets up the WebView with
 * CustomWebViewClient reporting back here, observes the item for promoterId from DataMapper, and
 * launches the read call. Each new non-null item loads its HTML when present, else its link. HTTP
 * auth requests are answered with credentials from the WebViewConfig.
 */
package com.dalnevan.promoter.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalnevan.appPattern.databinding.FragmentPromoterWebviewBinding
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.helpers.HtmlHelper
import com.dalnevan.promoter.styles.PromoterHeaderStyle
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IContainer
import com.dalnevan.protocol.container.IWebViewContainer
import com.dalnevan.protocol.listener.IWebViewClickListener
import com.dalnevan.webView.listener.IWebViewClientListener
import com.dalnevan.webView.models.WebViewConfig
import com.dalnevan.webView.style.WebViewStyle
import com.dalnevan.webView.viewModels.WebViewViewModel
import com.dalnevan.webView.viewViewClient.CustomWebViewClient
import kotlinx.coroutines.launch

/**
 * One promoter news item: its HTML, else its link, in a web view; opening it marks it read.
 * Links to another site go to the host's browser action.
 */
class PromoterWebViewFragment : Fragment(), IBaseComp, IWebViewClientListener {

    /**
     * Argument keys shared by newInstance and the reads in onCreate and onCreateView.
     */
    companion object {
        private const val WEB_VIEW_STYLE = "web_view_style"
        private const val WEB_VIEW_CONFIG = "web_view_config"
        private const val PROMOTER_HEADER_STYLE = "promoter_header_style"
        private const val PROMOTER_ID = "promoter_id"

        fun newInstance(
            webViewStyle: WebViewStyle,
            webViewConfig: WebViewConfig,
            promoterHeaderStyle: PromoterHeaderStyle,
            promoterId: Int
        ): PromoterWebViewFragment = PromoterWebViewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(WEB_VIEW_STYLE, webViewStyle)
                putParcelable(WEB_VIEW_CONFIG, webViewConfig)
                putParcelable(PROMOTER_HEADER_STYLE, promoterHeaderStyle)
                putInt(PROMOTER_ID, promoterId)
            }
        }
    }

    private lateinit var binding: FragmentPromoterWebviewBinding
    private lateinit var viewModel: WebViewViewModel
    private lateinit var webViewConfig: WebViewConfig
    private var webViewListener: IWebViewClickListener? = null
    private var news: PromoterNews? = null
    /**
     * Set from the arguments in onCreate and readable from outside.
     */
    var promoterId: Int = 0
        private set

    /**
     * The identity passed to an IContainer in onAttach to find this fragment's listener.
     */
    override fun getCompIdentify(): COMP = COMP.PROMOTER_WEBVIEW

    override fun getViewFragment(): Fragment = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either the host itself is the web view container, or an IContainer returns one for this
        // fragment. With neither, the listener is null and the back button and off-site links do
        // nothing.
        val container = context as? IWebViewContainer
            ?: (context as? IContainer)?.getCompListener(compIdentify) as? IWebViewContainer
        webViewListener = container?.webViewClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing config falls back to a default WebViewConfig, whose credentials the auth
        // callbacks then use.
        webViewConfig = arguments?.getParcelable(WEB_VIEW_CONFIG) ?: WebViewConfig()
        // Without arguments the id is 0; getInt also returns 0 when the key is absent.
        promoterId = arguments?.getInt(PROMOTER_ID) ?: 0
        // Scoped to this fragment, so the view model survives configuration changes while the view
        // is rebuilt.
        viewModel = ViewModelProvider(this).get(WebViewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromoterWebviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.style = arguments?.getParcelable(WEB_VIEW_STYLE)
        binding.promoterHeaderStyle = arguments?.getParcelable(PROMOTER_HEADER_STYLE)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wvMain.settings.javaScriptEnabled = true
        binding.wvMain.settings.domStorageEnabled = true
        // The client calls back here to decide URL loading and to answer HTTP auth.
        binding.wvMain.webViewClient = CustomWebViewClient(this)
        binding.imgBack.setOnClickListener { webViewListener?.onClickedToBack() }
        // Reset for each new view, so the first item delivered is loaded into the new WebView even
        // if it equals the last one shown.
        news = null
        DataMapper.getInstance().listen().promoterNewsDetail(promoterId).observe(viewLifecycleOwner) {
            // The comparison uses equals, so re-delivery of an equal item does not reload the page
            // and lose its navigation.
            if (it != null && it != news) {
                news = it
                show(it)
            }
        }
        // Runs in the fragment's lifecycle scope, is cancelled when the fragment is destroyed, and
        // is launched again each time a view is created.
        lifecycleScope.launch {
            DataMapper.getInstance().action().onPromoterNewsHasRead(promoterId)
        }
    }

    private fun show(item: PromoterNews) {
        binding.wvMain.visibility = View.VISIBLE
        // isEmpty is true for null or "", so HTML wins over the link. With both empty, the view is
        // shown but nothing is loaded.
        if (!TextUtils.isEmpty(item.html)) {
            binding.wvMain.loadDataWithBaseURL("", item.html ?: "", "text/html", "UTF-8", "")
        } else if (!TextUtils.isEmpty(item.link)) {
            binding.wvMain.loadUrl(item.link ?: "")
        }
    }

    /**
     * Returning false lets the WebView load the URL itself; returning true means the URL was
     * handled here and the WebView does not load it.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // Pages of the news item's own site stay here; any other site opens through the host.
        if (HtmlHelper.getDomainName(url) == HtmlHelper.getDomainName(news?.link)) {
            return false
        }
        webViewListener?.onClickedToOpenBrowse(url)
        return true
    }

    /**
     * The flag from the web client picks which pair of credentials from the config answers the
     * challenge.
     */
    override fun httpAuthHandlerProceed(handler: HttpAuthHandler, isEplusUser: Boolean) {
        if (isEplusUser) {
            handler.proceed(webViewConfig.eplusUser, webViewConfig.eplusPassword)
        } else {
            handler.proceed(webViewConfig.headerUser, webViewConfig.headerPassword)
        }
    }

    override fun httpPromoterProceed(handler: HttpAuthHandler) {
        handler.proceed(webViewConfig.promoterUser, webViewConfig.promoterPassword)
    }

    /**
     * Page start, page end and the Line callbacks need no action on this screen.
     */
    override fun onPageStarted() {}

    override fun onPageFinished() {}

    override fun openLineApp() {}

    override fun openLineStore() {}
}
