/*
 * Builds, without showing, an AlertDialog themed by styleConfig whose only button dismisses it;
 * the caller calls show().
 */
package com.cyrifen.lottery.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtils {
    /** A one-button alert in the SDK's dialog style. */
    fun createAlertDialog(context: Context, message: String, styleConfig: Int): AlertDialog =
        AlertDialog.Builder(context, styleConfig)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
}
