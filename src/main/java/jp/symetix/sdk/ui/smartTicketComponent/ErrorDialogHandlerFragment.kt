package jp.symetix.sdk.ui.smartTicketComponent

import androidx.fragment.app.Fragment

/**
 * A smart-ticket screen that hands its concrete fragment to error-dialog handling.
 */
interface ErrorDialogHandlerFragment<T : Fragment> {
    fun getSelf(): T
}
