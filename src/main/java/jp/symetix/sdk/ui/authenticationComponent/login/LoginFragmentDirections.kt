/*
 * Builds the login screen's navigation actions: one leads to the register-agreement screen, and
 * the global return to login is delegated to the authentication graph's directions.
 */
package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.symetix.sdk.AuthenticationGraphDirections
import jp.symetix.sdk.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToRegisterAgreementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_registerAgreementFragment)

        fun actionGlobalLoginFragment(): NavDirections = AuthenticationGraphDirections.actionGlobalLoginFragment()
    }
}
