package jp.symetix.sdk.utils

import androidx.fragment.app.Fragment

import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionViewModel

/**
 * The ticket selection screen this fragment sits in (its tabs, seat lists, consent and ticket
 * lists are nested child fragments of it), or null outside of it.
 */
fun Fragment.findTicketSelectionFragment(): TicketSelectionFragment? {
    var fragment: Fragment? = parentFragment
    while (fragment != null && fragment !is TicketSelectionFragment) {
        fragment = fragment.parentFragment
    }
    return fragment as? TicketSelectionFragment
}

/**
 * The view model of the enclosing ticket selection, shared by all of its nested screens.
 */
fun Fragment.ticketSelectionViewModel(): TicketSelectionViewModel = findTicketSelectionFragment()!!.viewModel
