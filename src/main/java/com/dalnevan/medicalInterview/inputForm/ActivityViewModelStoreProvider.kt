/*
 * Gives a fragment its host activity's ViewModelStore, looked up through requireActivity on every
 * call.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@Suppress("UNUSED")
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
