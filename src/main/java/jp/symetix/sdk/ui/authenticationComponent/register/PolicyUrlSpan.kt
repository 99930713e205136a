/*
 * Provides a clickable text span that opens the register view model's policy URL in
 * WebViewActivity.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity
import kotlinx.coroutines.launch

internal class PolicyUrlSpan(
    private val fragment: RegisterFragment
) : ClickableSpan() {
    override fun onClick(v: View) {
        // The activity start runs in the fragment's lifecycle scope, so it is dropped if the
        // fragment is destroyed before the coroutine runs.
        fragment.lifecycleScope.launch {
            fragment.startActivity(
                WebViewActivity.createIntent(
                    fragment.context,
                    fragment.viewModel.getPolicyURL()
                )
            )
        }
    }

}
