package jp.symetix.sdk.ui.authenticationComponent.login

import android.app.Activity
import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User

/**
 * On success returns RESULT_OK to the calling activity and closes it.
 */
class LoginFragmentResultObserver(private val fragment: LoginFragment) :
    Observer<Result<User>> {
    override fun onChanged(baseResult: Result<User>) {
        with(fragment) {
            baseResult.handleNetworkResult<User>(resultListener = {
                fragment.showLoadingProgress(false)
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }, {
                // Every outcome hides the progress indicator before anything else.
                fragment.showLoadingProgress(false)
            }, errorOccurred = {
                fragment.showLoadingProgress(false)
                fragment.showErrorMessage(it)
            }, loading = {
                fragment.showLoadingProgress(true)
            })
        }
    }
}
