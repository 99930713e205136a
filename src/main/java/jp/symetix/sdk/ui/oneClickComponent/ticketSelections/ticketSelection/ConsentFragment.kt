/*
 * Shows a full-screen, transparent dialog that holds a bottom sheet, fetches the consent terms for
 * an event and sale, and shows them in a WebView. On agreement, it opens the ticket list for the
 * chosen seat type. newInstance packs the positions and ids into arguments, and onCreate reads
 * them back. onViewCreated then sets up the sheet and WebView client, subscribes to results and
 * starts the request. The fetch result sets isShowBox and loads a URL or inline HTML.
 * WebViewClient callbacks set isLoadWebSuccess and decide whether the content, button and checkbox
 * appear. On agreement, the seat type is read from mapItems, which is fed by the shared ticket
 * selection view model.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.databinding.FragmentConsentBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.gone
import jp.symetix.sdk.utils.goneIf
import jp.symetix.sdk.utils.logger
import jp.symetix.sdk.utils.replaceFragment
import jp.symetix.sdk.utils.ticketSelectionViewModel
import jp.symetix.sdk.utils.visible

/**
 * Dependencies are injected manually in onAttach, so viewModelFactory is ready before the
 * consentViewModel delegate is first read.
 */
class ConsentFragment : DialogFragment(), Injectable {
    private var eventId = ""
    private var saleId = ""
    /**
     * Filled from the fetch result; a non-blank linkUrl is loaded in preference to html.
     */
    private var html = ""
    private var linkUrl = ""
    private var tabPosition = 0
    private var positionItemSeatType = 0
    /**
     * Starts true, is reset to true at each page start and is cleared only by timeout or connect
     * errors; it gates the reveal in onPageFinished and the checkbox visibility.
     */
    private var isLoadWebSuccess = true
    /**
     * Seat type lists keyed by tab position; replaced only when the observed map is non-empty, so
     * an empty emission keeps the previous contents.
     */
    private var mapItems = SparseArray<MutableList<SeatTypeAndSale>>()
    private lateinit var viewBinding: FragmentConsentBinding
    private lateinit var consentBottomSheet: BottomSheetBehavior<View>

    /**
     * Set from the fetch result; decides whether the checkbox is shown and how much bottom padding
     * the page gets.
     */
    private var isShowBox = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val consentViewModel: ConsentViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: positions 0 and ids empty; orEmpty also maps a
        // missing string key to "".
        arguments?.let {
            tabPosition = it.getInt(TAB_POSITION)
            positionItemSeatType = it.getInt(ITEM_POSITION)
            eventId = it.getString(EVENT_ID).orEmpty()
            saleId = it.getString(SALE_ID).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_consent, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The WebViewClient and click handlers are installed before subscribeUi, so a result
        // delivered straight away still loads through the client whose callbacks reveal the
        // content.
        initConsentBottomSheet(tabPosition, positionItemSeatType)
        subscribeUi()
        initLoadingData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.isShowing) {
            logger.debug("dialog isShowing")
        }
        // requestFeature must run before the dialog's content is set, which is why it is done
        // here, before the view is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            // A transparent window background leaves only the bottom sheet visible over the
            // full-screen dialog.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun subscribeUi() {
        ticketSelectionViewModel().groupSeatTypeByStatus.observe(viewLifecycleOwner) {
            it?.let {
                if (it.size() > 0) {
                    mapItems = it
                }
            }
        }

        // Success loads the consent page; Failure replaces the loading view with an error state;
        // any other result is ignored.
        consentViewModel.resultFetchConsent.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Result.Success -> {
                    result.data.data.apply {
                        html = this?.html ?: ""
                        linkUrl = this?.url ?: ""
                        isShowBox = this?.isCheckboxShow!!
                        viewBinding.llConsentForm.evState.gone()
                        viewBinding.llConsentForm.wvConsent.visible()
                        // A URL wins over inline HTML; if both are blank, nothing is loaded into
                        // the WebView.
                        if (linkUrl.isNotBlank()){
                            logger.debug("linkUrl $linkUrl")
                            viewBinding.llConsentForm.wvConsent.loadUrl(linkUrl)
                        }else if (!html.isNullOrBlank()){
                            logger.debug("html $html")
                            viewBinding.llConsentForm.wvConsent.loadData(
                                html,
                                "",
                                null
                            )
                        }
                    }
                }

                is Result.Failure -> {
                    // Starts with the server message, replaced by localized text for IO exceptions
                    // and timeouts; if the message is still blank or null, no error state is
                    // shown.
                    var errorMessage = result.message
                    when (result.code.toApiErrorCode()) {
                        BaseDataSource.ApiErrorCode.IO_EXCEPTION -> {
                            errorMessage = getString(R.string.error_no_internet)
                        }

                        BaseDataSource.ApiErrorCode.TIMEOUT -> {
                            errorMessage = getString(R.string.error_timeout)
                        }

                        else -> {}
                    }
                    if (!errorMessage.isNullOrBlank()) {
                        showErrorState(errorMessage)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Called from onPageFinished; the isAdded check keeps getString from running when the page
     * finishes after the fragment has left its activity.
     */
    private fun initCheckBoxConsent() {
        if (this.isAdded){
            viewBinding.llConsentForm.apply {
                // The checkbox frame is hidden when the box is disabled or the page failed to
                // load.
                flCheckConsent.goneIf(isShowBox.not() || isLoadWebSuccess.not())
                // Without a checkbox the button starts in its active text and colour; the agree
                // handler compares against this text, so the button text doubles as the agreement
                // state.
                if (!isShowBox) {
                    btnConsentNext.text = getString(R.string.consent_text_button)
                    btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
                }
                // Checking switches the button to active text and colour, and unchecking switches
                // it to the inactive text and grey colour; each toggle logs its own analytics
                // event.
                ckbAccept.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC28_CHECKBOXSELECT)
                        btnConsentNext.text = getString(R.string.consent_text_button)
                        btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.EDSDKPrimaryLinkColor)
                    } else {
                        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC28_OC28CHECKBOXERROR)
                        btnConsentNext.text = getString(R.string.consent_text_button_inactive)
                        btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.EDSDKActiveGreyColor)
                    }
                }
            }
        }
    }

    /**
     * Hides every other part, including the loading spinner, so only the error view with its retry
     * control remains.
     */
    private fun showErrorState(errorMessage: String) {
        viewBinding.llConsentForm.apply {
            evState.visible()
            evState.setMessage(errorMessage)
            pbLoading.gone()
            cnsvConsent.gone()
            btnConsentNext.gone()
            wvConsent.gone()
            flCheckConsent.gone()
        }
    }

    private fun showLoading() {
        viewBinding.llConsentForm.apply {
            evState.gone()
            flCheckConsent.gone()
            pbLoading.visible()
            cnsvConsent.gone()
            btnConsentNext.gone()
            wvConsent.gone()
        }
    }

    /**
     * Checks connectivity before requesting; the retry control calls this again, so a retry goes
     * back through the offline check.
     */
    private fun initLoadingData() {
        if (!AppUtils.isConnectedToInternet(requireContext())) {
            showErrorState(getString(R.string.error_offline))
        } else {
            showLoading()
            consentViewModel.setConsentInput(eventId, saleId)
        }
    }

    private fun initConsentBottomSheet(tabPosition: Int, positionItemSeatType: Int) {
        this.tabPosition = tabPosition
        this.positionItemSeatType = positionItemSeatType
        consentBottomSheet = BottomSheetBehavior.from(viewBinding.llConsentForm.consentBottomSheet)
        // Expands 50 ms after setup and only then makes the sheet hideable.
        Handler().postDelayed({
            consentBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            consentBottomSheet.isHideable = true
        }, 50)
        consentBottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Collapsing or hiding dismisses the dialog, but only a collapse logs the swipe event;
            // the close button collapses the sheet, so it goes through this path too.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismissAllowingStateLoss()
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC28_OC20SWIPE)
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissAllowingStateLoss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Retry re-runs the offline check and the consent request.
        viewBinding.llConsentForm.evState.findViewById<TextView>(R.id.tv_retry).click {
            initLoadingData()
        }

        viewBinding.llConsentForm.btnConsentNext.click {
            // Only the active button text counts as agreement; any other text, such as
            // consent_text_button_inactive after unchecking, logs an error event and shows an
            // error dialog instead.
            if (viewBinding.llConsentForm.btnConsentNext.text.toString() == getString(R.string.consent_text_button)) {
                dismissAllowingStateLoss()
                // Looks up the seat type list by tab, then the item by position; this needs
                // mapItems to hold an entry for tabPosition with at least positionItemSeatType + 1
                // items.
                val ticketSelectedId =
                    mapItems[tabPosition][positionItemSeatType].deepSeatType.id!!

                AnalyticsLogger.getInstance().apply {
                    logEvent(AnalyticsEventIds.GA_OC28_OC25AGREESELECT)
                }

                // Clears the tab's note and selected tickets before the ticket list for the new
                // seat type replaces the current screen.
                ticketSelectionViewModel().apply {
                    resetNoteById(tabPosition)
                    deleteTicketSelectedByTab(tabPosition)
                }
                // Swaps the content of base_frame for the ticket list of the agreed seat type,
                // passing an empty second argument and the same tab position.
                replaceFragment(
                    parentFragmentManager,
                    R.id.base_frame,
                    TicketListFragment.newInstance(ticketSelectedId, "", tabPosition),
                    "tag"
                )
            } else {
                AnalyticsLogger.getInstance().apply {
                    logEvent(AnalyticsEventIds.GA_OC28_OC28CHECKBOXERROR)
                }
                (requireActivity() as BaseActivity).showErrorDialog(
                    getString(R.string.consent_title_not_check),
                    getString(R.string.error_not_read_consent)
                )
            }
        }
        consentViewModel.setConsentInput(eventId, saleId)

        // JavaScript must be enabled for the padding script injected in onPageFinished to run.
        viewBinding.llConsentForm.wvConsent.apply {
            settings.javaScriptEnabled = true
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.domStorageEnabled = true
            settings.setAppCacheEnabled(true)
        }
        viewBinding.llConsentForm.wvConsent.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewBinding.llConsentForm.pbLoading.visible()
                // Clears any failure from a previous load so that each new page starts out as
                // successful.
                isLoadWebSuccess = true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Only timeouts and connection failures switch to the error state; other error
                // codes keep isLoadWebSuccess true, so the page is still revealed when it
                // finishes.
                if (errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT) {
                    isLoadWebSuccess = false
                    val errorMessage = getString(R.string.error_no_internet)
                    showErrorState(errorMessage)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Worked case: with the checkbox shown the body gets 120px of bottom padding for
                // checkbox plus button, and without it 66px for the button alone.
                if (isLoadWebSuccess) {
                    // Pad the page bottom so the content isn't hidden behind the button area
                    val javascript =
                        if (isShowBox) {
                            "javascript:(function(){ document.body.style.paddingBottom = '120px'})();"
                        } else {
                            "javascript:(function(){ document.body.style.paddingBottom = '66px'})();"
                        }
                    // A javascript: URL runs the script against the page already loaded instead of
                    // navigating away.
                    view?.loadUrl(javascript)
                    viewBinding.llConsentForm.apply {
                        pbLoading.gone()
                        cnsvConsent.visible()
                        btnConsentNext.visible()
                    }
                    initCheckBoxConsent()
                }
            }
        }

        // Collapsing here triggers the sheet callback, which dismisses the dialog; besides the
        // close event, that path also logs the swipe event.
        viewBinding.llConsentForm.ivClose.click {
            consentBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC28_CLOSE)
        }
    }

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same keys for the values
     * to survive recreation.
     */
    companion object {
        private const val TAB_POSITION = "tab_position"
        private const val ITEM_POSITION = "item_position"
        private const val EVENT_ID = "event_id"
        private const val SALE_ID = "sale_id"
        fun newInstance(
            tabPosition: Int,
            itemPosition: Int,
            eventId: String,
            saleId: String
        ): ConsentFragment {
            val fragment = ConsentFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_POSITION, tabPosition)
            bundle.putInt(ITEM_POSITION, itemPosition)
            bundle.putString(EVENT_ID, eventId)
            bundle.putString(SALE_ID, saleId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
