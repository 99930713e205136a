/*
 * Resolves a view-model store lazily, calling the owner producer again on each invoke and
 * returning its store.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
