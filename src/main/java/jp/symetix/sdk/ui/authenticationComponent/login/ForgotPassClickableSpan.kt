/*
 * Turns a text span into a link that opens the forgot-password page in a web view.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import kotlinx.coroutines.launch

class ForgotPassClickableSpan(private val loginFragment: LoginFragment) :
    ClickableSpan() {
    override fun onClick(view: View) {
        loginFragment.lifecycleScope.launch {
            with(loginFragment) {
                // A non-empty default_forgot_password_url resource is used; only an empty one
                // falls back to the view model's URL, and no analytics event is logged here.
                startActivity(
                    WebViewActivity.createIntent(
                        context,
                        if (resources.getString(R.string.default_forgot_password_url)
                                .isNotEmpty()
                        ) resources.getString(R.string.default_forgot_password_url)
                        else viewModel.getForgotPassUrl()
                    )
                )
            }
        }
    }
}
