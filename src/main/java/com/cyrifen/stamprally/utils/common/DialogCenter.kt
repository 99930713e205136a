/*
 * Builds and shows AlertDialogs for three cases: an error message, a request to turn on Bluetooth,
 * and a notice that Bluetooth is unsupported. The object keeps no state. The two Bluetooth methods
 * create and show the dialog first, then restyle its buttons and message view.
 */
package com.cyrifen.stamprally.utils.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.utils.PreferencesHelper

object DialogCenter {
    private const val OK_BUTTON_TEXT = "OK"

    /**
     * Returns null when the context is null or when building or showing throws
     * IllegalStateException; otherwise it returns the shown dialog so the caller can dismiss it.
     */
    fun showErrorMessage(context: Context?, message: String): Dialog? {
        context?:return null
        try{
            val dialog = AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(OK_BUTTON_TEXT) { dialog, which ->
                    dialog.dismiss()
                }
                .create()
            dialog.show()
            return dialog
        }catch (e:IllegalStateException){
            e.printStackTrace()
        }
        return null
    }

    fun showRequiredTurnOnBluetooth(context: Context, listener:DialogCenterListener){
        val builder = AlertDialog.Builder(context)

        // The title wraps the value from getIdFes() in quotes; only the Japanese text around it is
        // bold.
        val bluetoothString = Html.fromHtml(
            "\"" + PreferencesHelper(context).getIdFes() + "\"" +
                    "<b>が</b>Bluetooth<b>の使用を求めています</b>"
        )
        builder.setTitle(bluetoothString)
        builder.setMessage(context.getString(R.string.epfs_content_bluetooth_required_turn_on))
        builder.setPositiveButton(OK_BUTTON_TEXT) { dialog, which ->
            listener.onActionOk()
        }
        // Cancel only dismisses; it never calls listener.onActionCancel().
        builder.setNegativeButton(context.getString(R.string.epfs_action_cancel)) { dialog, which ->
            dialog.dismiss()
        }

        val alert = builder.create()
        alert.show()
        alert.setCancelable(false)
        // getButton and findViewById give these views only after show(); called earlier they would
        // return null, and the calls below would throw.
        val okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton.setTextColor(Color.BLACK)
        val cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        cancelButton.setTextColor(Color.BLACK)
        val message = alert.findViewById<View>(android.R.id.message) as TextView
        message.gravity = Gravity.LEFT

    }

    fun showDialogBluetoothNotSupport(context: Context){
        val builder = AlertDialog.Builder(context)
        val titleString = Html.fromHtml(
            "<b>"+ context.getString(R.string.epfs_title_check_bluetooth) + "</b>"
        )
        builder.setTitle(titleString)
        builder.setMessage(context.getString(R.string.epfs_msg_check_unvalid_os_bluetooth))
        // With a null listener the button just closes the dialog.
        builder.setPositiveButton(OK_BUTTON_TEXT, null)

        val alert = builder.create()
        alert.show()
        val okButton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton.setTextColor(Color.BLACK)
        val message = alert.findViewById<View>(android.R.id.message) as TextView
        message.gravity = Gravity.LEFT

    }

    /**
     * Of its two callbacks, only onActionOk is called in this object.
     */
    interface DialogCenterListener{
        fun onActionOk()

        fun onActionCancel()
    }
}
