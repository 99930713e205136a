/*
 * Gives this screen the authentication graph's global login action; the private constructor leaves
 * only the companion function usable.
 */
package jp.symetix.sdk.ui.authenticationComponent.updateProfileFragment

import androidx.navigation.NavDirections
import jp.symetix.sdk.AuthenticationGraphDirections

class UpdateProfileFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections =
            AuthenticationGraphDirections.actionGlobalLoginFragment()
    }
}
