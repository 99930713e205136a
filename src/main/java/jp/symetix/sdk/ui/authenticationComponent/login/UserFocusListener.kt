/*
 * Shows a sample username hint shortly after the user field gains focus, logs an analytics event,
 * and clears the hint when focus leaves.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.os.Handler
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger

internal class UserFocusListener(val loginFragment: LoginFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val handler = Handler()
            // The 200 ms delay runs on the current thread's looper; UserHintRunnable rechecks the
            // fragment before it sets the hint.
            handler.postDelayed(UserHintRunnable(this), 200)
            AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_USERSELECT)
        } else {
            loginFragment.view!!.findViewById<TextInputEditText>(R.id.tie_user).hint = ""
        }
    }

}
