/*
 * Map pin view for a food marker. It inflates the food pin layout, shows either the style's
 * favourite icon or its normal icon depending on the marker data, and reports an offset that
 * places the pin above its map point.
 */
package com.dalnevan.map.view.mapContent.markerView

import android.content.Context
import android.graphics.PointF
import android.widget.ImageView
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

class FoodMV(
    context: Context,
    data: BaseMarker,
    private val foodMarkerStyle: BaseMarkerStyle,
) : BaseMV(context, R.layout.food_pin_maker, Marker.FOOD, data) {

    init {
        // Sets the icon once at construction, so a later change to the favourite flag needs
        // another refreshContentView call.
        refreshContentView()

    }

    override fun refreshContentView() {
        if (data.isfavourtie) {
            findViewById<ImageView>(R.id.img_marker).setImageResource(foodMarkerStyle.favoriteStyle.favouritePinIcon)
        } else {
            findViewById<ImageView>(R.id.img_marker).setImageResource(foodMarkerStyle.iconResource)
        }
    }

    override fun getOffset(): PointF {
        // Centres the pin horizontally and lifts it by its full height less 5 dp. For a 40×60 px
        // view the offset is (-20, -60 + 5 dp in px).
        return PointF(-(width / 2).toFloat(), -height.toFloat() + DimenUtils.dpToPx(5))
    }
}
