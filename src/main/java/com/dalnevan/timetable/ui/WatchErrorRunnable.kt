/*
 * Handles a failed watch request on the UI thread: closes the bottom dialog, shows an error, then
 * runs the request's callback.
 */
package com.dalnevan.timetable.ui

import com.dalnevan.common.dialog.DialogCenter
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.timetable.R

class WatchErrorRunnable(
    private val handler: WatchEventResultHandler,
    private val source: DataSource<Event>
) : Runnable {
    override fun run() {
        handler.request.fragment.mBottomDialog?.dismiss()

        val errorSource = (source as DataSource.Error)
        // A null or empty message with a nonzero code, such as code 3, shows the
        // cancelled-timetable text; otherwise the error's own message is shown unchanged.
        val message =
            if (errorSource.message.isNullOrEmpty()
                && errorSource.code != 0
            ) {
                handler.request.fragment.getString(R.string.timetable_is_canceled)
            } else {
                errorSource.message
            }

        DialogCenter.showErrorMessage(
            handler.request.context,
            message
        )
        handler.request.callback?.invoke()
    }
}
