/*
 * Opens the smart-ticket list or settings, or handles a smart-ticket deep link, from a given
 * Activity.
 */
package jp.symetix.sdk.protocol

import android.app.Activity
import android.net.Uri

/**
 * Smart ticket screens.
 */
interface SmartTicketProtocol {
    fun handleSmartTicketDeepLink(originActivity: Activity, deepLinkUri: Uri)

    fun openSmartTickets(activity: Activity)

    fun openSmartTicketsSetting(activity: Activity)
}
