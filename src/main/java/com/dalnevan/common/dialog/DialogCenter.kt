/*
 * Builds and shows AlertDialogs for errors, plain messages, data-deletion confirmation and a
 * forced update, using a Context the caller passes in. Each dialog-building method follows one
 * sequence: set up an AlertDialog.Builder with a theme and buttons, create the dialog, show it,
 * then recolor its buttons, because the button views are only set up once the dialog is shown.
 * Clicks are reported back through IDialogListener.onOkClicked or, for the forced update,
 * DialogDelegate.onDialogListenerOk. Themes and colors come either from DialogStyleConstant or
 * from a DialogStyle the caller supplies, and every building method except showForceUpdate prints
 * and swallows IllegalStateException.
 */
package com.dalnevan.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

import androidx.core.content.ContextCompat

import com.dalnevan.common.R

/**
 * Holds no state of its own, so each call builds an independent dialog and callers keep any
 * returned Dialog themselves.
 */
object DialogCenter {

    /**
     * Callback for the confirming button; it receives no reference to the dialog, so any dismissal
     * is done by the button handler that calls it.
     */
    interface IDialogListener {
        fun onOkClicked()
    }

    fun showErrorMessage(context: Context?, message: String): Dialog? {
        // Passing a null title makes the three-argument overload fall back to the default error
        // title.
        return showErrorMessage(context, message, null)
    }

    fun showErrorMessage(context: Context?, message: String, title: String?): Dialog? {
        try {
            if (context == null) return null
            // Returns null without building anything when the Context is not an Activity or that
            // Activity is finishing, so callers must handle a null Dialog.
            if (context !is Activity || context.isFinishing) return null
            val builder = AlertDialog.Builder(context, DialogStyleConstant.contentStyleRes)
            // A caller-supplied title wins; only null selects the default error title.
            val titleForDialog = title ?: context.getString(R.string.dialog_title_error)

            val alert = builder.setTitle(titleForDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_btn_ok)) { dialog, _ -> dialog.dismiss() }
                .create()
            // show must come before getButton, because the button views do not exist until the
            // dialog is shown.
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor((context as Activity).resources.getColor(DialogStyleConstant.buttonColor))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor((context as Activity).resources.getColor(DialogStyleConstant.buttonColor))
            // The shown dialog is returned so the caller can dismiss it later.
            return alert
        } catch (exception: IllegalStateException) {
            // Any IllegalStateException raised while building or showing is printed, and the
            // method then falls through to return null.
            exception.printStackTrace()
        }

        return null
    }

    /**
     * Unlike the title overload, this one neither checks for an Activity nor returns the dialog,
     * and it always uses the default error title.
     */
    fun showErrorMessage(context: Context, message: String, listener: IDialogListener?) {
        try {
            val dialog = AlertDialog.Builder(context, DialogStyleConstant.contentStyleRes)
                .setTitle(context.getString(R.string.dialog_title_error))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_btn_ok)) { dialog, _ ->
                    if (listener != null) {
                        // The listener runs before the dialog is dismissed.
                        listener.onOkClicked()
                        dialog.dismiss()
                    }
                }
                .create()
            // Showing first lets the following getButton calls find the button views.
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }

    }

    /**
     * Delegates to the five-argument showMessage, so the network title and text get the caller's
     * DialogStyle theme, cancelability and button colors.
     */
    fun showNetWorkErrorMessage(context: Context, action: IDialogListener?, dialogStyle: DialogStyle) {
        showMessage(
            context,
            context.getString(R.string.dialog_network_error_title),
            context.getString(R.string.network_error),
            dialogStyle,
            action
        )
    }


    fun showDialogConfirmDeleteAllData(context: Context?, listener: IDialogListener?): Dialog? {
        try {
            // A null Context yields null; no Activity or finishing check is made here.
            context ?: return null
            val dialog = AlertDialog.Builder(context, DialogStyleConstant.contentStyleRes)
                .setMessage(R.string.setting_delete_data_des)
                .setCancelable(false)
                .setNegativeButton(R.string.setting_cancel_button) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.setting_delete_button) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the listener runs, so the deletion callback
                    // starts with the confirmation already closed; Cancel only dismisses.
                    listener?.onOkClicked()
                }.create()
            // Both buttons are recolored after show because this dialog has both a Cancel and a
            // Delete button.
            dialog.show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
            return dialog
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Single-button notice shown after data has been deleted; it has no title and cannot be
     * cancelled by back or outside touch.
     */
    fun showDialogDeleteDataSuccess(context: Context?): Dialog? {
        try {
            context ?: return null
            val builder = AlertDialog.Builder(context, DialogStyleConstant.contentStyleRes)
            val alert = builder.setMessage(R.string.setting_delete_data_success)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.dialog_btn_ok)) { dialog, _ -> dialog.dismiss() }
                .create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(DialogStyleConstant.buttonColor))
            return alert
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        // Reached only after a caught IllegalStateException.
        return null
    }

    fun showMessage(context: Context, message: String?, dialogStyle: DialogStyle) {
        // Equivalent to the four-argument overload with no listener, so OK does nothing beyond the
        // dialog's own handling.
        showMessage(context, message, null, dialogStyle)
    }

    fun showMessage(context: Context, message: String?, dialogListener: IDialogListener?, dialogStyle: DialogStyle) {
        try {
            // Theme, cancelability and button color all come from the DialogStyle rather than
            // DialogStyleConstant.
            val builder = AlertDialog.Builder(context, dialogStyle.dialogTheme)
            builder.setTitle(R.string.dialog_title)
                .setMessage(message)
                .setCancelable(dialogStyle.cancelable)
                .setPositiveButton(
                    R.string.dialog_btn_ok
                ) { _, _ ->
                    dialogListener?.onOkClicked()
                }
            val alert = builder.create()
            alert.show()
            // ContextCompat.getColor resolves the color resource id held in btnPositiveTextColor;
            // only the positive button is recolored.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, dialogStyle.btnPositiveTextColor))
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    /**
     * textButtonOk is a string resource id, defaulting to the standard OK text; the negative
     * button always uses the cancel text.
     */
    fun showMessage2Button(context: Context, title: String?, message: String?, textButtonOk: Int = R.string.dialog_btn_ok, dialogStyle: DialogStyle, dialogListener: IDialogListener?) {
        try {
            val builder = AlertDialog.Builder(context, dialogStyle.dialogTheme)
            builder.setTitle(title)
                .setMessage(message)
                .setCancelable(dialogStyle.cancelable)
            // Cancel only dismisses and never reaches the listener.
            builder.setNegativeButton(
                R.string.dialog_btn_cancel
            ) { dialog, _ ->
                dialog.dismiss()
            }

            builder.setPositiveButton(
                textButtonOk
            ) { _, _ ->
                dialogListener?.onOkClicked()
            }
            val alert = builder.create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, dialogStyle.btnPositiveTextColor))
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    /**
     * Same as the four-argument showMessage but with a caller-chosen title and an optional
     * background color for the positive button.
     */
    fun showMessage(context: Context, title: String?, message: String?, dialogStyle: DialogStyle, dialogListener: IDialogListener?) {
        try {
            val builder = AlertDialog.Builder(context, dialogStyle.dialogTheme)

            builder.setTitle(title)
                .setMessage(message)
                .setCancelable(dialogStyle.cancelable)
                .setPositiveButton(
                    R.string.dialog_btn_ok
                ) { _, _ ->
                    dialogListener?.onOkClicked()
                }
            val alert = builder.create()
            //set color for btn
            dialogStyle.btnPositiveBackgroundColor?.let { backgroundColor ->
                alert.setOnShowListener {
                    val parentColor = ContextCompat.getColor(context, backgroundColor)
                    // BUTTON1 has the same value as BUTTON_POSITIVE, so this colors the OK button.
                    alert.getButton(DialogInterface.BUTTON1).setBackgroundColor(parentColor)
                }
            }
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, dialogStyle.btnPositiveTextColor))
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    /**
     * Cancelability comes from the cancelable argument, not from dialogStyle, and the builder gets
     * no theme; there is no try/catch, so exceptions reach the caller.
     */
    fun showForceUpdate(context: Context, title: String, message: String, positiveText: String, dialogDelegate: DialogDelegate, dialogStyle: DialogStyle, cancelable: Boolean) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setTitle(title)
            .setPositiveButton(positiveText, null)
            .create()
        dialog.setOnShowListener {
            val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            dialogStyle.btnPositiveBackgroundColor?.let { backgroundColor ->
                button.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            }
            // Setting the Button's own OnClickListener replaces the dialog's built-in click
            // handling, so pressing the button does not dismiss the dialog; the delegate receives
            // the dialog and decides whether to close it.
            button.setOnClickListener {
                dialogDelegate.onDialogListenerOk(dialog)
            }
        }
        dialog.show()
        // Runs after show, so the button exists; the OnShowListener above has already been called
        // by then.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, dialogStyle.btnPositiveTextColor))
    }

    /**
     * Receives the dialog itself so the implementer can dismiss it, which matters for
     * showForceUpdate because its button never closes the dialog on its own.
     */
    interface DialogDelegate {
        /**
         * Receivable when dialog cancel
         *
         * @param dialog the dialog.
         */
        fun onDialogCancel(dialog: DialogInterface)

        /**
         * Receivable when click OK button on dialog
         *
         * @param dialog the dialog.
         */
        fun onDialogListenerOk(dialog: DialogInterface)
    }
}
