/*
 * Subclasses the event list so it can sit inside a frame the host provides. It injects its
 * dependencies on attach and uses its own layout with no header margin. A tapped event creates the
 * deep-sale order, logs the tap, and starts a separate ticket-selection activity instead of
 * navigating in place. newInstance builds its arguments through the parent's bundle helper.
 */
package jp.symetix.sdk.ui.oneClickComponent

import android.content.Context
import androidx.fragment.app.Fragment

import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment

/**
 * The event list the host embeds in its own frame: no header of its own, and a tapped event
 * opens the ticket selection of the one-click flow in its own activity.
 */
class EventSelectionFragmentExt : EventSelectionFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.getAppComponent().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_event_selection_ext
    }

    override fun adjustHeaderMargin() {
        // The host's frame has no SDK header above the list.
    }

    override fun onItemClick(viewHolder: EventSelectionAdapter.EventSelectionVH) {
        // A position outside eventGroups, or no groups at all, ends the tap before any order,
        // analytics or navigation.
        val eventGroup = eventGroups?.getOrNull(viewHolder.layoutPosition) ?: return
        // The order is requested in the same tap, before logging and before the activity starts.
        viewModel.createDeepSaleEventOrder()
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC10_OC20SELECT)
        // A view with no transition name passes an empty string to the ticket-selection bundle.
        val transitionName = viewHolder.binding.vShadow.transitionName ?: ""
        // The intent carries the header config, this fragment's own arguments and the bundle for
        // the tapped event's ticket selection.
        startActivity(
            OneClickTicketSelectionActivity.createIntent(
                requireContext(),
                SdkManager.getHeaderConfig(),
                requireArguments(),
                TicketSelectionFragment.createBundle(
                    eventGroup.eventId,
                    eventGroup.saleStatus(),
                    eventGroup.group,
                    transitionName
                )
            )
        )
    }

    companion object {
        fun newInstance(
            frameId: Int,
            type: String,
            dataArray: String,
            isScrollEnabled: Boolean
        ): EventSelectionFragmentExt {
            // The arguments set here are what requireArguments() in onItemClick forwards to the
            // activity.
            return EventSelectionFragmentExt().apply {
                arguments = newBundle(frameId, type, dataArray, isScrollEnabled)
            }
        }
    }
}
