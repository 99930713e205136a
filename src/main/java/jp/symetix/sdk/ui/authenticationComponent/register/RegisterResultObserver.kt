/*
 * Observes registration results and routes each one through the fragment's handleNetworkResult,
 * using success, loading and failure handlers that act back on the same fragment.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.Observer
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.User

class RegisterResultObserver<T>(
    internal val fragment: RegisterCreateProfileFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: every emitted value is treated as Result<User> whatever T is.
        val result = value as Result<User>
        fragment.handleNetworkResult(
            result,
            RegisterSuccessHandler(this),
            EmptyLoadingHandler,
            RegisterFailureHandler(this)
        )
    }
}
