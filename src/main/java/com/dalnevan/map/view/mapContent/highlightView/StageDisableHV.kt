/*
 * Shows the highlight balloon for a disabled stage marker using a fixed, non-null style. The title
 * and icon are tinted with the style's subtitle colour, and the icon and background resources come
 * from the same style. Only the background forwards touches to the shared balloon touch handling.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnevan.map.R
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMapStyle
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle

class StageDisableHV(
    context: Context,
    baseMV: BaseMV,
    private val stageDisableHighLightStyle: BaseMarkerStyle
) :
    BaseHV(context, baseMV, R.layout.item_maker_stage_empty_info) {

    init {
        refreshContentView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchDetect() {
        findViewById<ConstraintLayout>(R.id.ct_background).setOnTouchListener { _, motionEvent ->
            onHandleTouchBalloon(motionEvent)
        }
    }

    /**
     * Colours and resources are applied only when the style is a BaseMarkerStyle; the balloon
     * background colour is applied in every case, after the background resource.
     */
    private fun applyStyle(style: BaseMapStyle?) {
        (style as? BaseMarkerStyle)?.let {
            findViewById<TextView>(R.id.tv_title).setTextColor(it.subTitleColorInt)
            findViewById<ImageView>(R.id.img_info_queue_music).setColorFilter(it.subTitleColorInt)
            findViewById<ImageView>(R.id.img_info_queue_music).setImageResource(it.iconResourceInt)
            findViewById<ConstraintLayout>(R.id.ct_background).setBackgroundResource(it.backgroundResourceInt)
        }
        findViewById<ConstraintLayout>(R.id.ct_background).setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied()
    }

    override fun getCurrentStyleApplied(): BaseMarkerStyle {
        return stageDisableHighLightStyle
    }

    override fun refreshContentView() {
        // The constructor style is always a BaseMarkerStyle, so every element in applyStyle is
        // set.
        applyStyle(stageDisableHighLightStyle)
    }
}
