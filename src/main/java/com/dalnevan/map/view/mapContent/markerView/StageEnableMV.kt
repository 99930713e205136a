/*
 * Pin view for an enabled stage marker. It inflates the enabled-stage layout, sets the icon from
 * the given marker style, fills the title from the marker name, and anchors the icon's bottom
 * centre near the map point.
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
class StageEnableMV (
  context: Context,
  data: BaseMarker,
  private val stageEnableMarkerStyle: BaseMarkerStyle,
) : BaseMV(context, R.layout.stage_enable_pin_maker, Marker.STAGE, data) {

  override fun refreshContentView() {
    // The style is applied before the title on each refresh. Neither step depends on the other's
    // result.
    applyStyle(stageEnableMarkerStyle)
    findViewById<TextView>(R.id.tv_title).text = data.name

  }

  override fun getOffset(): PointF {
    // The shift is half the whole view's width across and the icon's height up, less 5 dp in
    // pixels. An 80 px view with a 40 px icon gives (-40, -40 + 5 dp).
    return PointF(-( this.width/2).toFloat(), -findViewById<ImageView>(R.id.img_marker).height.toFloat() + DimenUtils.dpToPx(5))
  }

  override fun isViewChanged(): Boolean {
    // Constant true, so every check reports the view as changed.
    return true
  }

    private fun applyStyle(style: BaseMapStyle) {
        (style as? BaseMarkerStyle)?.run {
          findViewById<ImageView>(R.id.img_marker).setImageResource(this.iconResource)
        }
    }
}
