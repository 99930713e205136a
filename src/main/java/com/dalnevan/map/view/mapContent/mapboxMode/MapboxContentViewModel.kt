/*
 * Holds the map content screen's view state as LiveData: the area style, filter page changes,
 * arrow icons with their active flags, panel colours and the location-focus flag. Icons and
 * colours are obtained from the StyleCenter singleton when the view model is constructed.
 */
package com.dalnevan.map.view.mapContent.mapboxMode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.style_center.StyleCenter

class MapboxContentViewModel : ViewModel() {

    val areaMapViewStyle: MutableLiveData<AreaMapViewStyle> = MutableLiveData()
    /**
     * Starts with no value, so observers receive nothing until the first page change is posted.
     */
    val mapFilterPageChanged = MutableLiveData<Pair<Int, Boolean>>()

    val arrowUpActive = StyleCenter.getInstance().listen().resource().amBoxArrowUpActive()
    val arrowUpInactive = StyleCenter.getInstance().listen().resource().amBoxArrowUpInactive()
    val arrowDownActive = StyleCenter.getInstance().listen().resource().amBoxArrowDownActive()
    val arrowDownInactive = StyleCenter.getInstance().listen().resource().amBoxArrowDownInactive()


    /**
     * Both arrow flags start false, so the inactive icons apply until something sets them.
     */
    val arrowUpActiveStatus = MutableLiveData(false)
    val arrowDownActiveStatus = MutableLiveData(false)

    val colorFloatPanel = StyleCenter.getInstance().listen().color().floatPanel()
    val colorPrimary = StyleCenter.getInstance().listen().color().primary()

    val isFocusLocation = MutableLiveData<Boolean>()


}
