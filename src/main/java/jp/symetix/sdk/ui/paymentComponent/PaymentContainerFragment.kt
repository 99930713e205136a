/*
 * Shows the payment screen for one event and records analytics from it. The event id comes in
 * through the arguments and is handed to a view model. Two observed streams then fill in the event
 * header and the selected ticket order. A back press is caught and opens a deletion confirmation
 * dialog. The analytics bundles are built from the last order received and from values in the
 * activity-scoped shared view model. Injection in onAttach must run before any view model is
 * touched, because every delegate reads the injected factory.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.symetix.edsdk.common.core.model.entity.DeepEventSaleOrder
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam.*
import jp.symetix.sdk.databinding.FragmentPaymentContainerBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.mainComponent.TicketDeletionConfirmDialogFragment
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.getLogger
import jp.symetix.sdk.utils.marginTopIncludeStatusBar

class PaymentContainerFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var spUtils: SPUtils

    companion object {
        private const val KEY_EVENT_ID = "PaymentContainerFragment.EventId"
        /**
         * Returns only the arguments Bundle, not a fragment, so the caller has to set it as this
         * fragment's arguments, or onCreate will throw on the missing arguments.
         */
        fun newInstance(
            eventId: String
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_EVENT_ID, eventId)
            return bundle
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * These two view models are scoped to this fragment, while sharedViewModel is scoped to the
     * activity, so its fees, totals and method ids come from other screens of the same activity.
     */
    private val calculatePaymentViewModel: CalculatePaymentViewModel by viewModels { factory }
    private val containerPaymentViewModel: ContainerPaymentViewModel by viewModels { factory }
    private val sharedViewModel: ShareViewModel by activityViewModels { factory }
    /**
     * Stays null until the first order is emitted, and until then the analytics bundles fall back
     * to null strings and zero amounts.
     */
    private var deepEventSaleOrder: DeepEventSaleOrder? = null

    lateinit var binding: FragmentPaymentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the event id here triggers the lazy view model creation, which works because
        // onAttach has already injected the factory.
        containerPaymentViewModel.eventId.value = arguments!!
            .getString(KEY_EVENT_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = DataBindingUtil.inflate<FragmentPaymentContainerBinding>(
            inflater,
            R.layout.fragment_payment_container,
            container,
            false
        ).also {
            binding = it
        }
        return rootView.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to run before any viewModels or activityViewModels delegate is read, since each one
        // calls the lateinit factory.
        AppInjector.appComponent.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
        handleBackPress()
    }

    private fun handleBackPress() {
        // The callback is bound to this fragment's lifecycle and created enabled, so while the
        // fragment is active it takes every back press and the normal back navigation is left to
        // the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    TicketDeletionConfirmDialogFragment(
                        analyticsFromTicketDeletionConfirmDialogFragmentCallBack = {
                            analyticsFromTicketDeletionConfirmDialogFragmentCallBack()
                        }).show(
                        parentFragmentManager,
                        TicketDeletionConfirmDialogFragment::class.java.simpleName
                    )
                }

            })
    }

    /**
     * Only the first ticket order is used. For example, details A (price 1000, quantity 2) and B
     * (price null, quantity 1) give the ticket names "A,B" and a value of 2000.
     */
    private fun getBaseBundle(): Bundle = Bundle().apply {
        val deepTicketOrderDetail = deepEventSaleOrder?.ticketOrders?.firstOrNull()
        val ticketClassName =
            deepTicketOrderDetail?.tickerOrderDetails?.map { it.ticketClassName }
                ?.joinToString(separator = ",")
        val totalPrice = deepTicketOrderDetail?.tickerOrderDetails?.let {
            it.sumOf { item ->
                item.price?.times(item.quantity) ?: 0
            }
        }
        putString(ITEM_SEAT.stringValue, deepTicketOrderDetail?.seatTypeName)
        putString(ITEM_TICKET.stringValue, ticketClassName)
        putString(ITEM_SALE.stringValue, deepTicketOrderDetail?.saleName)
        putInt(VALUE.stringValue, totalPrice ?: 0)
        putInt(TOTAL_QUANTITY.stringValue, sharedViewModel.seatTypeUnit ?: 0)
    }

    /**
     * Adds the four fee and total amounts from the shared view model on top of the base order
     * fields.
     */
    private fun getBaseBundleWithFee(): Bundle = getBaseBundle().apply {
        putInt(SERVICE_FEE.stringValue, sharedViewModel.serviceFee)
        putInt(DELIVERY_FEE.stringValue, sharedViewModel.deliveryFee)
        putInt(PAYMENT_FEE.stringValue, sharedViewModel.paymentFee)
        putInt(TOTAL_VALUE.stringValue, sharedViewModel.total)
    }

    fun analyticsFromTicketDeletionConfirmDialogFragmentCallBack() {
        getBaseBundleWithFee().apply {
            putString(USER_ID.stringValue, spUtils.user?.login ?: "")
            // The payment type and shipping tier keys are left out of the bundle entirely when
            // their ids are null.
            sharedViewModel.paymentMethodId?.toInt()?.let {
                putInt(PAYMENT_TYPE.stringValue, it)
            }
            sharedViewModel.deliveryMethodSelectedId?.toInt()?.let {
                putInt(SHIPPING_TIER.stringValue, it)
            }
            // The bundle is assigned to the event id object just before it is logged, so the
            // params set here are the ones in place when logEvent is called.
            AnalyticsEventIds.GA_OC35_DELETECONFIRM.params = this
            AnalyticsLogger.instance.logEvent(AnalyticsEventIds.GA_OC35_DELETECONFIRM)
        }
    }

    fun analyticsFromPaymentFragmentCallBack() {
        // The back event uses the base bundle without fees, plus the user id, with an empty string
        // when no user is stored.
        getBaseBundle().apply {
            putString(USER_ID.stringValue, spUtils.user?.login ?: "")
            AnalyticsEventIds.GA_OC35_BACK.params = this
            AnalyticsLogger.instance.logEvent(AnalyticsEventIds.GA_OC35_BACK)
        }
    }

    fun analyticsPaymentAgreeSelect() {
        // Unlike the delete-confirm event, this bundle carries no user id.
        getBaseBundleWithFee().apply {
            sharedViewModel.paymentMethodId?.toInt()?.let {
                putInt(PAYMENT_TYPE.stringValue, it)
            }
            sharedViewModel.deliveryMethodSelectedId?.toInt()?.let {
                putInt(SHIPPING_TIER.stringValue, it)
            }
            AnalyticsEventIds.GA_OC35_OC60AGREESELECT.params = this
            AnalyticsLogger.instance.logEvent(AnalyticsEventIds.GA_OC35_OC60AGREESELECT)
        }
    }

    private fun initViews() {
        // Sets the root's top margin through the helper, passing the header height in pixels.
        binding.root.marginTopIncludeStatusBar(  resources.getDimensionPixelSize(R.dimen.header_component_height))
    }

    private fun subscribeUI() {
        // The enter transition is resumed only inside the resultEventAndHoliday observer, so if
        // that stream never emits, the transition stays postponed.
        postponeEnterTransition()
        containerPaymentViewModel.resultEventAndHoliday.observe(viewLifecycleOwner) {
            binding.vSaleEvent.bindData(
                it.first.startDate,
                it.first.endDate,
                it.first.venueName,
                it.first.prefectureName,
                it.first.name2,
                it.first.startTime,
                it.first.startTimeName,
                it.first.dateType,
                it.second,
            )
            // Resume the postponed enter transition once the parent is about to draw
            binding.root.parent.let {
                // Casts the root's parent to ViewGroup so doOnPreDraw can wait for the parent's
                // next draw.
                val parent = it as ViewGroup
                parent.doOnPreDraw {
                    startPostponedEnterTransition()
                }
            }
        }


        // Each emitted order is kept for the analytics bundles and also bound to the
        // selected-ticket view.
        calculatePaymentViewModel.deepEventSaleOrder.observe(viewLifecycleOwner) {
            getLogger(this).debug("OC35 => deepEventSaleOrder => observe")
            deepEventSaleOrder = it
            binding.vSelectedTicket.bindData(it)
        }
    }
}
