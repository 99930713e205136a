/*
 * Shows a CongestionMarker's name and level state inside a balloon. The balloon background is
 * chosen from the level and the style passed in. The content is filled once, at construction. The
 * anchor offset comes from CongestionUtils for the level, negated. Touches on ct_background go to
 * onHandleTouchBalloon. No style is reported back, so the base tinting never applies here.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.content.Context
import android.graphics.PointF
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnevan.map.R
import com.dalnevan.map.model.CongestionMarker
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.CongestionMarkerStyle
import com.dalnevan.map.view.mapContent.utils.CongestionUtils

class CongestionHV(
    context: Context,
    baseMV: BaseMV,
    private val congestionHighLightStyle: CongestionMarkerStyle
) : BaseHV(context, baseMV, R.layout.item_marker_congestion_info) {

    /**
     * Constructor properties are assigned before class init blocks run, so
     * congestionHighLightStyle is ready at this point.
     */
    init {
        refreshContentView()
    }

    override fun onTouchDetect() {
        this.findViewById<ConstraintLayout>(R.id.ct_background).setOnTouchListener { _, event ->
            onHandleTouchBalloon(event)
        }
    }

    override fun getOffset(): PointF {
        // A safe cast is used here, so data that is not a CongestionMarker gets a zero offset. An
        // arrow offset of 30 becomes -30.
        val congestionMarker = data as? CongestionMarker
        return PointF(
            -(if (congestionMarker != null) CongestionUtils.getArrowOffsetX(
                congestionMarker.level,
                resources
            ) else 0).toFloat(),
            -(if (congestionMarker != null) CongestionUtils.getArrowOffsetY(
                congestionMarker.level,
                resources
            ) else 0).toFloat()
        )
    }

    override fun refreshContentView() {
        // A hard cast is used here, so data of any other type throws ClassCastException.
        val congestionMarker = data as CongestionMarker
        val listBackgroundInfoIcon = CongestionUtils.getBackgroundMarkerInfo(
            congestionMarker.level,
            congestionHighLightStyle
        )
        // A null resource keeps the layout's own background.
        listBackgroundInfoIcon?.let {
            this.findViewById<ConstraintLayout>(R.id.ct_background).setBackgroundResource(it)
        }

        var name = congestionMarker.name

        //Trim name
        if (name.length > 11)
            // A name of 12 or more characters keeps its first 10 and gets "...". For example,
            // "Central Station" becomes "Central St...". A name of exactly 11 characters is kept
            // whole.
            name = "${name.trim().substring(0, 10)}..."

        this.findViewById<TextView>(R.id.tv_title).text = name
        this.findViewById<TextView>(R.id.tv_subtitle).text = resources.getString(
            CongestionUtils.getStateTitleResourceId(congestionMarker.level)
        )
        requestLayout()
    }

    /**
     * Returning null makes setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied a no-op for
     * this view.
     */
    override fun getCurrentStyleApplied(): BaseMarkerStyle? {
        return null
    }


}
