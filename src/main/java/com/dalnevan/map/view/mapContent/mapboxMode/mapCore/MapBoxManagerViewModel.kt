/*
 * Supplies the map box manager with per-floor data streams from the DataMapper singleton: food and
 * custom points wrapped in CatalogDataSource, congestion points, and custom and food categories.
 * Each getter only forwards the floor id to DataMapper's listen() source and returns the LiveData
 * it gets back. The view model therefore keeps no per-floor state of its own. It also exposes a
 * loading colour from StyleCenter, the end-time visibility flag, and a MutableLiveData of
 * FesLocation used to trigger highlight-distance refreshes.
 */
package com.dalnevan.map.view.mapContent.mapboxMode.mapCore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomCategory
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodCategory
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.map.services.FesLocation
import com.dalnevan.style_center.StyleCenter

class MapBoxManagerViewModel : BaseViewModel() {

    val loadingColorLiveData = StyleCenter.getInstance().listen().color().secondaryContent()
    val showEndTimeLiveDate = DataMapper.getInstance().listen().isShowEndTime()
    /**
     * Starts empty; observers react only to locations posted here.
     */
    val refreshHighLightDistance = MutableLiveData<FesLocation>()

    fun getFoodsByFloorId(floorId : Int): LiveData<CatalogDataSource<List<FoodPoint>>> {
        return DataMapper.getInstance().listen().foodPointsInFloor(floorId)
    }

    fun getCustomPointByFloorId(floorId : Int): LiveData<CatalogDataSource<List<CustomPoint>>> {
        return DataMapper.getInstance().listen().customPointsInFloor(floorId)
    }

    fun getCongestionByFloorId(floorId : Int): LiveData<List<CongestionPoint>> {
        return DataMapper.getInstance().listen().congestionInFloor(floorId)
    }
    fun getCustomCategoryByFloorId(floorId : Int): LiveData<List<CustomCategory>> {
        // Custom categories are read from catalogCategoriesInFloor, not from a custom-specific
        // call.
        return DataMapper.getInstance().listen().catalogCategoriesInFloor(floorId)
    }
    fun getFoodCategoryByFloorId(floorId : Int): LiveData<List<FoodCategory>> {
        return DataMapper.getInstance().listen().foodCategoriesInFloor(floorId)
    }

}
