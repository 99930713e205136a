/*
 * Gives a fragment its host activity's default ViewModel factory, looked up through
 * requireActivity on every call.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("UNUSED")
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
