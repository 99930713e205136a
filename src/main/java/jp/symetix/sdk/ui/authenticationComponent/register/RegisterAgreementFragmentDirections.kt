/*
 * Builds navigation directions leaving the register agreement screen: one action to the register
 * screen and one to login.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.AuthenticationGraphDirections
import jp.symetix.sdk.R

class RegisterAgreementFragmentDirections private constructor() {
  companion object {
    fun actionRegisterAgreementFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerAgreementFragment_to_registerFragment)

    /**
     * Reuses the authentication graph's global login action instead of an action defined for this
     * screen.
     */
    fun actionGlobalLoginFragment(): NavDirections =
        AuthenticationGraphDirections.actionGlobalLoginFragment()
  }
}
