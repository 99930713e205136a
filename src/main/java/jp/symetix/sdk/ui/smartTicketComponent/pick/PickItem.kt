package jp.symetix.sdk.ui.smartTicketComponent.pick

import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder

/**
 * One ticket row of the pick list and whether it is picked.
 */
class PickItem(val item: SmartTicketWithDistributionAndOrder) {
    var isPick: Boolean = false
}
