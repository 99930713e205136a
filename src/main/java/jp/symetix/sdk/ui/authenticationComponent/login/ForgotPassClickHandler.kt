/*
 * Opens the forgot-password page in a web view on click and records an analytics event for the
 * selection.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import kotlinx.coroutines.launch

internal class ForgotPassClickHandler(private val loginFragment: LoginFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // The lifecycle scope cancels the URL lookup and the activity start if the fragment is
        // destroyed first.
        loginFragment.lifecycleScope.launch {
            loginFragment.startActivity(
                WebViewActivity.createIntent(
                    loginFragment.context,
                    url = loginFragment.viewModel.getForgotPassUrl()
                )
            )
        }
        // Logged right after launching, not after the page opens.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.LO10_FORGOTPASSWORDSELECT)
    }
}
