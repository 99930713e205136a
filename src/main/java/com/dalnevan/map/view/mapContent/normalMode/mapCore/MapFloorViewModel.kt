/*
 * Holds the per-floor map screen's state as LiveData. The style colors come from StyleCenter and
 * the floor, favourite and end-time streams from DataMapper, all fetched once when the model is
 * built. The touch matrix and error style are plain LiveData that the view writes and observes.
 * The three per-floor getters query DataMapper on each call, keyed by floor id.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore

import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.viewmodel.BaseViewModel
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.CatalogDataSource
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.CustomPoint
import com.dalnevan.dataMapper.models.FoodPoint
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class MapFloorViewModel : BaseViewModel() {

    /**
     * lateinit, so reading it before the view assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapFloor: MapFloor
    var markerHighLight: BaseMarker? = null

    val baseColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().base()
    val loadingColorLiveData: StyleMutableLiveData<Int> =
        StyleCenter.getInstance().listen().color().secondaryContent()

    val showEndTimeLiveDate: MutableLiveData<Boolean> =
        DataMapper.getInstance().listen().isShowEndTime()

    val floorLiveData: MutableLiveData<List<FloorMapBase>> = DataMapper.getInstance().listen().floors()
    val favouriteLiveData: MutableLiveData<List<BaseMapModel>> =
        DataMapper.getInstance().listen().catalogDetailFavorite()
    /**
     * Starts empty, so observers receive nothing until a matrix is posted.
     */
    val touchMatrixLiveData = MutableLiveData<Matrix>()
    val commonErrorViewStyleLiveData = MutableLiveData<CommonErrorStyle>()

    init {
        // Seeded in init so the first observer gets the default style before any error occurs.
        commonErrorViewStyleLiveData.value = CommonErrorStyle.defaultInit()
    }

    /**
     * This method keeps no cache of its own, so observe the returned LiveData once per floor
     * rather than calling it again on every update.
     */
    fun getFoodsByFloorId(floorId: Int): LiveData<CatalogDataSource<List<FoodPoint>>> =
        DataMapper.getInstance().listen()
            .foodPointsInFloor(floorId)

    fun getCustomPointByFloorId(floorId: Int): LiveData<CatalogDataSource<List<CustomPoint>>> =
        DataMapper.getInstance().listen()
            .customPointsInFloor(floorId)

    /**
     * Unlike the other two getters, this stream is not wrapped in CatalogDataSource.
     */
    fun getCongestionByFloorId(floorId: Int): LiveData<List<CongestionPoint>> =
        DataMapper.getInstance().listen()
            .congestionInFloor(floorId)
}
