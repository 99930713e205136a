/*
 * Handles a failed registration by first hiding the loading indicator. When the failure code
 * mentions Register, the error is shown on the form; otherwise the user is sent back to the login
 * screen through the host activity.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity

internal class RegisterFailureHandler(
    private val observer: RegisterResultObserver<*>
) : (Result.Failure<User>) -> Unit {
    override fun invoke(errorResponse: Result.Failure<User>) {
        observer.fragment.showLoadingProgress(false)
        // The match ignores case, so "register" anywhere in the code counts; a null code takes the
        // else branch, which requires the host to be an AuthenticationActivity or the cast throws.
        if (errorResponse.code?.contains("Register", true) == true) {
            observer.fragment.showErrorMessage(errorResponse)
        } else {
            (observer.fragment.requireActivity() as AuthenticationActivity).popUpToLoginScreen()
        }
    }
}
