/*
 * Holds one marker notification stream so that views under the same activity can hand markers to
 * each other.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.viewModel.ActivityModelStore

class ShareMapViewViewModel : BaseViewModel() {

    companion object {
        /**
         * The model is looked up by class in the store from ActivityModelStore; ViewModelProvider
         * creates it on first request and then returns the stored one.
         */
        fun newInstance(activity: FragmentActivity) =
            ViewModelProvider(ActivityModelStore(activity))[ShareMapViewViewModel::class.java]
    }

    val markerNotificationLiveData = MutableLiveData<BaseMarker>()
}
