/*
 * Lists the events related to the current pre-sale order and handles the purchase button. When
 * ticketOrdersAndHoliday emits, its saleId goes into triggerLoadEvent, and
 * relativeEventsTicketOrdersAndHolidays then fills the adapter with those events and the holidays.
 * The purchase button toggles verifyTicketTrigger; a successful verification asks the parent
 * PreSaleFragment to move on to payment, and a failure shows the message. Tapping an event
 * navigates to ticket selection with that event's bundle.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.FragmentEventSelectionPreSaleBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment
import jp.symetix.sdk.utils.SPUtils
import jp.symetix.sdk.utils.click

/**
 * Below the hopes of a pre-sale: the other events of the same sale, to add a further hope, and
 * the button that verifies the hopes and goes on to payment.
 */
class EventSelectionPreSaleFragment : BaseFragment() {

    @Inject
    lateinit var spUtils: SPUtils

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, not to the parent PreSaleFragment.
     */
    private val viewModel: PreSaleViewModel by viewModels { factory }

    private lateinit var binding: FragmentEventSelectionPreSaleBinding
    private lateinit var eventAdapter: EventPreSaleAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_selection_pre_sale, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click passes the whole holder, so onEventClick can read both the event and the
        // shadow view's transition name.
        eventAdapter = EventPreSaleAdapter { onEventClick(it) }
        binding.rvRelativeEvent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRelativeEvent.adapter = eventAdapter
        binding.tvErrorVerify.isVisible = false
        binding.btPurchase.text = getString(R.string.ticket_selection_purchase)
        // The toggle only makes the request; the result arrives through verifyTicketResponse
        // below.
        binding.btPurchase.click { viewModel.verifyTicketTrigger.toggle() }

        // The sale id is compared before it is set, so an unchanged id is not emitted again. With
        // two ticket orders the label reads hope 3.
        viewModel.ticketOrdersAndHoliday.observe(viewLifecycleOwner) { (order, _) ->
            order.saleId?.let { if (viewModel.triggerLoadEvent.value != it) viewModel.triggerLoadEvent.value = it }
            // The next event chosen below becomes the next hope.
            binding.tvNumberOfHope.text = getString(R.string.pre_sale_hope_number, (order.ticketOrders?.size ?: 0) + 1)
        }
        // Only the holidays are taken from the pair; its ticket orders are not used here.
        viewModel.relativeEventsTicketOrdersAndHolidays.observe(viewLifecycleOwner) { (events, orderAndHolidays) ->
            eventAdapter.setItems(events, orderAndHolidays.second)
        }
        // Loading shows the button's spinner; success also hides any earlier verification error.
        viewModel.verifyTicketResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> binding.btPurchase.showProgressBar(true)
                is Result.Success, is Result.SuccessEmptyBody -> {
                    binding.btPurchase.showProgressBar(false)
                    // If the parent is not a PreSaleFragment, the safe cast yields null and
                    // nothing more happens.
                    binding.tvErrorVerify.isVisible = false
                    (parentFragment as? PreSaleFragment)?.checkAndGotoPaymentFragment()
                }
                is Result.Failure -> {
                    binding.btPurchase.showProgressBar(false)
                    binding.tvErrorVerify.setText(result.message)
                    binding.tvErrorVerify.isVisible = true
                }
                else -> Unit
            }
        }
    }

    /**
     * Navigates with the action from preSaleFragment; the bundle carries the keys that
     * TicketSelectionFragment.onCreate reads.
     */
    private fun onEventClick(holder: EventPreSaleAdapter.EventPreSaleVH) {
        val eventPreSale = holder.eventPreSale
        findNavController().navigate(
            R.id.action_preSaleFragment_to_ticketSelectionFragment,
            TicketSelectionFragment.createBundle(
                eventPreSale.eventId,
                eventPreSale.saleStatus,
                eventPreSale.group,
                holder.binding.vShadow.transitionName
            )
        )
    }
}
