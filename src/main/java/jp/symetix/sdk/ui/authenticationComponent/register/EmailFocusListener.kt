/*
 * Logs the email-field analytics event each time a view it is set on gains focus. Losing focus
 * logs nothing, and the single object serves every such view.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.view.View
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger

internal object EmailFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            AnalyticsLogger.getInstance()
                .logEvent(AnalyticsEventIds.RE10_EMAIL)
        }
    }
}
