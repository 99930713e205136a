/*
 * Logs a password-select analytics event whenever the view it listens to gains focus; losing focus
 * does nothing.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.view.View
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger

internal object PasswordFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_PASSWORDSELECT)
        }
    }
}
