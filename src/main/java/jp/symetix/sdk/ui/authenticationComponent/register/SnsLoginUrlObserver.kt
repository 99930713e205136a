/*
 * Receives a pair of SNS login type and login-URL result, and passes the result to the fragment's
 * handleNetworkResult. On success it hides loading and starts SnsWebViewActivity for a result,
 * under the fragment's LOGIN_SNS_CODE. It gives that activity the URL, the app name and the type's
 * string value. An empty success goes to RegisterFragmentSubscribeUI3Action, and an error hides
 * loading and shows the message.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.authentication.api.SnsLoginUrlApi
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity
import jp.symetix.sdk.ui.authenticationComponent.SnsWebViewActivity

internal class SnsLoginUrlObserver<T>(private val fragment: RegisterFragment) : Observer<T> {
    override fun onChanged(result: T) {
        // The cast checks only that the value is a Pair, so wrong element types fail later, where
        // they are used.
        val data = result as Pair<AuthenticationActivity.SnsLoginType, Result<ResultsResponse<SnsLoginUrlApi>>>
        val snsLoginType = data.first
        val snsLoginUrlResult = data.second
        // A response without data or login URL is passed on as an empty string instead of failing
        // here.
        fragment.handleNetworkResult(snsLoginUrlResult,
            onSuccess = { snsLoginUrlResponse ->
                fragment.showLoadingProgress(false)
                fragment.startActivityForResult(
                    SnsWebViewActivity.createIntent(
                        fragment.requireActivity(),
                        snsLoginUrlResponse.data.data?.loginUrl ?: "",
                        fragment.getString(R.string.app_name),
                        snsLoginType.stringValue
                    ),
                    fragment.LOGIN_SNS_CODE
                )
            },
            onSuccessEmpty = RegisterFragmentSubscribeUI3Action,
            onError = { errorResponse ->
                fragment.showLoadingProgress(false)
                fragment.showErrorMessage(errorResponse)
            }
        )
    }
}
