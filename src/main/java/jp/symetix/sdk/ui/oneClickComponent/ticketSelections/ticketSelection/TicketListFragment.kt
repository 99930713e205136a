/*
 * Shows the ticket classes of one seat type in one tab of a ticket selection screen, and opens a
 * quantity picker when a row is tapped. newInstance packs the seat type id, shared-element
 * transition name and tab position into arguments, which onCreate reads before the view exists.
 * Two observers on the shared view model feed the tab's selected tickets and the seat type with
 * its sale into the adapter. Each refresh re-measures the list so the parent's bottom sheet peek
 * height fits below the first row. The parent selection fragment is looked up on each use and
 * receives purchase status, notes, peek height and the quantity fragment.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import jp.symetix.edsdk.common.core.model.entity.TicketClass
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.core.model.QuantityTicketBundle
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.databinding.FragmentTicketListBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter.TicketListAdapter
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelectionQuanlity.TicketSelectionQuantityFragment
import jp.symetix.sdk.ui.widget.MyLinearLayoutManager
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.findTicketSelectionFragment
import jp.symetix.sdk.utils.replaceFragment
import jp.symetix.sdk.utils.ticketSelectionViewModel

class TicketListFragment : BaseFragment(), Injectable {
    private lateinit var binding: FragmentTicketListBinding
    private lateinit var ticketListAdapter: TicketListAdapter
    private lateinit var myLinearLayoutManager: MyLinearLayoutManager
    private lateinit var seatTypeId: String
    private var tabPosition = 0
    private lateinit var transitionName: String
    /**
     * Peek height in pixels for this tab: set to 280dp in initViews, then only ever lowered by
     * calculateBottomSheetBehavior.
     */
    private var defaultPeekHeight = 0
    private var isLoadedSeatType = false
    private var seatTypeAndSale = SeatTypeAndSale()
    /**
     * Same order as deepSeatType.ticketClass, so adapter positions index both lists alike in
     * onTicketClick.
     */
    private var ticketClazzs: MutableList<TicketClass> = mutableListOf()
    /**
     * Copy of the tab's selected tickets, replaced whole on each emission.
     */
    private var ticketSelected: MutableList<QuantityTicketBundle> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }


    /**
     * Runs each time the tab resumes, so the parent's sheet is re-shown with the last computed
     * peek height.
     */
    override fun onResume() {
        super.onResume()
        isLoadedSeatType = false
        showBottomSheetBehavior() // reload bottom sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the header view, whose transitionName is set in initViews.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        arguments?.let {
            // The seat type id is required; `!!` throws if the argument is missing.
            seatTypeId = it.getString(SEAT_TYPE_ID)!!
            transitionName = it.getString(TRANSITION_NAME).orEmpty()
            tabPosition = it.getInt(TAB_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeUI()
    }

    private fun initViews() {
        // Upper bound for the peek height; the measured value replaces it only when smaller.
        defaultPeekHeight = resources.getDimensionPixelSize(R.dimen.padding_280dp)
        binding.vHeader.apply {
            transitionName = this@TicketListFragment.transitionName
            click {
                // Tapping the header pops the back stack, leaving this list.
                parentFragmentManager.popBackStack()
            }
        }
        myLinearLayoutManager = MyLinearLayoutManager(context)
        binding.rvTicketClass.apply {
            layoutManager = myLinearLayoutManager
            // The adapter reports the tapped row's position and view to onTicketClick.
            ticketListAdapter = TicketListAdapter { position, view -> onTicketClick(position, view) }
            adapter = ticketListAdapter
        }
    }

    private fun subscribeUI() {
        ticketSelectionViewModel().getNoteByPosition(tabPosition).selectedTickets.observe(viewLifecycleOwner) {
            ticketSelected.clear()
            ticketSelected.addAll(it)
            // True when any bundle for this tab has quantity above 0, e.g. tab 1 bundles with
            // quantities 0 and 2 give true; all zeros or an empty list give false.
            val isPurchaseable = it.any { ticketBundle -> ticketBundle.tabPosition == tabPosition && ticketBundle.quantity > 0 }
            findTicketSelectionFragment()?.let { selectionFragment ->
                selectionFragment.updateTicketSelected(tabPosition, isPurchaseable)
                selectionFragment.setStatusForNumberPurchaseButton(tabPosition)
            }
            notifyAdapter()
        }

        // Null emissions are ignored, so the list and header keep their previous content.
        ticketSelectionViewModel().findSeatTypeAndSaleById(seatTypeId).observe(viewLifecycleOwner, {
            if (it != null) {
                findTicketSelectionFragment()?.storeNotesByPosition(tabPosition, it) // store notes for this tab

                ticketClazzs.clear()
                // Requires a ticket class list; `!!` throws on null.
                ticketClazzs.addAll(it.deepSeatType.ticketClass!!)
                seatTypeAndSale = it
                isLoadedSeatType = true

                notifyAdapter()

                // Display header info
                binding.tvTicketInfo.text = it.deepSeatType.name
                // Blank names are skipped, e.g. "Adult", " ", "Child" becomes "Adult, Child".
                binding.tvTicketSubInfo.text = ticketClazzs.filter { claszz -> claszz.name.trim().isNotEmpty() }
                    .joinToString(", ") { clazz -> clazz.name }
                binding.tvDescription.text = it.saleName
            }
        })
    }

    /**
     * Builds the quantity picker input from the loaded seat type and the tapped class, logs the
     * selection, then shows the picker in the parent fragment.
     */
    private fun onTicketClick(position: Int, view: View) {
        val deepSeatType = seatTypeAndSale.deepSeatType
        // Existing selection is matched by ticket id, so a ticket chosen before reopens with its
        // quantity; otherwise quantity starts at 0.
        val ticketBundle = ticketSelected.firstOrNull { it.ticketId == deepSeatType.ticketClass!![position].id }
        val clazz = deepSeatType.ticketClass!![position]
        val intArray = intArrayOf(0, 0)
        // Records the tapped row's screen position; its y value goes into yPosition.
        view.getLocationOnScreen(intArray)
        // frameHeight falls back to 0 when the parent fragment or its binding is not found.
        val quantityTicketBundle = QuantityTicketBundle(
            unit = deepSeatType.unit,
            lowerLimit = deepSeatType.lowerLimit,
            upperLimit = deepSeatType.upperLimit,
            quantity = ticketBundle?.quantity ?: 0,
            tabPosition = tabPosition,
            ticketId = clazz.id,
            ticketName = clazz.name,
            ticketPrice = clazz.price,
            seatTypeId = seatTypeAndSale.deepSeatType.seatTypeId!!,
            eventId = seatTypeAndSale.eventId!!,
            classId = seatTypeAndSale.deepSeatType.classId!!,
            seatAreaId = seatTypeAndSale.deepSeatType.seatAreaId!!,
            selectedTicketId = ticketClazzs[position].ticketId,
            seatTypeName = seatTypeAndSale.deepSeatType.name,
            saleName = seatTypeAndSale.saleName,
            yPosition = intArray[1],
            frameHeight = findTicketSelectionFragment()?.viewBinding?.root?.height ?: 0,
            saleIdOrigin = deepSeatType.saleIdOrigin,
            saleMethodId = seatTypeAndSale.saleMethodId!!,
            maxNumberHope = seatTypeAndSale.maxNumberHope
        )
        // params is set on GA_OC25_TICKETSELECT itself before it is passed to the logger.
        val eventIds = AnalyticsEventIds.GA_OC25_TICKETSELECT.apply {
            params = Bundle().apply {
                putString(AnalyticsParam.ITEM_SEAT.stringValue, deepSeatType.name)
                putString(AnalyticsParam.ITEM_TICKET.stringValue, clazz.name)
                putString(AnalyticsParam.ITEM_SALE.stringValue, seatTypeAndSale.saleName)
                putInt(AnalyticsParam.VALUE.stringValue, clazz.price)
            }
        }
        AnalyticsLogger.getInstance().logEvent(eventIds)
        // The picker goes into the parent's frame_select_quantity through its child fragment
        // manager; without a parent nothing is shown.
        findTicketSelectionFragment()?.let { selectionFragment ->
            selectionFragment.replaceFragment(
                selectionFragment.childFragmentManager,
                R.id.frame_select_quantity,
                TicketSelectionQuantityFragment.newInstance(quantityTicketBundle),
                "tag"
            )
        }
    }

    /**
     * Waits for the next pre-draw so the first row has been laid out. Peek height is parent height
     * minus the first row's bottom on screen: parent 1800, row top 1200, row height 200 gives 1800
     * − 1400 = 400. With no first row both values are 0, so the parent height is used.
     */
    private fun calculateBottomSheetBehavior() {
        binding.rvTicketClass.doOnPreDraw {
            val list = IntArray(2)
            myLinearLayoutManager.findViewByPosition(0)?.getLocationOnScreen(list)
            val heightFirstItem = myLinearLayoutManager.findViewByPosition(0)?.height ?: 0
            val positionBottomFirstItem = list[1] + heightFirstItem
            val maxBottomSheetBehaviorHeight = findTicketSelectionFragment()?.viewBinding?.root?.height ?: 0
            val heightPeekHeight = (maxBottomSheetBehaviorHeight - positionBottomFirstItem)
            if (heightPeekHeight <= defaultPeekHeight) {
                defaultPeekHeight = heightPeekHeight // update new peek height
                // When the peek height is lowered, bottom padding of list height minus one row is
                // added to the list.
                binding.rvTicketClass.setPadding(0, 0, 0, it.height - heightFirstItem)
            }
            // Runs whether or not the peek height changed.
            showBottomSheetBehavior()
        }
    }

    internal fun showBottomSheetBehavior() {
        // The peek height is written to the tab's note before the parent shows the sheet for this
        // tab.
        ticketSelectionViewModel().getNoteByPosition(tabPosition).peekHeight = defaultPeekHeight // re-update new peek height
        findTicketSelectionFragment()?.showBottomSheet(tabPosition)
    }

    /**
     * Full refresh followed by re-measuring, called from both observers.
     */
    private fun notifyAdapter() {
        ticketListAdapter.setData(ticketClazzs, ticketSelected)
        ticketListAdapter.notifyDataSetChanged()
        calculateBottomSheetBehavior()
    }

    companion object {
        private const val SEAT_TYPE_ID = "SeatTypeId"
        private const val TRANSITION_NAME = "TransitionName"
        private const val TAB_POSITION = "TabPosition"

        /**
         * A null transitionName is stored as is and read back as an empty string in onCreate.
         */
        fun newInstance(seatTypeId: String, transitionName: String?, tabPosition: Int) =
            TicketListFragment().apply {
                arguments = Bundle().apply {
                    putString(SEAT_TYPE_ID, seatTypeId)
                    putString(TRANSITION_NAME, transitionName)
                    putInt(TAB_POSITION, tabPosition)
                }
            }
    }
}
