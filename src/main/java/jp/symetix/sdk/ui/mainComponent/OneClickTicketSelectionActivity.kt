package jp.symetix.sdk.ui.mainComponent

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.symetix.sdk.R
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView

/**
 * The one-click flow opened from an event of the host's embedded event list: it starts on the
 * ticket selection of that event instead of the event list, and is the only non-sample mode.
 */
class OneClickTicketSelectionActivity : OneClickActivity() {

    override fun getStartDestination(): Int {
        return R.id.ticketSelectionFragment
    }

    override fun getTicketSelectionBundle(): Bundle? {
        return intent.extras ?: Bundle()
    }

    companion object {
        /**
         * The extras hold the header, the event request of the list and the ticket selection
         * arguments, all read by OneClickActivity and the start destination.
         */
        fun createIntent(
            context: Context,
            headerConfig: HeaderComponentView.HeaderConfig,
            eventRequestBundle: Bundle,
            ticketSelectionBundle: Bundle
        ): Intent {
            return Intent(context, OneClickTicketSelectionActivity::class.java).apply {
                putExtras(eventRequestBundle)
                putExtras(ticketSelectionBundle)
                putExtra(KEY_HEADER, headerConfig)
            }
        }
    }
}
