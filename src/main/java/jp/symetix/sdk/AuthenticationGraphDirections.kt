/*
 * Builds the argument-free navigation action to the login screen, usable from any destination in
 * the authentication graph.
 */
package jp.symetix.sdk

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of authentication_graph.
 */
class AuthenticationGraphDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)
    }
}
