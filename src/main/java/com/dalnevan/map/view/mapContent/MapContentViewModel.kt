/*
 * ViewModel exposing the floor list and the festival change stream from DataMapper to map content
 * fragments.
 */
package com.dalnevan.map.view.mapContent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.map.view.viewModel.ActivityModelStore

class MapContentViewModel : BaseViewModel() {


    val floorLiveData: MutableLiveData<List<FloorMapBase>> = DataMapper.instance.listen().floors()

    /**
     * Fetches the stream from DataMapper on every call instead of keeping it in a field like
     * floorLiveData.
     */
    fun getFesChanged(): MutableLiveData<String> {
        return DataMapper.instance.listen().festivalChanged()
    }

    companion object {
        /**
         * Obtained through ViewModelProvider over ActivityModelStore(activity), so its lifetime
         * follows the store supplied for that activity.
         */
        fun newInstance(activity: FragmentActivity): MapContentViewModel {
            return ViewModelProvider(ActivityModelStore(activity)).get(MapContentViewModel::class.java)
        }
    }
}
