/*
 * Builds the map highlight balloon for an enabled stage marker from the item_maker_stage_info
 * layout. Construction colours the balloon from the given style, wires the play icon and
 * background taps and long presses to iMarkerViewCallback, then fills the content from the
 * marker's highlight artist and event. onTouchDetect sends raw touches on the background, play
 * icon and image to onHandleTouchBalloon. The artist image loads asynchronously, and the
 * placeholder stands in when there is no image URL or no bitmap.
 */
package com.dalnevan.map.view.mapContent.highlightView

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.setRoundBackgroundColor
import com.dalnevan.common.utils.setDelayClickListener
import com.dalnevan.common.utils.setDelayLongClickListener
import com.dalnevan.common.widget.roundedView.RoundCornerImageview
import com.dalnevan.map.R
import com.dalnevan.map.adapter.bindBackgroundResource
import com.dalnevan.map.model.BaseMarker
import com.dalnevan.map.model.StageMarker
import com.dalnevan.map.model.anyPlayArtist
import com.dalnevan.map.model.getEventTimeTitle
import com.dalnevan.map.model.getOptionalValue
import com.dalnevan.map.view.mapContent.markerView.BaseMV
import com.dalnevan.map.view.mapContent.normalMode.mapCore.style.BaseMarkerStyle
import com.dalnevan.style_center.StyleCenter

class StageEnableHV(
    context: Context,
    baseMV: BaseMV,
    private val stageEnableHighLightStyle: BaseMarkerStyle,
    dataHV: BaseMarker? = null
) : BaseHV(context, baseMV, R.layout.item_maker_stage_info, dataHV) {
    /**
     * Only reDrawView reads this field; getCurrentStyleApplied and refreshContentView use the
     * constructor parameter directly.
     */
    private var style: BaseMarkerStyle? = stageEnableHighLightStyle

    init {
        // Colours are applied before the listeners are set and the content is filled.
        reDrawView()
        //Change icon for play
        findViewById<ImageView>(R.id.img_info_player).setImageResource(
            StyleCenter.getInstance().listen().resource().commonPlayIcon().value ?:0
        )
        // The callback is null-safe, so taps do nothing until a callback is set; each callback
        // receives this balloon as the source.
        findViewById<ImageView>(R.id.img_info_player).setDelayClickListener {
            iMarkerViewCallback?.onMarkerHighLightPlayerClicked(this)
        }
        findViewById<ConstraintLayout>(R.id.ct_background)
            .setDelayClickListener {
                iMarkerViewCallback?.onMarkerHighLightClicked(this)
            }
        findViewById<ConstraintLayout>(R.id.ct_background)
            .setDelayLongClickListener {
                iMarkerViewCallback?.onMarkerHighLightLongPress(this)
            }
        refreshContentView()
    }

    /**
     * Each listener returns onHandleTouchBalloon's result, which decides whether the touch event
     * is consumed by that view.
     */
    override fun onTouchDetect() {
        findViewById<ConstraintLayout>(R.id.ct_background)
            .setOnTouchListener { _: View, motionEvent: MotionEvent ->
                onHandleTouchBalloon(motionEvent)
            }
        findViewById<ImageView>(R.id.img_info_player)
            .setOnTouchListener { _: View, motionEvent: MotionEvent ->
                onHandleTouchBalloon(motionEvent)
            }
        findViewById<RoundCornerImageview>(R.id.img_info)
            .setOnTouchListener { _: View, motionEvent: MotionEvent ->
                onHandleTouchBalloon(motionEvent)
            }
    }

    private fun reDrawView() {
        findViewById<ConstraintLayout>(R.id.ct_background)
            .bindBackgroundResource(style?.bgResource.getOptionalValue())
        // Runs after the background resource is bound, so the colour set here is applied on top of
        // that resource.
        setBalloonStyleBackgroundColorBaseOnCurrentStyleApplied(
            findViewById<ConstraintLayout>(R.id.ct_background)
        )
        findViewById<TextView>(R.id.tv_title)
            .setTextColor(style?.titleColor.getOptionalValue())
        findViewById<TextView>(R.id.tv_subtitle)
            .setTextColor(style?.subTitleColor.getOptionalValue())
    }

    /**
     * Returns the constructor style, not the style field.
     */
    override fun getCurrentStyleApplied(): BaseMarkerStyle = stageEnableHighLightStyle

    override fun refreshContentView() {
        // The parameter is non-null, so this block always runs; data must be a StageMarker,
        // otherwise the cast throws ClassCastException.
        stageEnableHighLightStyle?.let { styles ->
            data.let { marker ->
                val markerData = marker as StageMarker
                val highLightArtist = markerData.getHighLightAllArtist()
                val highLightEvent = markerData.getHighLighAllEvent()
                // If there is no highlight event, the title is set to null, which TextView shows
                // as empty text.
                findViewById<TextView>(R.id.tv_title).text =
                    highLightEvent?.getEventTimeTitle()
                findViewById<TextView>(R.id.tv_subtitle).text =
                    (marker as StageMarker).getBalloonTitle()
                // The play icon is shown only if anyPlayArtist is true; otherwise it is GONE, so
                // it takes no space in the layout.
                if( markerData.anyPlayArtist()){
                    findViewById<ImageView>(R.id.img_info_player).visibility = View.VISIBLE
                    // The resource is set again on each refresh; if StyleCenter has no play icon,
                    // 0 is passed instead.
                    findViewById<ImageView>(R.id.img_info_player).setImageResource(
                       StyleCenter.getInstance().listen().resource().commonPlayIcon().value
                           ?:0
                    )
                } else {
                    findViewById<ImageView>(R.id.img_info_player).visibility = View.GONE
                }

                // If the highlight artist is null, imageUrl is null as well, so the placeholder
                // branch handles both a missing artist and a null or blank image.
                highLightArtist?.image.let { imageUrl ->
                    if (imageUrl.isNullOrBlank()) {
                        findViewById<RoundCornerImageview>(R.id.img_info).setImageResource(
                            styles.placeholderResource
                        )
                    } else {
                        findViewById<RoundCornerImageview>(R.id.img_info).context.let {
                            // The callback first tints the image's rounded background with the
                            // palette colour, using a 2dp size from resources, then shows the
                            // loaded bitmap.
                            ImageHelper.getPaletteColorAsync(
                                context = it,
                                resource = imageUrl
                            ) { bitmap, resColor ->
                                findViewById<RoundCornerImageview>(R.id.img_info).setRoundBackgroundColor(
                                    resColor,
                                    resources.getDimensionPixelSize(R.dimen._2dp)
                                )
                                if (bitmap != null) {
                                    findViewById<RoundCornerImageview>(R.id.img_info).setImageBitmap(bitmap)
                                } else {
                                    // If loading gives no bitmap, the placeholder is shown, but
                                    // the palette background set just above is kept.
                                    findViewById<RoundCornerImageview>(R.id.img_info).setImageResource(
                                        styles.placeholderResource
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
