/*
 * Runs a pre-sale screen with a stack of ticket order cards above a child container that holds
 * either an event selection step or a payment step. On first creation, a boolean argument decides
 * which child goes into the container. The card stack is filled by observing
 * preSaleViewModel.ticketOrdersAndHoliday, which also refreshes ticketOrders, the cached list read
 * by the expand/collapse toggle and by every analytics bundle. Back presses always open a
 * confirmation dialog. The analytics methods combine the first cached order with fee and method
 * values from the activity-scoped shared view model.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.databinding.FragmentPreSaleBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.paymentComponent.PaymentFragment
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.marginTopIncludeStatusBar
import kotlinx.coroutines.launch
import javax.inject.Inject

class PreSaleFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var spUtils: SPUtils

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity, so any fragment of
     * the same activity using activityViewModels with this factory gets that same instance.
     */
    private val preSaleViewModel: PreSaleViewModel by viewModels { factory }
    private val sharedViewModel: ShareViewModel by activityViewModels { factory }
    lateinit var binding: FragmentPreSaleBinding
    /**
     * Null until the first observer emission; replaced wholesale on each emission and never sorted
     * in place.
     */
    var ticketOrders: List<DeepTicketOrder>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before either view model delegate is first read, because both
        // delegates call factory lazily.
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gotoFirstFragment =
            arguments?.getBoolean("EventSelectionPreSaleFragment.NavigateToOC35") ?: false
        // Children are added only on a fresh start; after a restore the child FragmentManager
        // brings back the existing child, and a second replace would reset that step.
        if (savedInstanceState == null) {
            if (gotoFirstFragment) {
                addPaymentFragment()
            } else {
                addEventSelectionPreSaleFragment()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pre_sale, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
        handleBackPress()
    }

    fun initViews() {
        val saleName = arguments?.getString("EventSelectionPreSaleFragment.KEY_SALE_NAME")
        (requireActivity() as OneClickActivity).changeToPSMode(saleName)
        binding.root.marginTopIncludeStatusBar(
            resources.getDimensionPixelSize(R.dimen.header_component_height)
        )
        // With exactly one order, a tap hides the toggle and freezes the stack instead of
        // expanding. Otherwise the toggle stays disabled until the animation callback re-enables
        // it, so a tap during an animation is ignored.
        binding.vExpandCollapseCard.setOnClickListener {
            if (ticketOrders?.size == 1) {
                binding.vExpandCollapseCard.isVisible = false
                binding.vCardStack.disableInteraction()
            } else {
                binding.vExpandCollapseCard.isEnabled = false
                if (binding.vCardStack.isCollapse()) {
                    binding.tvExpandCollapseCard.setText(R.string.text_collapse_card)
                    binding.ivReorderText.isVisible = false
                    binding.vCardStack.expandCard { binding.vExpandCollapseCard.isEnabled = true }
                } else {
                    binding.tvExpandCollapseCard.setText(R.string.text_expand_card)
                    binding.ivReorderText.isVisible = true
                    binding.vCardStack.collapseCard { binding.vExpandCollapseCard.isEnabled = true }
                }
            }
        }
        // First callback: a sold card leaves the flow, finishing OneClickTicketSelectionActivity
        // or popping back to EventSelectionFragment (kept on the stack), while an unsold card
        // deletes that order by id. Second: puts label and hint into the same state expandCard
        // sets in the toggle. Third: hands the moved order to reOrderHope.
        binding.vCardStack.setListener(
            { id, sold ->
                if (sold) {
                    if (requireActivity() is OneClickTicketSelectionActivity) {
                        requireActivity().finish()
                    } else if (requireActivity() is OneClickActivity) {
                        findNavController().popBackStack(R.id.EventSelectionFragment, false)
                    }
                } else {
                    preSaleViewModel.deleteTicketOrder(id)
                }
            },
            { binding.tvExpandCollapseCard.setText(R.string.text_collapse_card); binding.ivReorderText.isVisible = false },
            { order -> preSaleViewModel.reOrderHope(order) }
        )
    }

    private fun subscribeUI() {
        // startPostponedEnterTransition is only called inside the observer, so the enter
        // transition waits for the first list to be bound.
        postponeEnterTransition()
        preSaleViewModel.ticketOrdersAndHoliday.observe(viewLifecycleOwner) {
            // Runs before ticketOrders is overwritten, so it compares the new list with the
            // previous one, and a null cache counts as 0. A first emission with 1 order hides the
            // toggle. Going from 3 orders to 1 leaves it visible.
            if (it.first.ticketOrders?.size == 1 && (ticketOrders?.size
                    ?: 0) <= 1
            ) {
                binding.vExpandCollapseCard.isVisible = false
            }
            ticketOrders = it.first.ticketOrders
            // Cards are ordered by ascending hopeOrder, and the second value of the pair is passed
            // along unchanged.
            binding.vCardStack.setTicketOrders(
                ticketOrders?.sortedBy { it.hopeOrder },
                it.second
            )
            (binding.root.parent as ViewGroup).doOnPreDraw { startPostponedEnterTransition() }
        }
    }

    /**
     * Describes only the first cached order. VALUE is the sum of price times quantity over its
     * details, with a null price adding 0. For example, 3000×2 plus 1500×1 gives 7500. Ticket
     * class names are joined with commas, and absent numbers become 0 while absent strings stay
     * null.
     */
    private fun getBaseBundle(): Bundle {
        val bundle = Bundle()
        val order = ticketOrders?.firstOrNull()
        val ticketOD = order?.tickerOrderDetails
        val ticketCodeName = ticketOD?.map { it.ticketClassName }?.joinToString(",")
        val value = ticketOD?.sumOf { it.price?.times(it.quantity) ?: 0 }
        bundle.run {
            putString(AnalyticsParam.ITEM_SEAT.stringValue, order?.seatTypeName)
            putString(AnalyticsParam.ITEM_TICKET.stringValue, ticketCodeName)
            putString(AnalyticsParam.ITEM_SALE.stringValue, order?.saleName)
            putInt(AnalyticsParam.VALUE.stringValue, value ?: 0)
            putInt(AnalyticsParam.TOTAL_QUANTITY.stringValue, sharedViewModel.seatTypeUnit ?: 0)
        }
        return bundle
    }

    /**
     * Layers the four fee totals from the shared view model on top of the base order fields.
     */
    private fun getBaseBundleWithFee(): Bundle {
        val bundle = getBaseBundle()
        bundle.run {
            putInt(AnalyticsParam.SERVICE_FEE.stringValue, sharedViewModel.serviceFee)
            putInt(AnalyticsParam.DELIVERY_FEE.stringValue, sharedViewModel.deliveryFee)
            putInt(AnalyticsParam.PAYMENT_FEE.stringValue, sharedViewModel.paymentFee)
            putInt(AnalyticsParam.TOTAL_VALUE.stringValue, sharedViewModel.total)
        }
        return bundle
    }

    /**
     * Used as the confirm callback of the back-press dialog. The user id falls back to an empty
     * string when there is no user, and payment type and shipping tier are added only when their
     * ids are non-null.
     */
    fun analyticsFromPreSaleConfirmDialogFragmentCallBack() {
        val bundle: Bundle = getBaseBundleWithFee()
        bundle.run {
            putString(AnalyticsParam.USER_ID.stringValue, spUtils.user?.login.orEmpty())
            sharedViewModel.paymentMethodId?.let {
                putInt(AnalyticsParam.PAYMENT_TYPE.stringValue, it)
            }
            sharedViewModel.deliveryMethodSelectedId?.let {
                putInt(AnalyticsParam.SHIPPING_TIER.stringValue, it)
            }
        }
        // params is assigned on the event object just before it is logged.
        AnalyticsEventIds.GA_OC35_DELETECONFIRM.apply {
            this.params = bundle
            AnalyticsLogger.getInstance().logEvent(this)
        }
    }

    /**
     * Sends no fee fields, unlike the confirm and agree events; only the base order data and the
     * user id.
     */
    fun analyticsFromPaymentFragmentCallBack() {
        val bundle: Bundle = getBaseBundle()
        bundle.run {
            putString(AnalyticsParam.USER_ID.stringValue, spUtils.user?.login.orEmpty())
        }
        AnalyticsEventIds.GA_OC35_BACK.apply {
            this.params = bundle
            AnalyticsLogger.getInstance().logEvent(this)
        }
    }

    /**
     * Same fields as the confirm event except the user id.
     */
    fun analyticsPaymentAgreeSelect() {
        val bundle: Bundle = getBaseBundleWithFee()
        bundle.run {
            sharedViewModel.paymentMethodId?.let {
                putInt(AnalyticsParam.PAYMENT_TYPE.stringValue, it)
            }
            sharedViewModel.deliveryMethodSelectedId?.let {
                putInt(AnalyticsParam.SHIPPING_TIER.stringValue, it)
            }
        }

        AnalyticsEventIds.GA_OC35_OC60AGREESELECT.apply {
            this.params = bundle
            AnalyticsLogger.getInstance().logEvent(this)
        }
    }


    /**
     * Registered with this fragment as owner, so the callback is removed with it. Because it is
     * created enabled and never disabled, it takes every back press while the fragment is active.
     */
    private fun handleBackPress() {
        val activity = requireActivity()
        activity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Logs the back event only when the first child fragment is the payment step;
                    // the dialog is shown in either case.
                    if (childFragmentManager.fragments[0] is PaymentFragment) {
                        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC35_BACK)
                    }
                    PreSaleConfirmDialogFragment {
                        analyticsFromPreSaleConfirmDialogFragmentCallBack()
                    }.show(
                        childFragmentManager,
                        PreSaleConfirmDialogFragment::class.java.simpleName
                    )
                }
            }
        )
    }

    /**
     * The child gets this fragment's own arguments bundle, so it sees the same sale name and
     * flags.
     */
    private fun addEventSelectionPreSaleFragment() {
        childFragmentManager.beginTransaction().setReorderingAllowed(true)
            .replace(R.id.frame_event_selection, EventSelectionPreSaleFragment().apply {
                arguments = this@PreSaleFragment.arguments
            }).commit()
    }

    /**
     * If the stack is expanded, the payment step is added only in the collapse callback after the
     * label, hint and single-order toggle are restored. This way the view state matches the
     * collapsed stack before the child is swapped.
     */
    fun checkAndGotoPaymentFragment() {
        if (binding.vCardStack.isCollapse().not()) {
            binding.vCardStack.collapseCard {
                if (ticketOrders?.size == 1) {
                    binding.vExpandCollapseCard.isVisible = false
                }
                binding.tvExpandCollapseCard.setText(R.string.text_expand_card)
                binding.ivReorderText.isVisible = true
                addPaymentFragment()
            }
        } else {
            addPaymentFragment()
        }
    }

    /**
     * updateSaleEventOrder and resetData are called inside the coroutine before the replace, so
     * the payment step is added only after both. If lifecycleScope is cancelled first, no replace
     * happens.
     */
    private fun addPaymentFragment() {
        lifecycleScope.launch {
            preSaleViewModel.updateSaleEventOrder()
            sharedViewModel.resetData()
            childFragmentManager.beginTransaction().setReorderingAllowed(true)
                .replace(R.id.frame_event_selection, PaymentFragment())
                .commit()
        }
    }
}
