package com.dalnevan.map.view.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The activity's view-model store, so the map's fragments (floors, tabs, sheets) share one
 * instance of a view model for as long as the activity lives.
 */
class ActivityModelStore(private val activity: FragmentActivity) : ViewModelStoreOwner {
    override fun getViewModelStore(): ViewModelStore = activity.viewModelStore
}
