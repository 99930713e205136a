package com.dalnevan.map.view.stageDetail.view.map

import android.os.Bundle
import android.view.View
import com.dalnevan.dataMapper.models.entity.FloorMapBase
import com.dalnevan.map.model.MapStyleSharedModel
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.manager.ILayerMarkerAction

/**
 * The stage detail's mini map: the stage's floor with the stage's pin and balloon. The detail
 * hands it the floor, the stage and the screen's lifecycle.
 */
interface IStageMapView {
    fun getView(): View

    /** isLock: the map stays where the stage is (no pan or zoom). */
    fun initMarkerLayer(iLayerMarkerAction: ILayerMarkerAction, styleSharedModel: MapStyleSharedModel, isLock: Boolean)

    fun configAreaMap(mapFloor: FloorMapBase)

    fun loadAreaMap(stageMarker: StageMarker)

    fun showEndTime(showEndTime: Boolean)

    fun setHeightImageLayer(height: Int)

    /** The stage's status (on stage now, later, cancelled) may have changed. */
    fun resetMarker()

    fun refreshMarker()

    fun onViewCreated(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onLowMemory()

    fun onDestroy()

    fun onSaveInstanceState(outState: Bundle)
}
