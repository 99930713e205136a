/*
 * Supplies the navigation actions out of the SMS verify screen: an argument-free action to profile
 * creation and the graph-wide login action; the private constructor leaves only the companion
 * usable.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.symetix.sdk.AuthenticationGraphDirections
import jp.symetix.sdk.R

class RegisterSmsVerifyFragmentDirections private constructor() {
  companion object {
    fun actionRegisterSmsVerifyFragmentToRegisterCreateProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerSmsVerifyFragment_to_registerCreateProfileFragment)

    fun actionGlobalLoginFragment(): NavDirections =
        AuthenticationGraphDirections.actionGlobalLoginFragment()
  }
}
