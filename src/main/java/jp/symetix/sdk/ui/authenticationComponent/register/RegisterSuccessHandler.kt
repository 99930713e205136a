/*
 * On successful registration, hides the loading indicator, marks the host activity's result as
 * RESULT_OK and finishes the activity, so the caller that started it receives success.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import android.app.Activity
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User

internal class RegisterSuccessHandler(
    private val observer: RegisterResultObserver<*>
) : (Result.Success<User>) -> Unit {
    override fun invoke(success: Result.Success<User>) {
        observer.fragment.showLoadingProgress(false)
        // setResult must come before finish so that the OK result is the one delivered.
        observer.fragment.requireActivity().setResult(Activity.RESULT_OK)
        observer.fragment.requireActivity().finish()
    }
}
