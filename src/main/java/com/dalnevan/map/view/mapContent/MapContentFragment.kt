/*
 * Abstract base fragment for map content. Most concrete methods forward to the optional
 * mapFilterTabAdapter and do nothing, or return null, when no adapter has been set, so the adapter
 * must be assigned before these calls have any effect. Subclasses supply zoom, filter change,
 * bearing, permission, highlight and height behaviour. The shared MapContentViewModel is obtained
 * from the hosting activity, and the container is found through the parent fragment.
 */
package com.dalnevan.map.view.mapContent

import androidx.fragment.app.Fragment

import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.MapFloor
import com.dalnevan.map.services.FesLocation
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

abstract class MapContentFragment : Fragment() {

    var mapFilterTabAdapter: IMapFilterAdapter? = null

    var appLifecycleOwner: CompLifeCycleOwner? = null

    /**
     * Created on first access and cached; if the fragment has no activity at that moment the
     * result is null and stays null, because lazy keeps the first value.
     */
    val mapContentViewModel by lazy {
        activity?.run { MapContentViewModel.newInstance(this) }
    }

    var areaMapViewStyle: AreaMapViewStyle? = null
    fun onMapResume() {
        mapFilterTabAdapter?.onMapResume()
    }

    fun onMapRefreshTimeEvent(atTabIndex: Int) {
        mapFilterTabAdapter?.onMapRefreshTimeEvent(atTabIndex)
    }

    fun resetMapContentToDefault() {
        mapFilterTabAdapter?.resetMapContentToDefault()
    }

    abstract fun isNeedHandleMapZoom(): Boolean

    abstract fun mapPageFilterChanged(index: Int, isAnimate: Boolean)

    abstract fun isMapBearing(): Boolean

    abstract fun setIsNeedScrollToCurrentFloor(isNeedScrollToCurrentFloor: Boolean)

    /**
     * Null either when no adapter is set or when the adapter reports no floor.
     */
    fun getCurrentFloorSelected(): MapFloor? {
        return mapFilterTabAdapter?.getCurrentFloorSelected()
    }

    abstract fun checkLocationPermission()

    abstract fun setLoadingStatusFavouriteForMarker(
        markerId: Int,
        markerType: Marker,
        status: Boolean
    )

    /**
     * Returns the parent fragment only if it implements IMapContentContainer; a fragment hosted
     * directly by an activity has no parent fragment and gets null.
     */
    fun getMapContentContainer(): IMapContentContainer? {
        return when {
            parentFragment is IMapContentContainer -> parentFragment as IMapContentContainer
            else -> null
        }
    }

    fun onUserLocationChanged(location: FesLocation) {
        mapFilterTabAdapter?.onUserLocationChanged(location)
    }

    fun checkShowCurrentLocation() {
        mapFilterTabAdapter?.checkShowCurrentLocation()
    }

    abstract fun requestHighLightShow(
        marker: BaseMarker,
        isFullMode: Boolean
    )

    abstract fun zoomMapToDefault(tabPos: Int)
    abstract fun updateHeight()

    abstract fun resetToDefaultFloor()
}
