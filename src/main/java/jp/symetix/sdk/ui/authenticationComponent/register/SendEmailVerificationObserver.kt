/*
 * Passes the result of sending the email verification to the fragment's handleNetworkResult. On
 * success it hides loading and navigates to the email confirmation screen. An empty success goes
 * to RegisterFragmentSubscribeUI2Action, and an error hides loading and shows the error message.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.authentication.api.SendEmailVerificationResponse

internal class SendEmailVerificationObserver<T>(
    private val fragment: RegisterFragment
) : Observer<T> {
    /**
     * The value is cast unchecked, so the observed LiveData must carry a Result of
     * SendEmailVerificationResponse.
     */
    override fun onChanged(result: T) {
        fragment.handleNetworkResult(
            result as Result<SendEmailVerificationResponse>,
            onSuccess = {
                fragment.showLoadingProgress(false)
                fragment.findNavController()
                    .navigate(R.id.action_registerFragment_to_registerEmailConfirmationFragment)
            },
            onSuccessEmpty = RegisterFragmentSubscribeUI2Action,
            onError = { errorResponse ->
                fragment.showLoadingProgress(false)
                fragment.showErrorMessage(errorResponse)
            }
        )
    }
}
