package com.dalnevan.map.viewModel

import androidx.lifecycle.LiveData
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.CongestionPoint
import com.dalnevan.dataMapper.models.Stage
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.dataMapper.models.response.DMCatalog

/**
 * What the area map asks of its data: floors, catalogues and their points, congestion, a stage's
 * detail, and the favourite toggles of food and custom points (the callback gets "" on success,
 * else the message to show).
 */
interface IAreaMapViewModel {
    suspend fun getFloorById(floorId: Int): FloorMapBase?

    fun getFloorByCongestionIdAsync(congestionId: Int): LiveData<CongestionPoint?>

    /** Emits when the festival changes, so the map starts again from its first state. */
    fun resetMap(): LiveData<String>

    fun getFloorsAsync(): LiveData<List<FloorMapBase>>

    fun getCatalog(): LiveData<List<DMCatalog>>

    fun getBottomDataDetail(): LiveData<List<BaseMapModel>?>

    fun getCongestionPoints(): LiveData<List<CongestionPoint>?>

    fun fetchCongestionPoints()

    fun getFesFetching(): LiveData<Boolean>

    fun getStageDetail(stageId: Int): LiveData<Stage?>

    fun setFavouriteFoodAsync(markerId: Int, currentStatus: Boolean, requestStatus: Boolean, callback: (String) -> Unit)

    fun setFavouriteCustomAsync(markerId: Int, currentStatus: Boolean, requestStatus: Boolean, callback: (String) -> Unit)

    fun getFavoriteSheet(): LiveData<List<BaseMapModel>?>
}
