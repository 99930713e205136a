/*
 * Turns a text span into a link that opens the policy page in a web view.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import kotlinx.coroutines.launch

class PolicyClickableSpan(private val loginFragment: LoginFragment) :
    ClickableSpan() {
    override fun onClick(view: View) {
        // The view model supplies the URL inside the fragment's lifecycle scope, so nothing opens
        // if the fragment is destroyed first.
        loginFragment.lifecycleScope.launch {
            with(loginFragment) {
                startActivity(
                    WebViewActivity.createIntent(
                        context,
                        url = viewModel.getPolicyURL()
                    )
                )
            }
        }
    }
}
