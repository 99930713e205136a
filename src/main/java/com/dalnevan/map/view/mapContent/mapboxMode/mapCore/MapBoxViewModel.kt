/*
 * Gives the map screen the floor list and the festival fetching flag from DataMapper, an
 * error-view style, and network connection updates.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.connection.ConnectionLiveData
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper

class MapBoxViewModel : BaseViewModel() {

    val mapFloorLiveData = DataMapper.getInstance().listen().floors()
    /**
     * Seeded with defaultInit() so observers get a style right away, before anything posts one.
     */
    val commonErrorViewStyleLiveData = MutableLiveData<CommonErrorStyle>().apply {
        value = CommonErrorStyle.defaultInit()
    }

    /**
     * Each call builds a new ConnectionLiveData for the given context.
     */
    fun listenNetworkChange(context: Context): ConnectionLiveData {
        return ConnectionLiveData(context)
    }

    fun getFesFetching(): LiveData<Boolean> {
        return DataMapper.getInstance().listen().festivalFetching()
    }

}
