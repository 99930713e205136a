/*
 * Builds a congestion pin from a marker and redraws it from the marker's level, sizing the image
 * for that level and centring the view on the point.
 */
package com.dalnevan.map.view.mapContent.markerView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.widget.ImageView
import com.dalnevan.map.R
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.CongestionMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.CongestionMarkerStyle
import com.dalnevan.map.view.mapContent.utils.CongestionUtils

/**
 * Congestion point: a round mark whose picture and size follow the congestion level, centred on
 * the point.
 */
@SuppressLint("ViewConstructor")
class CongestionMV(
    context: Context,
    data: BaseMarker,
    private val congestionMarkerStyle: CongestionMarkerStyle,
) : BaseMV(context, R.layout.congestion_pin_maker, Marker.CONGESTION, data) {

    /**
     * BaseMV's init has already inflated the layout, so the image view can be found here on the
     * first build.
     */
    init {
        refreshContentView()
    }

    override fun refreshContentView() {
        // A marker that is not a CongestionMarker is drawn as level 0.
        val level = (data as? CongestionMarker)?.level ?: 0
        val image = findViewById<ImageView>(R.id.img_marker)
        // With no resource for the level, the image keeps its last picture.
        CongestionUtils.getMarkerResource(level, congestionMarkerStyle)?.let { image.setImageResource(it) }
        val size = CongestionUtils.getPinPixelSize(level, resources)
        image.layoutParams = image.layoutParams.apply {
            width = size
            height = size
        }
    }

    /**
     * Centred on the point: a 40×40 px view gets the offset (-20, -20).
     */
    override fun getOffset(): PointF = PointF(-(width / 2).toFloat(), -(height / 2).toFloat())
}
