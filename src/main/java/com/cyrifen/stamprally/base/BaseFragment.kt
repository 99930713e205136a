/*
 * The alert can't be cancelled by back or an outside tap, so only OK closes it, and that dismisses
 * it before the optional listener runs.
 */
package com.cyrifen.stamprally.base

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cyrifen.stamprally.ui.stamprally.DialogListener

/** Base of the Epfs screens: a one-button alert for messages and errors. */
abstract class BaseFragment : Fragment() {

    fun showAlertDialog(message: String, listener: DialogListener? = null) {
        // A detached fragment has no context, so no alert shows and the listener is never called.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                listener?.onClickOk()
            }
            .show()
    }
}
