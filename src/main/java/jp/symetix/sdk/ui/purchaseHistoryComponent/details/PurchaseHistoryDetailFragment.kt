/*
 * Shows one purchase-history order: it reads an order id from the fragment arguments, puts it into
 * a view model, and rebuilds the screen each time the view model's dataAvailableVerify emits a
 * result paired with a smart-ticket list. On success the order is stored, the single submit button
 * is configured into one of several ticket modes, and the list adapter receives view items built
 * by the view model; on failure an error panel is shown instead. Taps from the adapter come back
 * through the presenter methods, and the fields written by the observer (order, URLs, ticket list,
 * ticketType) are read later by the click handlers, so those handlers assume a successful load has
 * already happened. Returning from login or from the footer web view reloads the order.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.api.BaseDataSource.ApiErrorCode
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.core.model.api.OrderHistoryDetailsApi
import jp.symetix.sdk.core.model.api.OrderHistorySmartTicketApi
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus
import jp.symetix.sdk.databinding.FragmentPurchaseHistoryDetailBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.purchaseHistoryComponent.SmartTicketWebViewActivity
import jp.symetix.sdk.ui.qrTicketComponent.qrticket.QRTicketDetailFragment
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailActivity
import jp.symetix.sdk.ui.smartTicketComponent.gatePass.GatePassFragment
import jp.symetix.sdk.ui.smartTicketComponent.navigator.SmartTicketNavigation
import jp.symetix.sdk.ui.smartTicketComponent.tracking.SmartTicketTrackingViewModel
import jp.symetix.sdk.ui.widget.MyLinearLayoutManager
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.applyBackgroundColorBasedOnMode
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.logger

/**
 * Open so subclasses can override the close-button callback, the close-button flag, QR navigation
 * and the footer URL.
 */
open class PurchaseHistoryDetailFragment : BaseFragment(), Injectable, PurchaseHistoryDetailPresenter {

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mAdapter: PurchaseHistoryDetailAdapter

    protected lateinit var binding: FragmentPurchaseHistoryDetailBinding

    /**
     * Scoped to this fragment, so its state, including the order id and the open or closed detail
     * flag, lives as long as this fragment does.
     */
    internal val viewModel: PurchaseHistoryDetailViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so tracking calls go to an instance shared with other fragments
     * of the same activity.
     */
    internal val trackingViewModel: SmartTicketTrackingViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned only by a successful load in subscribeUi; the submit click for SMART_TICKET and
     * tapPerformanceMore read it, and both can only be reached after that load.
     */
    private lateinit var orderHistoryDetailsApi: OrderHistoryDetailsApi

    /**
     * Filled from the ORDER_ID argument in onCreate and passed on as an empty string wherever it
     * is null.
     */
    private var orderId: String? = ""

    private var smartTicketUrl: String = ""

    /**
     * Selects what the submit button does; it starts as NORMAL_TICKET, which makes a tap do
     * nothing until statusOfSubmitButton chooses another mode.
     */
    private var ticketType: TicketType = TicketType.NORMAL_TICKET
    private var errorCode: ApiErrorCode? = null

    private var qrTicketUrl: String = ""

    /**
     * Second element of each dataAvailableVerify emission; statusOfSubmitButton reads it to choose
     * among the hidden, empty, gate pass and detail modes.
     */
    private var mTicketList: List<SmartTicket> = listOf()

    /**
     * Default for isShowCloseButton(); nothing in this class changes it, so it only takes effect
     * through an override.
     */
    private var isShowCloseButton: Boolean = false

    /**
     * Passed unchanged into every createViewItem call; here it is an empty lambda.
     */
    protected open val onClickedCloseButton: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before anything else reads spUtils or viewModelFactory, and the
        // factory is needed the first time either view model is accessed.
        AppInjector.appComponent.inject(this)
        orderId =
            arguments!!.getString(ORDER_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_history_detail,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before subscribeUi, so the adapter and the click listeners already exist
        // when the first result is delivered.
        initViews()
        subscribeUi()
    }

    private fun initViews() {
        with(binding) {
            layoutHeader.tvHeaderTitle.text = getString(R.string.purchase_history_detail_title)
            // If the child fragment manager has nothing on its back stack, the tap leaves through
            // the activity and logs T2_BACK; otherwise it pops the navigation back stack and sends
            // the T2 to T1 back tracking event.
            layoutHeader.tvBack.click {
                val childCount = childFragmentManager.backStackEntryCount
                if (childCount == 0) {
                    requireActivity().onBackPressed()
                    AnalyticsLogger.instance.logEvent(AnalyticsEventIds.T2_BACK)
                } else {
                    findNavController().popBackStack()
                    trackingViewModel.trackingClickBackT2T1()
                }
            }
            mAdapter = PurchaseHistoryDetailAdapter(this@PurchaseHistoryDetailFragment)
            rvPurchaseHistoryDetail.layoutManager =
                MyLinearLayoutManager(requireContext())
            rvPurchaseHistoryDetail.adapter = mAdapter
            // Each branch relies on fields set during the last successful load; EMPTY_SMART_TICKET
            // and NORMAL_TICKET fall into the empty else, so a tap does nothing in those modes.
            btnSubmit.click {
                when (ticketType) {
                    TicketType.SMART_TICKET -> {
                        lifecycleScope.launch {
                            startActivity(
                                SmartTicketWebViewActivity.createIntent(
                                    context,
                                    smartTicketUrl
                                )
                            )
                        }
                        // Analytics parameters come from the loaded order, and null event names
                        // become empty strings; the bundle is sent after the web view activity has
                        // been requested.
                        val bundle = Bundle().apply {
                            putString(
                                AnalyticsParam.EVENT_NAME.getStringValue(),
                                orderHistoryDetailsApi.eventName ?: ""
                            )
                            putString(
                                AnalyticsParam.EVENT_ADDITIONAL_NAME.getStringValue(),
                                orderHistoryDetailsApi.eventAdditionalName ?: ""
                            )
                            putString(
                                AnalyticsParam.REQUESTS_SEGMENTS_NAME.getStringValue(),
                                orderHistoryDetailsApi.requestsSegmentsName()
                            )
                            putInt(
                                AnalyticsParam.REQUESTS_SEGMENTS_PRICE.getStringValue(),
                                orderHistoryDetailsApi.requestsSegmentsPrice()
                            )
                            putString(
                                AnalyticsParam.REQUESTS_SEGMENTS_QUANTITY.getStringValue(),
                                orderHistoryDetailsApi.requestsSegmentsSumQuantity()
                            )
                            putString(
                                AnalyticsParam.SALES_TYPE.getStringValue(),
                                orderHistoryDetailsApi.sales.type
                            )
                            putString(
                                AnalyticsParam.SALES_NAME.getStringValue(),
                                orderHistoryDetailsApi.sales.name
                            )
                        }
                        trackingViewModel.trackingClickDownloadSmartTicket(bundle)
                    }
                    TicketType.QR_TICKET -> {
                        navigateToQrTicketDetailFragment(orderId ?: "")
                    }
                    TicketType.GATE_PASS -> {
                        findNavController().navigate(
                            R.id.action_purchaseHistoryDetailFragment_to_gatePassFragment,
                            GatePassFragment.createBundle(orderId ?: "")
                        )
                    }
                    // Opens the smart-ticket detail screen with an order-detail navigation value
                    // as an extra, keyed by a string resource, and replaces the default transition
                    // with a slide-up animation.
                    TicketType.SMART_TICKET_DETAIL -> {
                        startActivity(Intent(context, SmartTicketDetailActivity::class.java).apply {
                            putExtra(
                                getString(R.string.smart_ticket_navigation),
                                SmartTicketNavigation.OrderDetailNavigation(orderId ?: "")
                            )
                        })
                        requireActivity().overridePendingTransition(
                            R.anim.edsdk_slide_up,
                            R.anim.edsdk_no_anim
                        )
                    }
                    else -> {
                    }
                }
            }
            // The empty-state button is reused by three panels, so the action depends on its
            // current label: the "empty order" label goes back, the retry label reloads unless
            // offline, and any other label, which in this class is the refresh label set by
            // showLoginErrorState, starts login.
            layoutEmptyState.btnSubmit.click {
                when {
                    binding.layoutEmptyState.btnSubmit.text.toString() == getString(R.string.purchase_history_button_empty) -> {
                        activity?.onBackPressed()
                    }
                    binding.layoutEmptyState.btnSubmit.text.toString() == getString(R.string.error_retry) -> {
                        if (!AppUtils.isConnectedToInternet(requireContext()))
                            showNoNetworkMessage()
                        else {
                            showLoading()
                            viewModel.orderId = orderId ?: ""
                            viewModel.orderNumber = orderId ?: ""
                        }
                    }
                    else -> {
                        // 3958 is the login request code handled in onActivityResult
                        with(SdkManager) { this@PurchaseHistoryDetailFragment.loginForResultFromFragment(3958) }
                    }
                }
                // Logged after every tap on this button, whichever branch ran.
                AnalyticsLogger.instance.logEvent(AnalyticsEventIds.T2_SHOWTICKET)
            }
        }

        // First load: with no connection the offline panel is shown and the view model is not
        // given the order id; otherwise the loading state stays up until the observer calls
        // hideLoading.
        if (!AppUtils.isConnectedToInternet(requireContext()))
            showNoNetworkMessage()
        else {
            showLoading()
            // Both orderId and orderNumber get the same argument value.
            viewModel.orderId = orderId ?: ""
            viewModel.orderNumber = orderId ?: ""
        }
    }

    @Suppress("SameParameterValue")
    protected open fun navigateToQrTicketDetailFragment(orderId: String) {
        findNavController().navigate(
            R.id.action_purchaseHistoryDetailFragment_to_QRTicketDetailFragment,
            QRTicketDetailFragment.newBundle(orderId)
        )
    }

    private fun subscribeUi() {
        // Each emission is a pair: the first element is the load result and the second is the
        // smart-ticket list, which is stored before the result is examined so statusOfSubmitButton
        // sees the current list.
        viewModel.dataAvailableVerify.observe(viewLifecycleOwner) {
            mTicketList = it.second
            logger.debug("Purchase history SmartTicket List: $mTicketList")
            when (val result = it.first) {
                is Result.Success -> {
                    hideLoading()
                    // A Success is expected to carry both nested data levels here.
                    orderHistoryDetailsApi = result.data!!.data!!
                    logger.debug("Purchase history Purchase history detail: $orderHistoryDetailsApi")
                    smartTicketUrl =
                        orderHistoryDetailsApi.ticket?.smartTicket?.downloadUrl
                            ?: ""
                    qrTicketUrl = orderHistoryDetailsApi.ticket?.qrTicket?.url ?: ""
                    // The submit button is configured only when the order has a smart-ticket
                    // section; an order with only a QR ticket and no smart-ticket section
                    // therefore never reaches the QR_TICKET mode.
                    orderHistoryDetailsApi.ticket?.smartTicket?.let { smartTicket ->
                        statusOfSubmitButton(smartTicket)
                    }
                    when {
                        // A blank id counts as "no such order" and shows the empty panel, whose
                        // button label later sends the user back.
                        orderHistoryDetailsApi.id.isBlank() -> {
                            showErrorMessage(
                                getString(R.string.purchase_history_content_empty),
                                getString(R.string.purchase_history_title_empty),
                                getString(R.string.purchase_history_button_empty)
                            )
                        }
                        else -> {
                            binding.layoutEmptyState.lnEmptyState.visibility = View.GONE
                            // Details start open when the order has at most one request; for
                            // example null or 1 request gives true, and 3 requests give false.
                            viewModel.setIsOpenOrderDetail(
                                (orderHistoryDetailsApi.requests?.size ?: 0) <= 1
                            )
                            mAdapter.setData(
                                viewModel.createViewItem(
                                    orderHistoryDetailsApi,
                                    viewModel.isOrderDetailsOpen(),
                                    isShowCloseButton(),
                                    onClickedCloseButton
                                )
                            )
                        }
                    }
                }
                is Result.Failure -> {
                    errorCode = result.code.toApiErrorCode()
                    hideLoading()
                    // An UNAUTHORIZED_ACCESS failure shows the login panel, whose button label
                    // leads to login on the next tap.
                    if (errorCode == ApiErrorCode.UNAUTHORIZED_ACCESS) {
                        showLoginErrorState()
                    } else {
                        var message: String? = result.message
                        // Timeout and IO failures replace the server message with local strings;
                        // other codes keep result.message.
                        when (errorCode) {
                            ApiErrorCode.TIMEOUT -> {
                                message = getString(R.string.error_timeout)
                            }
                            ApiErrorCode.IO_EXCEPTION -> {
                                message = getString(R.string.error_no_internet)
                            }
                            else -> {
                            }
                        }
                        // If the message is null or blank, no error panel appears, and the list
                        // made visible by hideLoading stays on screen.
                        if (!message.isNullOrBlank()) {
                            showErrorMessage(
                                content = message,
                                title = getString(R.string.error_state_title),
                                textSubmit = getString(R.string.error_retry)
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: every listed ticket invalid, then
     * downloaded, then a non-blank download URL, then a non-blank QR URL. If none match,
     * ticketType and the button are left as they were.
     */
    private fun statusOfSubmitButton(smartTicket: OrderHistorySmartTicketApi) {
        // The isNotEmpty check matters because all() is true for an empty list; without it, an
        // empty list would also hide the button. Example: two tickets, both with invalidFlag 1,
        // hide it.
        if (mTicketList.isNotEmpty() && mTicketList.all { smartTicket -> smartTicket.invalidFlag == 1 }) {
            binding.btnSubmit.visibility = View.GONE
        } else if (smartTicket.downloadAt != null) {
            when {
                mTicketList.isEmpty() -> {
                    behaviorSubmitButton(
                        getString(R.string.purchase_history_detail_empty_state),
                        R.attr.EDSDKInactiveColor
                    )
                    ticketType = TicketType.EMPTY_SMART_TICKET
                }
                // Gate pass is chosen when at least one ticket has Normal status and passes
                // validGatepassPeriod for the current local time; for example, one valid ticket
                // among three expired ones is enough.
                mTicketList.any { smartTicket ->
                    smartTicket.ticketStatus == SmartTicketStatus.Normal &&
                        smartTicket.validGatepassPeriod(LocalDateTime.now())
                } -> {
                    behaviorSubmitButton(
                        getString(R.string.purchase_history_detail_gate_pass),
                        R.attr.EDSDKPrimaryLinkColor
                    )
                    ticketType = TicketType.GATE_PASS
                }
                else -> {
                    behaviorSubmitButton(
                        getString(R.string.purchase_history_detail_smart_ticket_detail),
                        R.attr.EDSDKPrimaryLinkColor
                    )
                    ticketType = TicketType.SMART_TICKET_DETAIL
                }
            }
        } else if (smartTicketUrl.isBlank().not()) {
            // With a download URL, the web view button is offered only when linkedAt is set;
            // otherwise the button is hidden and the mode becomes NORMAL_TICKET.
            if (smartTicket.linkedAt != null) {
                ticketType = TicketType.SMART_TICKET
                behaviorSubmitButton(
                    getString(R.string.purchase_history_smart_ticket_text),
                    R.attr.EDSDKPrimaryLinkColor
                )
            } else {
                ticketType = TicketType.NORMAL_TICKET
                binding.btnSubmit.visibility = View.GONE
            }
        } else if (qrTicketUrl.isBlank().not()) {
            behaviorSubmitButton(
                getString(R.string.purchase_history_qr_ticket_text),
                R.attr.EDSDKPrimaryLinkColor
            )
            ticketType = TicketType.QR_TICKET
        }
    }

    /**
     * The color is passed as a theme attribute id, not a color value, and the button is made
     * visible because showLoading hid it.
     */
    private fun behaviorSubmitButton(textDisplay: String, modeColor: Int) {
        binding.btnSubmit.text = textDisplay
        binding.btnSubmit.applyBackgroundColorBasedOnMode(modeColor)
        binding.btnSubmit.visibility = View.VISIBLE
    }

    /**
     * Shows the shared empty-state panel in place of the list; the label passed as textSubmit also
     * decides what the panel's button does later.
     */
    private fun showErrorMessage(
        content: String,
        title: String,
        textSubmit: String
    ) {
        binding.layoutEmptyState.tvContent.text = content
        binding.layoutEmptyState.tvTitle.text = title
        binding.layoutEmptyState.btnSubmit.text = textSubmit
        binding.layoutEmptyState.lnEmptyState.visibility = View.VISIBLE
        binding.rvPurchaseHistoryDetail.visibility = View.GONE
    }

    private fun showLoginErrorState() {
        showErrorMessage(
            getString(R.string.purchase_detail_content_empty_state),
            getString(R.string.purchase_detail_history_empty_state),
            getString(R.string.tv_refresh_data)
        )
    }

    /**
     * Uses the retry label, so tapping the panel's button checks connectivity again before it
     * reloads.
     */
    internal fun showNoNetworkMessage() {
        showErrorMessage(
            getString(R.string.error_offline),
            getString(R.string.error_state_title),
            getString(R.string.error_retry)
        )
    }

    /**
     * Also hides the submit button, so it stays hidden unless a later successful load turns it
     * back on through behaviorSubmitButton.
     */
    internal fun showLoading() {
        binding.rvPurchaseHistoryDetail.visibility = View.GONE
        binding.pbLoading.visibility = View.VISIBLE
        binding.layoutEmptyState.lnEmptyState.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
    }

    /**
     * Only shows the list and hides the spinner; the empty panel and the submit button are handled
     * by the caller.
     */
    private fun hideLoading() {
        binding.rvPurchaseHistoryDetail.visibility = View.VISIBLE
        binding.pbLoading.visibility = View.GONE
    }

    private fun tradeItemClick(item: PurchaseHistoryDetailViewItem.TradeItem) {
        lifecycleScope.launch {
            startActivity(SmartTicketWebViewActivity.createIntent(context, item.tradeUrl))
        }
    }

    private fun footerItemClick(item: PurchaseHistoryDetailViewItem.FooterTextItem) {
        val intent = SmartTicketWebViewActivity.createIntent(context, getFooterUrl(item))
        // Started for a result so that coming back from the footer page reloads the order in
        // onActivityResult.
        startActivityForResult(intent, PURCHASE_QR_RELOAD)
    }

    protected open fun getFooterUrl(item: PurchaseHistoryDetailViewItem.FooterTextItem): String {
        return item.url
    }

    /**
     * Flips the open flag and rebuilds every view item from the stored order, rather than changing
     * one item in place.
     */
    override fun tapPerformanceMore() {
        viewModel.setIsOpenOrderDetail(!viewModel.isOrderDetailsOpen())
        mAdapter.setData(
            viewModel.createViewItem(orderHistoryDetailsApi,
                viewModel.isOrderDetailsOpen(),
                isShowCloseButton(),
                onClickedCloseButton
            )
        )
    }

    /**
     * Both reload paths set only orderId on the view model, not orderNumber; the login path
     * reloads only on RESULT_OK, while PURCHASE_QR_RELOAD reloads whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the login screen
            3958 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showLoading()
                    viewModel.orderId =  orderId ?: ""
                }
            }
            PURCHASE_QR_RELOAD -> {
                showLoading()
                viewModel.orderId =  orderId ?: ""
            }
        }
    }

    override fun tapTradeLink(item: PurchaseHistoryDetailViewItem.TradeItem) {
        tradeItemClick(item)
    }

    override fun tapOrderInquiry(item: PurchaseHistoryDetailViewItem.FooterTextItem) {
        footerItemClick(item)
    }

    override fun tapVenue(item: PurchaseHistoryDetailViewItem.PerformanceItem) {
        // Do nothing
    }

    /**
     * Open so a subclass can show the close button; the value goes into createViewItem on each
     * rebuild.
     */
    protected open fun isShowCloseButton() = isShowCloseButton

    companion object {
        /**
         * Key written by newBundle and read in onCreate; callers should build arguments with
         * newBundle so the two stay in step.
         */
        const val ORDER_ID = "b_order_id"
        /**
         * Request code for the footer web view, checked in onActivityResult.
         */
        const val PURCHASE_QR_RELOAD = 1100

        fun newBundle(orderId: String) = Bundle().apply {
            putString(ORDER_ID, orderId)
        }

        /**
         * Set by statusOfSubmitButton and read by the submit-button click handler.
         */
        enum class TicketType {
            SMART_TICKET,
            QR_TICKET,
            NORMAL_TICKET,
            GATE_PASS,
            EMPTY_SMART_TICKET,
            SMART_TICKET_DETAIL
        }
    }
}
