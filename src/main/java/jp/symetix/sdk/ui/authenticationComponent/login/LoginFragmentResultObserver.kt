/*
 * Turns each login result into screen updates. While loading, the progress indicator is shown. An
 * error hides it and shows the message. Success hides it, sets RESULT_OK on the host activity and
 * finishes that activity.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import android.app.Activity
import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User

/** The observer that the login screen's subscribeUI registers, as HideLoadingAction names it. */
internal typealias SubscribeUiObserver = LoginFragmentResultObserver

class LoginFragmentResultObserver(internal val fragment: LoginFragment) :
    Observer<Result<User>> {
    override fun onChanged(baseResult: Result<User>) {
        with(fragment) {
            // HideLoadingAction is built from this observer and passed as the positional second
            // handler, between the success and error callbacks.
            baseResult.handleNetworkResult<User>(resultListener = {
                fragment.showLoadingProgress(false)
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }, HideLoadingAction(this@LoginFragmentResultObserver), errorOccurred = {
                fragment.showLoadingProgress(false)
                fragment.showErrorMessage(it)
            }, loading = {
                fragment.showLoadingProgress(true)
            })
        }
    }
}
