/*
 * Handles the password check result for RegisterFragment, driving its view model, loading
 * indicator, navigation and error display. A passed check requests an email verification when no
 * social token is present, or goes straight to SMS verification when one is present. Every other
 * outcome hides the loading indicator.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PasswordResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R

class RegisterFragmentResultObserver<T>(private val fragment: RegisterFragment) : Observer<T> {
    /**
     * The cast is unchecked, so a null or non-Result value throws here, and the generic arguments
     * are never checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T?) {
        (t as Result<ResultsResponse<PasswordResponse>>).apply {

            fragment.handleNetworkResult( this,
                { passwordResponse ->
                    passwordResponse.data.data?.apply {
                        // When the password check is false, the loading indicator is hidden.
                        if (resultPassword) {
                            val socialToken = fragment.viewModel.registerData.value?.socialToken
                            // A null token, or registerData having no value, is treated the same
                            // as a blank token.
                            if (socialToken.isNullOrBlank()){
                                // The loading indicator is left showing on this path.
                                fragment.viewModel.sendEmailVerification()
                            }else {
                                fragment.showLoadingProgress(false)
                                fragment.findNavController().navigate(R.id.action_registerFragment_to_registerSmsVerifyFragment, null, null)
                            }
                        } else {
                            fragment.showLoadingProgress(false)
                        }
                    } ?: fragment.showLoadingProgress(false)
                },
                onError = {
                    fragment.showLoadingProgress(false)
                    fragment.showErrorMessage(it)
                })
        }
    }

}
