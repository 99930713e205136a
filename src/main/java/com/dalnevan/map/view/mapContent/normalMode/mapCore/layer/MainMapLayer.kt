package com.dalnevan.map.view.mapContent.normalMode.mapCore.layer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dalnevan.map.view.mapContent.normalMode.mapCore.detector.MainGestureDetector

/**
 * The floor map's frame: holds the image layer under the marker layer and takes the pinch, pan
 * and taps for both through the gesture detector set on it. Pins and balloons get their taps
 * first; what they leave goes to the detector.
 */
class MainMapLayer : BaseFrameLayer {

    private var gestureDetector: MainGestureDetector? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setGestureDetector(detector: MainGestureDetector?) {
        gestureDetector = detector
    }

    fun getGestureDetector(): MainGestureDetector? = gestureDetector

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Multi-touch (pinch) belongs to the map even over a pin.
        return !isLockLayer() && ev.pointerCount > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLockLayer()) return false
        return gestureDetector?.onTouch(this, event) ?: false
    }
}
