/*
 * Builds the navigation actions that leave the ticket detail screen for the distribution,
 * distribution cancel, refund and gate pass destinations, each keyed by its generated action id.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

/**
 * Never instantiated; callers use the companion functions.
 */
class SmartTicketDetailFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections sends an empty argument set, so none of these destinations
         * receives data through the action.
         */
        fun actionSmartTicketDetailFragmentToSmartTicketDistributionCancel(): NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketDetailFragment_to_smartTicketDistributionCancel)

        fun actionSmartTicketDetailFragmentToSmartTicketDistribution(): NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketDetailFragment_to_smartTicketDistribution)

        fun actionSmartTicketDetailFragmentToSmartTicketRefundFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketDetailFragment_to_smartTicketRefundFragment)

        fun actionSmartTicketDetailFragmentToSmartGatePassFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_smartTicketDetailFragment_to_smartGatePassFragment)
    }
}
