/*
 * Watches touches passing through this layout to detect a downward drag, then publishes a shared
 * flag. The flag is true only while dragging down and the image pager in the first child is on its
 * first page. onInterceptTouchEvent always returns the superclass result, so the flag is the only
 * effect.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import jp.symetix.efcmc.R

class TouchHandlingId10FrameLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
	private val vc: ViewConfiguration = ViewConfiguration.get(context)
	private val touchSlop: Int = vc.scaledTouchSlop
	/**
	 * Once a downward drag passes the slop it stays latched until up or cancel.
	 */
	private var isSwipingDown = false
	private var currentY = -1

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		// Recomputed on every intercepted event, so any non-downward event clears the flag.
		bottomSheetShouldIntercept = if (isSwipingDownVertically(ev)) {
			children.firstOrNull()?.findViewById<ViewPager2>(R.id.vp_images)?.currentItem == 0
		} else {
			false
		}
		return super.onInterceptTouchEvent(ev)
	}

	private fun isSwipingDownVertically(ev: MotionEvent): Boolean {
		return when (ev.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				currentY = ev.y.toInt()
				false
			}
			MotionEvent.ACTION_MOVE -> {
				if (!isSwipingDown) {
					// Measured from the touch-down point, not the previous move. Example: slop 8,
					// down at 100, move to 110 gives 10, so the drag latches.
					val yDiff = ev.y.toInt() - currentY
					Log.d("K.TM", "TouchHandlingId10FrameLayout - yDiff: $yDiff")
					if (yDiff > touchSlop) {
						isSwipingDown = true
					}else return false
				}
				true
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				isSwipingDown = false
				false
			}
			else -> false
		}
	}

	companion object {
		// Set while swiping down on the first image; shared by all instances.
		var bottomSheetShouldIntercept = false
	}
}
