/*
 * Gives smart ticket fragments getSelf for the ErrorDialogHandlerFragment interface.
 */
package jp.symetix.sdk.ui.smartTicketComponent

import androidx.fragment.app.Fragment

abstract class BaseSmartTicketFragment : Fragment(), ErrorDialogHandlerFragment<BaseSmartTicketFragment> {
    override fun getSelf() = this
}
