package com.dalnevan.map.view.mapContent.normalMode.mapCore.manager

import android.graphics.RectF
import com.dalnevan.map.view.mapContent.highlightView.BaseHV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView

/** What the marker layer reports to the floor that holds it. */
interface ILayerMarkerAction {
    fun onFoodMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

    fun onCustomMarkerFavouriteClicked(markerId: Int, currentStatus: Boolean, requestStatus: Boolean)

    /** A balloon appeared at rect (null before it is measured); needShowHighLight asks to bring it into view. */
    fun onShowHighLight(highLightView: BaseHighLightView, rect: RectF?, needShowHighLight: Boolean)

    fun onMarkerHighLightDestroy()

    fun onMarkerHighLightClicked(highLight: BaseHV)

    fun onMarkerHighLightPlayerClicked(highLight: BaseHV)

    fun onMarkerHighLightLongClicked(highLight: BaseHV)
}
