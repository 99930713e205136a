/*
 * Hands the hosting activity's default view-model factory to whoever invokes it, so view models
 * can be created at activity scope.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke only while attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
