/*
 * Holds one style object per marker kind, both normal and highlighted, plus the error view style,
 * for map views to share. Each property is its own new instance, so changing one style does not
 * change another.
 */
package com.dalnevan.map.model

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.CongestionMarkerStyle

class MapStyleSharedModel {
    val stageDisableMarkerStyle: BaseMarkerStyle = BaseMarkerStyle()
    val stageEnableMarkerStyle: BaseMarkerStyle = BaseMarkerStyle()
    /**
     * Food and custom markers differ from a plain BaseMarkerStyle by their favourite pin icon.
     */
    val foodMarkerStyle: BaseMarkerStyle = BaseMarkerStyle().apply {
        favoriteStyle.favouritePinIcon = R.drawable.ic_favourite_food_pin
    }
    val customMarkerStyle: BaseMarkerStyle = BaseMarkerStyle().apply {
        favoriteStyle.favouritePinIcon = R.drawable.ic_favourite_custom_pin
    }
    val congestionMarkerStyle: CongestionMarkerStyle = CongestionMarkerStyle()
    val stageDisableHighLightStyle: BaseMarkerStyle = BaseMarkerStyle()
    val stageEnableHighLightStyle: BaseMarkerStyle = BaseMarkerStyle()
    val foodHighLightStyle: BaseMarkerStyle = BaseMarkerStyle()
    val customHighLightStyle: BaseMarkerStyle = BaseMarkerStyle()
    val congestionHighLightStyle: CongestionMarkerStyle = CongestionMarkerStyle()
    /**
     * This is the only var here, so the whole error style can be replaced, while the marker styles
     * can only be changed in place.
     */
    var errorViewStyle: CommonErrorStyle = CommonErrorStyle.defaultInit()
}
