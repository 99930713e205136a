/*
 * Drives the payment step of a purchase. Once the view exists, it registers observers on a
 * CreatePurchaseViewModel and checks the network, then starts the purchase with the password
 * passed in the fragment arguments. The purchase type from SdkConfig picks the path: type 1 reads
 * ticket orders first to build analytics values and observes the ticket and status results, while
 * type 2 observes only the seat purchase result. The result observers receive this fragment, which
 * exposes internal members such as showLoading, getSubmitAnalytics and the companion code lists.
 * Back presses are ignored while the progress bar shows.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.PurchaseSuccessNavigation
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.protocol.PurchaseSuccessNavigator
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getLogger
import kotlinx.coroutines.runBlocking

class ProcessPaymentFragment : BaseFragment(), Injectable {

    var purchaseId = ""

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    var isSubmitEventLogged: Boolean = false
    /**
     * The factory is read lazily on first access, so it must be injected in onAttach before either
     * view model is touched.
     */
    internal val viewModel: CreatePurchaseViewModel by viewModels { factory }
    /**
     * Scoped to the activity, so other fragments of the same activity share it; getSubmitAnalytics
     * reads fees, totals and selected ids from it.
     */
    internal val sharedViewModel: ShareViewModel by activityViewModels { factory }
    /**
     * Filled only by purchaseByTickets, so it stays null for seat purchases. When null,
     * getSubmitAnalytics writes null seat, ticket and sale strings and a value of 0.
     */
    private var listTicketOrders: List<DeepTicketOrder>? = null

    @Inject
    lateinit var sdkRepository: SdkRepository

    @Inject
    lateinit var sp: SPUtils

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_process_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before triggerPurchase starts the request.
        subscribeUI()
        handleBackPress()

        // When offline, the loading views are hidden, a dialog is shown and the fragment is
        // popped. No purchase is started.
        if (!AppUtils.isConnectedToInternet(context!!)) {
            showLoading(false)
            AlertDialog.Builder(requireActivity(), R.style.EDSDKAlertDialogTheme)
                .setMessage(getString(R.string.error_offline))
                    .setPositiveButton(R.string.btn_Ok) { _, _ ->

                    }.show()
            findNavController().popBackStack()
        } else {
            triggerPurchase()
        }

        // Sets the navigation flag and notifies every registered PurchaseSuccessNavigator. Only
        // purchase type 1 then logs an event and finishes the activity with result code 1288; type
        // 2 does nothing further here.
        requireView().findViewById<TextView>(R.id.bt_success)
            .click {
                PurchaseSuccessNavigation.openT1Fragment = true
                SdkManager.getSaleNavigator().filterIsInstance<PurchaseSuccessNavigator>().forEach {
                    it.onPurchaseSuccess()
                }
                when {
                    SdkConfig.getPurchaseType(requireActivity()) == 1 ->{
                        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC80_T1SELECT)
                        requireActivity().setResult(1288)
                        requireActivity().finish()
                    }
                    SdkConfig.getPurchaseType(requireActivity()) == 2 -> {
                    }
                }
            }
    }

    /**
     * Re-evaluated on every read by calling getBackDestinationFollowMode.
     */
    internal val backDestinationFollowMode: Int
        get() = getBackDestinationFollowMode()

    internal fun triggerPurchase() {
        // A missing PASSWORD key yields an empty string. Null arguments throw here.
        val password = arguments!!.getString("PASSWORD", "")
        viewModel.createPurchase(password)
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Progress bar visibility stands in for an in-flight request, so
                    // showLoading(true) blocks back presses. Otherwise back finishes the whole
                    // activity instead of popping this fragment.
                    val isLoading = view!!.findViewById<ProgressBar>(R.id.progress_bar).visibility == View.VISIBLE
                    if (isLoading) return

                    requireActivity().finish()
                }
            }
        )
    }

    private fun subscribeUI() {
        // Any purchase type other than 1 or 2 registers no result observer, only the saleUrl one
        // below.
        when {
            SdkConfig.getPurchaseType(requireActivity()) == 1 -> {
                purchaseByTickets()
            }

            SdkConfig.getPurchaseType(requireActivity()) == 2 -> {
                purchaseBySeats()
            }
        }

        // A null URL skips the web view but still pops back. The pop is not inclusive, so the
        // target destination itself stays on the stack.
        viewModel.saleUrl.observe(viewLifecycleOwner, Observer { url: String? ->
            if (url != null) {
                val webViewIntent = WebViewActivity.createIntent(
                    requireActivity(), url,
                    getString(R.string.app_name)
                )
                startActivity(webViewIntent)
            }
            findNavController().popBackStack(getBackDestinationFollowMode(), false)
        })
    }

    private fun purchaseBySeats() {
        val statusObserver = PurchaseStatusObserver(this)
        // The emitted value is cast to the type PurchaseStatusObserver expects; a value of another
        // runtime type makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        viewModel.createPurchaseSeatResponse.observe(viewLifecycleOwner) { statusObserver.onChanged(it as Result<ResultsResponse<PurchaseStatusResponse>>) }
    }

    private fun purchaseByTickets() {
        val logEventParam = Bundle()
        logEventParam.putString(AnalyticsParam.AFFILIATION.stringValue, "5079")
        logEventParam.putString(AnalyticsParam.CURRENCY.stringValue, "￥")

        // runBlocking holds the calling thread until the suspend fetch and the repository reads
        // return. This way the Bundle is complete before it is handed to
        // PurchaseByTicketsObserver.
        runBlocking {
            listTicketOrders = viewModel.fetchTicketOrders()
            // Adds up the detail quantities across all orders, e.g. orders with quantities [2,1]
            // and [3] give 6. If no orders were fetched, the string shows "null".
            val quantityStr = listTicketOrders?.map { it.tickerOrderDetails.sumBy { detail -> detail.quantity } }?.sum()
            // Each order contributes its list of class names, so two orders give text like "[A,
            // B],[C]".
            val ticketName = listTicketOrders?.map { it.tickerOrderDetails.map { detail -> detail.ticketClassName } }?.joinToString(",")
            val seatName = listTicketOrders?.map { it.seatTypeName }?.joinToString(",")

            val itemParams = "Quantity: $quantityStr - Ticket class name: $ticketName - Seat type name: $seatName"
            logEventParam.putString(AnalyticsParam.ITEMS.stringValue, itemParams)
            getLogger(this@ProcessPaymentFragment).debug("Log Event items: $itemParams")

            // A detail with no price counts as 0, e.g. prices 1000, null and 500 sum to 1500. A
            // null total is written as 0.
            val value = listTicketOrders?.map { it.tickerOrderDetails.sumBy { detail -> detail.price ?: detail.quantity * 0 } }?.sum()
            logEventParam.putInt(AnalyticsParam.VALUE.stringValue, value ?: 0)
            getLogger(this@ProcessPaymentFragment).debug("Log Event VALUE: $value")

            // Tax is always logged as 0.
            val tax = 0
            logEventParam.putInt(AnalyticsParam.TAX.stringValue, tax)

            // Shipping is added only when the stored order has a delivery method id and that
            // method's name is not blank. The name is logged either way.
            val deliveryMethodId = sdkRepository.getDeepSaleEventOrderNoLiveData()?.deliveryMethodId
            deliveryMethodId?.let {
                val shipping = sdkRepository.getDeliveryMethod(it)?.name ?: ""
                if (shipping.isNotBlank()) {
                    logEventParam.putString(AnalyticsParam.SHIPPING.stringValue, shipping)
                }
                getLogger(this@ProcessPaymentFragment).debug("Log Event Shipping: $shipping")
            }
        }
        // The prepared bundle goes to the observer for use when the ticket purchase result
        // arrives.
        viewModel.createPurchaseResponse.observe(viewLifecycleOwner, PurchaseByTicketsObserver(this, logEventParam))

        viewModel.purchaseStatus.observe(viewLifecycleOwner, PurchaseStatusObserver(this))
    }

    /**
     * Builds a separate submit event from the fetched orders and the shared view model's fees and
     * selections. A missing seat type unit becomes 0, the user id falls back to an empty string,
     * and null payment or delivery ids are left out of the bundle.
     */
    internal fun getSubmitAnalytics() {
        val logEventParam = Bundle()
        val value = listTicketOrders?.map { it.tickerOrderDetails.sumBy { detail -> detail.price ?: detail.quantity * 0 } }?.sum()

        logEventParam.putString(AnalyticsParam.ITEM_SEAT.stringValue, listTicketOrders?.map { it.seatTypeName }?.joinToString(","))
        logEventParam.putString(AnalyticsParam.ITEM_TICKET.stringValue, listTicketOrders?.map { it.tickerOrderDetails.map { detail -> detail.ticketClassName } }?.joinToString(","))
        logEventParam.putString(AnalyticsParam.ITEM_SALE.stringValue, listTicketOrders?.firstOrNull()?.saleName)
        logEventParam.putInt(AnalyticsParam.VALUE.stringValue, value ?: 0)
        logEventParam.putInt(AnalyticsParam.TOTAL_QUANTITY.stringValue, sharedViewModel.seatTypeUnit ?: 0)
        logEventParam.putInt(AnalyticsParam.SERVICE_FEE.stringValue, sharedViewModel.serviceFee)
        logEventParam.putInt(AnalyticsParam.DELIVERY_FEE.stringValue, sharedViewModel.deliveryFee)
        logEventParam.putInt(AnalyticsParam.PAYMENT_FEE.stringValue, sharedViewModel.paymentFee)
        logEventParam.putInt(AnalyticsParam.TOTAL_VALUE.stringValue, sharedViewModel.total)
        logEventParam.putString(AnalyticsParam.USER_ID.stringValue, sp.user?.login ?: "")
        sharedViewModel.paymentMethodId?.let {
            logEventParam.putInt(AnalyticsParam.PAYMENT_TYPE.stringValue, it)
        }
        sharedViewModel.deliveryMethodSelectedId?.let {
            logEventParam.putInt(AnalyticsParam.SHIPPING_TIER.stringValue, it)
        }

        // The bundle is assigned to the event's params property just before logging, replacing
        // whatever was set there before.
        val snapshot = AnalyticsEventIds.GA_OC60_OC70SUBMIT
        snapshot.params = logEventParam
        AnalyticsLogger.getInstance().logEvent(snapshot)
    }

    /**
     * Toggles the progress bar and both loading texts together. handleBackPress reads only the
     * progress bar, so hiding it is what re-enables back.
     */
    internal fun showLoading(isShow: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_loading_1).visibility = if (isShow) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.tv_loading_2).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Groups of error code strings made visible to other classes. The first three lists hold
     * numeric codes; the lists named seat hold codes with an SS prefix, one list per handling
     * group.
     */
    companion object {
        val oc35ErrorCodes = listOf(
            "4000001", "4000002", "4000007",
            "4000008", "4000009", "4000010",
            "4000018", "4000019", "4000020",
            "4000021", "4000022", "4000023",
            "4000024", "4000025", "4000026"
        )
        val oc20ErrorCodes = listOf(
            "4000003", "4000004", "4000006",
            "4000012", "4000014", "4000015"
        )
        val webviewErrorCode = listOf(
            "4000000", "4000011", "4000013",
            "4000016", "4000017", "4000027",
            "5000001", "5000002", "5000003", "5000004",
            "5000005", "5000006", "5000007", "5000008",
            "5000010", "5000011", "5000012", "5000013",
            "5000014"
        )
        val seatDuplicateSaleEventError = listOf(
            "SS400001"
        )
        val seatOC10ErrorCodes = listOf(
            "SS400002", "SS400006", "SS500000"
        )
        val seatOC35ErrorCodes = listOf(
            "SS400005"
        )
        val seatOS40ErrorCodes = listOf(
            "SS400004"
        )
        val seatOS10ErrorCodes = listOf(
            "SS400003"
        )
    }
}
