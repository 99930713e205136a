/*
 * Lets the user choose tickets for one event. onCreate reads the event id, sale status, group and
 * transition name from the bundle built by createBundle. onViewCreated builds the tabbed pager,
 * attaches the observers and calls refreshSales, which feeds the view model with or without the
 * pre-sale sale id. Per-tab state (selected tickets, chosen seat type, peek height, purchasable
 * flag) lives in the view model's notes, which pages update through the internal methods here,
 * while the button and notes sheet follow only the current tab. purchase writes the order and
 * toggles verification, and openPurchase routes a successful result.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.databinding.FragmentTicketSelectionBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.ui.oneClickComponent.ShareViewModel
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter.TicketSelectionPagerAdapter
import jp.symetix.sdk.ui.paymentComponent.PaymentContainerFragment
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.DeepSaleStatus
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.marginTopIncludeStatusBar

import kotlinx.coroutines.launch

/**
 * Ticket choice of one event (OC20-OC29): the seat types of the event's sales in three tabs by
 * sale status, each tab hosting its seat type list, consent and ticket list; the purchase button
 * stores the chosen tickets as the order, verifies them and opens the purchase screens.
 */
class TicketSelectionFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var sdkRepository: SdkRepository

    lateinit var viewBinding: FragmentTicketSelectionBinding

    /**
     * Fragment-scoped: the notes of every tab are kept in it for as long as this fragment lives.
     */
    val viewModel: TicketSelectionViewModel by viewModels { viewModelFactory }

    /**
     * Activity-scoped, so the seatTypeUnit set in purchase outlives this fragment.
     */
    private val sharedViewModel: ShareViewModel by activityViewModels { viewModelFactory }

    private lateinit var eventId: String
    private var saleStatus: Int = 0
    private var saleGroup: Int = 0
    private var transitionName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition pairs vSaleEvent with the view whose transition name arrives in the
        // bundle.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        val args = requireArguments()
        // eventId must be present; the status and group default to 0 when absent.
        eventId = args.getString(KEY_EVENT_ID)!!
        saleStatus = args.getInt(KEY_SALE_STATUS)
        saleGroup = args.getInt(KEY_SALE_GROUP)
        transitionName = args.getString(KEY_TRANSITION_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_selection, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUi()
        // Runs after the observers are attached, so the first results reach them.
        refreshSales()
    }

    private fun initViews() {
        // Below the activity's header, as the other purchase steps lie.
        viewBinding.root.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))
        // Must match the name given in the list, or the shared-element transition has no view to
        // pair with.
        viewBinding.vSaleEvent.transitionName = transitionName
        viewBinding.viewPager.adapter = TicketSelectionPagerAdapter(this)
        // Each tab's title is the DeepSaleStatus whose ordinalStatus equals the position; first
        // throws when none matches, so every page position needs a matching status.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = getString(DeepSaleStatus.values().first { it.ordinalStatus == position }.value)
        }.attach()
        // Switching tabs rebuilds the button and the notes sheet from that tab's note.
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setStatusForNumberPurchaseButton(position)
                showBottomSheet(position)
            }
        })
        // Stays disabled until a page reports a purchasable selection for the shown tab.
        viewBinding.btnNumberPurchase.isEnableButton(false)
        viewBinding.btnNumberPurchase.text = getString(R.string.ticket_selection_purchase)
        viewBinding.btnNumberPurchase.click { purchase() }
        // Hidden until a seat type is chosen on the shown tab.
        viewBinding.llBottomSheet.root.isVisible = false
    }

    private fun subscribeUi() {
        viewModel.resultEventAndHoliday.observe(viewLifecycleOwner) { (event, holidays) ->
            viewBinding.vSaleEvent.bindData(
                event.startDate,
                event.endDate,
                event.venueName,
                event.prefectureName,
                event.name2,
                event.startTime,
                event.startTimeName,
                event.dateType,
                holidays
            )
            (activity as? OneClickActivity)?.showEventName(event.name)
        }
        // Runs on every emission, pull refreshes included, so each new grouping moves the pager
        // back to the sale's tab.
        viewModel.groupSeatTypeByStatus.observe(viewLifecycleOwner) {
            viewBinding.tvErrorState.isVisible = false
            // Opens on the tab of the sale status the event was chosen with.
            val tab = if (isPreSaleMode()) 0 else AppUtils.mappingSaleStatus(saleStatus)
            // Pre-sale mode always opens tab 0; otherwise mappingSaleStatus turns the sale status
            // into a tab index, and a tab with no group keeps the current page.
            if (it.indexOfKey(tab) >= 0) viewBinding.viewPager.setCurrentItem(tab, false)
        }
        // Only a failure changes the view; other results leave any earlier error shown.
        viewModel.errorType.observe(viewLifecycleOwner) {
            if (it is Result.Failure) {
                viewBinding.tvErrorState.setText(it.message)
                viewBinding.tvErrorState.isVisible = true
            }
        }
        viewModel.verifyTicketResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> viewBinding.btnNumberPurchase.showProgressBar(true)
                is Result.Success, is Result.SuccessEmptyBody -> {
                    viewBinding.btnNumberPurchase.showProgressBar(false)
                    viewBinding.tvErrorVerify.isVisible = false
                    openPurchase()
                }
                is Result.Failure -> {
                    viewBinding.btnNumberPurchase.showProgressBar(false)
                    viewBinding.tvErrorVerify.setText(result.message)
                    viewBinding.tvErrorVerify.isVisible = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Called from onViewCreated and from a page's pull-to-refresh; both count as a pull refresh.
     */
    internal fun refreshSales() {
        if (!isPreSaleMode()) {
            viewModel.setInputEventSale(eventId, saleGroup, pullRefresh = true, saleStatus = saleStatus)
            return
        }
        // A further hope of a pre-sale comes from the sale of the hopes already chosen.
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so the read and the input are dropped if the
            // view is destroyed first.
            val saleId = sdkRepository.getDeepSaleEventOrderNoLiveData().saleId
            viewModel.setInputEventSale(eventId, saleGroup, pullRefresh = true, saleStatus = saleStatus, saleId = saleId, isPreSaleMode = true)
        }
    }

    /**
     * Decided by the hosting activity; any other activity counts as not pre-sale.
     */
    private fun isPreSaleMode(): Boolean = (activity as? OneClickActivity)?.isPreSaleMode == true

    internal fun updateTicketSelected(tabPosition: Int, isPurchaseable: Boolean) {
        // The flag set here is what later enables the button and lets purchase go ahead.
        viewModel.getNoteByPosition(tabPosition).isSelectedTicket = isPurchaseable
    }

    /**
     * The button follows the shown tab only: active with the total of its chosen tickets.
     */
    internal fun setStatusForNumberPurchaseButton(tabPosition: Int) {
        if (tabPosition != viewBinding.viewPager.currentItem) return
        val note = viewModel.getNoteByPosition(tabPosition)
        // Only tickets tagged with this tab count, even when the note holds others.
        val tickets = note.getSelectedTickets().orEmpty().filter { it.tabPosition == tabPosition }
        val quantity = tickets.sumOf { it.quantity }
        // Example: 2 tickets at 3000 and 1 at 5000 give quantity 3 and total 11000 on the total
        // label; a quantity of 0 shows the plain label.
        val total = tickets.sumOf { it.quantity * it.ticketPrice }
        // Enabling follows the page's flag, not the quantity, so tickets can be counted while the
        // button stays disabled.
        viewBinding.btnNumberPurchase.isEnableButton(note.isSelectedTicket)
        viewBinding.btnNumberPurchase.text = (
            if (quantity > 0) getString(R.string.ticket_selection_purchase_total, quantity, AppUtils.formatCurrency(total))
            else getString(R.string.ticket_selection_purchase)
        )
    }

    internal fun storeNotesByPosition(tabPosition: Int, seatTypeAndSale: SeatTypeAndSale) {
        // The sheet is rebound now only if that tab is shown; otherwise showBottomSheet binds it
        // when the tab is switched to.
        viewModel.getNoteByPosition(tabPosition).seatTypeAndSale = seatTypeAndSale
        if (tabPosition == viewBinding.viewPager.currentItem) bindNotes(seatTypeAndSale)
    }

    /**
     * The notes of the tab's seat type show below its ticket list, raised to the measured peek
     * height; a tab without a chosen seat type shows none.
     */
    internal fun showBottomSheet(tabPosition: Int) {
        if (tabPosition != viewBinding.viewPager.currentItem) return
        val note = viewModel.getNoteByPosition(tabPosition)
        val seatTypeAndSale = note.seatTypeAndSale
        viewBinding.llBottomSheet.root.isVisible = seatTypeAndSale != null
        if (seatTypeAndSale != null) {
            bindNotes(seatTypeAndSale)
            // A peekHeight of 0 means none is stored, so the layout's own height is kept.
            if (note.peekHeight > 0) {
                viewBinding.llBottomSheet.root.layoutParams =
                    viewBinding.llBottomSheet.root.layoutParams.apply { height = note.peekHeight }
            }
        }
    }

    private fun bindNotes(seatTypeAndSale: SeatTypeAndSale) {
        viewBinding.llBottomSheet.apply {
            tvEventNote.text = seatTypeAndSale.saleEventNotes.orEmpty()
            tvSaleInfo.text = seatTypeAndSale.saleInfos.orEmpty()
            tvAgeLimit.text = seatTypeAndSale.saleAgeLimit.orEmpty()
            tvTicketInfo.text = seatTypeAndSale.saleTicketNotes.orEmpty()
            tvPaymentMethod.text = seatTypeAndSale.saleMethodName.orEmpty()
            // The row for the maximum number of tickets is hidden when the seat type has no such
            // value.
            llMaxNumberTicket.isVisible = seatTypeAndSale.maxNumberTicket != null
            tvMaxNumberTicket.text = seatTypeAndSale.maxNumberTicket?.toString().orEmpty()
        }
    }

    /**
     * Stores the shown tab's tickets as the order's ticket order and asks the server to verify it.
     */
    private fun purchase() {
        val tabPosition = viewBinding.viewPager.currentItem
        val note = viewModel.getNoteByPosition(tabPosition)
        // Nothing happens without a chosen seat type, the purchasable flag and at least one ticket
        // with a quantity above 0.
        val seatTypeAndSale = note.seatTypeAndSale ?: return
        val tickets = note.getSelectedTickets().orEmpty().filter { it.quantity > 0 }
        if (!note.isSelectedTicket || tickets.isEmpty()) return
        // Set before the coroutine starts, so it is in place before verification returns.
        sharedViewModel.seatTypeUnit = seatTypeAndSale.deepSeatType.unit
        // The three calls run in this order: the sale order is updated, the tickets are added, and
        // verification is requested last.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateEventSaleOrder(seatTypeAndSale.saleId!!, eventId, seatTypeAndSale.saleMethodId!!)
            // Pre-sale mode and lottery sales both pass true as the second argument.
            viewModel.addTicketOrder(tickets, isPreSaleMode() || isLotterySale(seatTypeAndSale))
            viewModel.verifyTicketTrigger.toggle()
        }
    }

    /**
     * A sale that allows more than one hope counts as lottery, and null counts as 0: maxNumberHope
     * 3 is lottery, while 1 or null is not.
     */
    private fun isLotterySale(seatTypeAndSale: SeatTypeAndSale) = (seatTypeAndSale.maxNumberHope ?: 0) > 1

    private fun openPurchase() {
        val navController = findNavController()
        // Stops a second navigation when this fragment is no longer the current destination, as
        // when a result is delivered again after leaving.
        if (navController.currentDestination?.id != R.id.ticketSelectionFragment) return
        val seatTypeAndSale = viewModel.getNoteByPosition(viewBinding.viewPager.currentItem).seatTypeAndSale
        // Three routes in order: pre-sale mode, a lottery sale, and otherwise the activity's
        // purchase root. For that last route the activity must implement SdkConfig, or the cast
        // throws.
        when {
            // popBackStack returns false when preSaleFragment is not on the back stack, and then
            // it is opened fresh.
            isPreSaleMode() -> {
                // Another hope was added: back to the pre-sale list of hopes.
                if (!navController.popBackStack(R.id.preSaleFragment, false)) {
                    navController.navigate(R.id.preSaleFragment)
                }
            }
            // A lottery sale outside pre-sale mode opens the pre-sale screen with the sale name
            // under a literal key string.
            seatTypeAndSale != null && isLotterySale(seatTypeAndSale) -> {
                navController.navigate(R.id.preSaleFragment, Bundle().apply {
                    putString("EventSelectionPreSaleFragment.KEY_SALE_NAME", seatTypeAndSale.saleName)
                })
            }
            else -> navController.navigate(
                (requireActivity() as SdkConfig).getRootPurchaseNavigationId(),
                PaymentContainerFragment.newInstance(eventId)
            )
        }
    }

    companion object {
        private const val KEY_EVENT_ID = "TicketSelectionFragment.EventId"
        private const val KEY_SALE_STATUS = "TicketSelectionFragment.SaleStatus"
        private const val KEY_SALE_GROUP = "TicketSelectionFragment.SaleGroup"
        private const val KEY_TRANSITION_NAME = "TicketSelectionFragment.TransitionName"

        /**
         * The keys match those read in onCreate, where eventId is required to be non-null.
         */
        fun createBundle(eventId: String, saleStatus: Int, group: Int, transitionName: String?): Bundle {
            return Bundle().apply {
                putString(KEY_EVENT_ID, eventId)
                putInt(KEY_SALE_STATUS, saleStatus)
                putInt(KEY_SALE_GROUP, group)
                putString(KEY_TRANSITION_NAME, transitionName)
            }
        }
    }
}
