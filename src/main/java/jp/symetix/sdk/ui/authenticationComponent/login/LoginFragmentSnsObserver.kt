/*
 * Reacts to SNS login-URL results that are paired with the chosen SNS type. While loading it shows
 * progress. On error it shows the message and hides progress. On success it starts the SNS
 * web-view activity for a result, then hides progress.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.authentication.api.SnsLoginUrlApi
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.SnsWebViewActivity

class LoginFragmentSnsObserver<T>(private val fragment: LoginFragment) :
    Observer<T> {
    override fun onChanged(pair: T) {
        // The unchecked cast expects the pair emitted by LoginViewModel.snsLoginUrl; a value that
        // is not a Pair throws ClassCastException.
        pair as Pair<AuthenticationActivity.SnsLoginType, Result<ResultsResponse<SnsLoginUrlApi>>>
        val snsType = pair.first
        val baseResult = pair.second
        with(fragment) {
            baseResult.handleNetworkResult(resultListener = {
                fragment.run {
                    // Passes the returned login URL, or an empty string when the response has no
                    // data; the outcome returns to the fragment under LOGIN_SNS_CODE.
                    startActivityForResult(
                        SnsWebViewActivity.createIntent(
                            requireActivity(),
                            it.data.data?.loginUrl ?: "",
                            getString(R.string.app_name),
                            snsType.stringValue
                        ), LOGIN_SNS_CODE
                    )
                    showLoadingProgress(false)
                }
            }, {
                fragment.showLoadingProgress(false)
            }, errorOccurred = {
                fragment.run {
                    showErrorMessage(it)
                    showLoadingProgress(false)
                }
            }, loading = {
                fragment.showLoadingProgress(true)
            })
        }
    }

}
