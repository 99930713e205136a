/*
 * Builds a custom-point pin and picks its icon from the marker's favourite flag each time the data
 * is refreshed.
 */
package com.dalnevan.map.view.mapContent.markerView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.widget.ImageView
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

/**
 * Pin of a custom point; like FoodMV, a favourite point shows the style's favourite pin icon.
 */
@SuppressLint("ViewConstructor")
class CustomMV(
    context: Context,
    data: BaseMarker,
    private val customMarkerStyle: BaseMarkerStyle,
) : BaseMV(context, R.layout.custom_pin_maker, Marker.CUSTOM, data) {

    init {
        refreshContentView()
    }

    override fun refreshContentView() {
        // This runs again through updateMarkerData, so a changed favourite flag swaps the icon in
        // place.
        findViewById<ImageView>(R.id.img_marker).setImageResource(
            if (data.isfavourtie) customMarkerStyle.favoriteStyle.favouritePinIcon
            else customMarkerStyle.iconResource
        )
    }

    /**
     * The view's bottom sits 5 dp below the point: with a height of 60 px and 5 dp = 15 px, the
     * top is at y = -45 and the bottom at y = +15.
     */
    override fun getOffset(): PointF {
        return PointF(-(width / 2).toFloat(), -height.toFloat() + DimenUtils.dpToPx(5))
    }
}
