/*
 * Returns the host activity's ViewModelStore when invoked, so fragments share activity-scoped
 * ViewModels; the fragment must be attached.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
