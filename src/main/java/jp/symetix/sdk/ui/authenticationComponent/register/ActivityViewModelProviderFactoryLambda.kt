/*
 * Supplies the hosting activity's default ViewModel factory on each call, so the fragment must be
 * attached to an activity when it is invoked.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
