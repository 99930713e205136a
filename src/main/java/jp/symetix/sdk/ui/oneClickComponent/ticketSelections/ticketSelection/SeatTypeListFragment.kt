/*
 * One page of the ticket-selection pager, tied to a tab index from its arguments. It reads the
 * seat types grouped by status from the ticket-selection view model, keeps its own tab's list, and
 * switches between the list and an empty view. Pull-to-refresh asks the enclosing
 * TicketSelectionFragment to reload sales, and the same observer stops the spinner. A tapped seat
 * type either opens ConsentFragment as a dialog, or clears the tab's notes and selections and
 * replaces base_frame with that seat type's TicketListFragment.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.SeatTypeAndSale
import jp.symetix.sdk.databinding.FragmentSeatTypeListBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.di.Injectable
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter.SeatTypeListAdapter
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.findTicketSelectionFragment
import jp.symetix.sdk.utils.replaceFragment
import jp.symetix.sdk.utils.ticketSelectionViewModel

/**
 * Seat types of one sale-status tab; a seat type with a consent opens the consent sheet first,
 * the others open their ticket list in the tab's frame.
 */
class SeatTypeListFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var spUtils: SPUtils

    private lateinit var binding: FragmentSeatTypeListBinding
    private lateinit var seatTypeListAdapter: SeatTypeListAdapter
    /**
     * Read once in onCreate; it chooses both the group shown and the notes and selections cleared
     * on a tap.
     */
    private var tabPosition = 0
    private var items: List<SeatTypeAndSale> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, so a fragment made without newInstance shows
        // tab 0.
        tabPosition = requireArguments().getInt(TAB_POSITION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_type_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seatTypeListAdapter = SeatTypeListAdapter { position, itemView -> onSeatTypeClick(position, itemView) }
        binding.rvMyTicketFragment.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = seatTypeListAdapter
        }
        binding.srlTickets.setOnRefreshListener {
            // Only the observer below clears isRefreshing, once regrouped seat types arrive.
            findTicketSelectionFragment()?.refreshSales()
        }
        ticketSelectionViewModel().groupSeatTypeByStatus.observe(viewLifecycleOwner) {
            binding.srlTickets.isRefreshing = false
            // The groups are looked up by tab position; a tab with no group gives an empty list
            // and the empty view.
            items = it[tabPosition].orEmpty()
            seatTypeListAdapter.setItem(items)
            binding.llEmptySeatType.isVisible = items.isEmpty()
            binding.rvMyTicketFragment.isVisible = items.isNotEmpty()
        }
    }

    private fun onSeatTypeClick(position: Int, itemView: View) {
        // Positions come from the adapter; one beyond items is ignored.
        val item = items.getOrNull(position) ?: return
        // On the consent path the tab's notes and selections are left as they are.
        if (item.hasConsent) {
            ConsentFragment.newInstance(tabPosition, position, item.eventId.orEmpty(), item.saleId.orEmpty())
                .show(parentFragmentManager, ConsentFragment::class.java.simpleName)
        } else {
            // The tab's notes and selections are reset before the ticket list opens, so it starts
            // with nothing chosen for this tab.
            ticketSelectionViewModel().apply {
                resetNoteById(tabPosition)
                deleteTicketSelectedByTab(tabPosition)
            }
            // The row's transition name goes with the seat type id and tab, so the ticket list can
            // pair its shared element.
            replaceFragment(
                parentFragmentManager,
                R.id.base_frame,
                TicketListFragment.newInstance(item.deepSeatType.id!!, itemView.transitionName, tabPosition),
                "tag"
            )
        }
    }

    companion object {
        private const val TAB_POSITION = "TabPosition"

        fun newInstance(tabPosition: Int) = SeatTypeListFragment().apply {
            arguments = Bundle().apply { putInt(TAB_POSITION, tabPosition) }
        }
    }
}
