/*
 * Resolves the ViewModelStore from whatever the producer returns at call time; the unchecked cast
 * throws if that object is not a ViewModelStoreOwner.
 */
package jp.symetix.sdk.ui.authenticationComponent.register

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val ownerProducer: () -> Any) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
