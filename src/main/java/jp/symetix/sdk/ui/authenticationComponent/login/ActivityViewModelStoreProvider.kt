package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore for the activity associated with this fragment.
 */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call only
     * while attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
