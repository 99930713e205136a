/*
 * Returns the hosting activity's ViewModelStore on each call, so view models obtained through it
 * are shared at activity scope.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
