package jp.symetix.sdk.ui.authenticationComponent.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Extracts the ViewModelStore from the owner returned by the producer.
 */
internal class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStore> {
    /**
     * Throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
