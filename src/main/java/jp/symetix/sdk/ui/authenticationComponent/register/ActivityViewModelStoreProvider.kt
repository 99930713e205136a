/*
 * Lazily yields the host activity's ViewModelStore, so ViewModels resolved through it live at
 * activity scope; invoking it while the fragment is detached throws.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
