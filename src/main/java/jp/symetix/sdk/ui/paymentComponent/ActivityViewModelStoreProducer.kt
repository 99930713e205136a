/*
 * Returns the hosting activity's view-model store on each call, letting fragments share view
 * models with their activity.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
