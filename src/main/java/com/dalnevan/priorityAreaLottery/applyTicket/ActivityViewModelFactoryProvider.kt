/*
 * Lazily returns the host activity's default ViewModel factory for activity-scoped ViewModels;
 * requireActivity throws if the fragment is unattached.
 */
package com.dalnevan.priorityAreaLottery.applyTicket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
