/*
 * Supplies the navigation actions out of the register screen: two argument-free actions to the
 * email confirmation and SMS verify screens, plus the graph-wide login action; the private
 * constructor leaves only the companion usable.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.AuthenticationGraphDirections
import jp.symetix.sdk.R

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterFragmentToRegisterEmailConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_registerEmailConfirmationFragment)

    fun actionRegisterFragmentToRegisterSmsVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_registerSmsVerifyFragment)

    /**
     * Delegates to the authentication graph's global action instead of a local action id.
     */
    fun actionGlobalLoginFragment(): NavDirections =
        AuthenticationGraphDirections.actionGlobalLoginFragment()
  }
}
