/*
 * Draws a fixed three-quarter arc, not a measured progress. Each draw reads
 * ColorStyle.colorLoading, so a colour set there shows at the next redraw.
 */
package com.cyrifen.stamprally.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cyrifen.stamprally.utils.ColorStyle

/** An arc around the stamp point whose beacon is near. */
class ProgressArcView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stroke is a sixteenth of the width, and the oval is inset by one stroke: 64 px wide
        // gives stroke 4 and an oval from 4 to 60. The arc starts at 12 o'clock (-90°) and sweeps
        // 270° clockwise to 9 o'clock.
        val stroke = width / 16f
        paint.strokeWidth = stroke
        paint.color = ColorStyle.colorLoading
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(bounds, -90f, 270f, false, paint)
    }
}
