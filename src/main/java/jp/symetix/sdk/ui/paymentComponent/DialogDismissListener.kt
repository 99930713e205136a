/*
 * One shared click handler that dismisses the dialog whose button was pressed, whatever button it
 * was.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.content.DialogInterface

internal object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
