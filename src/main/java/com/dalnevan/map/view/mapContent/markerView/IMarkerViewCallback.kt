/*
 * Contract through which marker views pass user actions to a host: filter changes, marker taps and
 * touches, taps and long presses on highlight views, and favourite toggles for food and custom
 * markers keyed by marker id.
 */
package com.dalnevan.map.view.mapContent.markerView

import com.dalnevan.map.view.mapContent.MapFilter
import com.dalnevan.map.view.mapContent.highlightView.BaseHV

interface IMarkerViewCallback {
  fun onFilterMarker(mapFilter: MapFilter)

  fun onMarkerClicked(markerView: BaseMV)

  fun onMarkerHighLightPlayerClicked(highLight: BaseHV)

  fun onMarkerHighLightLongPress(highLight: BaseHV)

  fun onMarkerHighLightClicked(highLight: BaseHV)

  fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

  fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

  fun onMarkerTouched()
}
