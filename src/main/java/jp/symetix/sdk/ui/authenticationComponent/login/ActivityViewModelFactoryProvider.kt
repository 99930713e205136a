package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default ViewModelFactory for the activity associated with this fragment.
 */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the activity's default factory, so view models shared with the activity are created the
     * same way there.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
