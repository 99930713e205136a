package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself as the owner for ViewModel lookup.
 */
internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call, so lookups use its own store.
     */
    override fun invoke(): Fragment = fragment
}
