/*
 * Hands back its wrapped fragment whenever invoked, serving as a fragment-producer function.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
