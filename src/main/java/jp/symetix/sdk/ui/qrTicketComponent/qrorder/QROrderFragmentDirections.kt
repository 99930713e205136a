/*
 * Builds the navigation action from the QR ticket list to its detail screen. The action carries no
 * arguments.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.R

class QROrderFragmentDirections private constructor() {
    companion object {
        fun actionQRTicketFragmentToQRTicketDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_QRTicketFragment_to_QRTicketDetailFragment)
    }
}
