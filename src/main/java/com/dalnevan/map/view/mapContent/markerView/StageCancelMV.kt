/*
 * Pin view for a cancelled stage marker. It inflates the cancelled-stage layout, sets the icon
 * from an optional marker style, and puts the marker name in the title. Nothing here calls
 * refreshContentView, so the icon and title appear only after the owner calls it.
 */
package com.dalnevan.map.view.mapContent.markerView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.widget.ImageView
import android.widget.TextView
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMapStyle
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

@SuppressLint("ViewConstructor")
class StageCancelMV(
    context: Context,
    data: BaseMarker,
    private val stageDisableMarkerStyle: BaseMarkerStyle?,
) : BaseMV(context, R.layout.stage_cancelled_pin_maker, Marker.STAGE, data) {

    override fun refreshContentView() {
        // With a null style the icon keeps the layout's default image and only the title is set.
        applyStyle(stageDisableMarkerStyle)
        findViewById<TextView>(R.id.tv_title).text = data.name
    }

    override fun getOffset(): PointF {
        // The vertical lift uses only the icon's height, not the whole view's, so the icon's
        // bottom sits 5 dp below the anchor whatever the title adds. A 50 px wide view with a 30
        // px icon gives (-25, -30 + 5 dp in px).
        return PointF(-(this.width / 2).toFloat(), -findViewById<ImageView>(R.id.img_marker).height.toFloat() + DimenUtils.dpToPx(5))
    }

    override fun isViewChanged(): Boolean {
        // Always reports a change, so the owner redraws it on every check.
        return true
    }
    private fun applyStyle(style: BaseMapStyle?) {
        (style as? BaseMarkerStyle)?.run {
            findViewById<ImageView>(R.id.img_marker).setImageResource(this.iconResource)
        }
    }
}
