/*
 * Draws one straight line whose stroke fills the view's shorter side, centred and running the full
 * length of the longer side. StampPointAdapter recolours it on each bind through setLineColor.
 */
package com.cyrifen.stamprally.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A road between two stamp points: a thick line along the view's longer side. */
class LineRoad @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeCap = Paint.Cap.ROUND
    }

    fun setLineColor(color: Int) {
        paint.color = color
        // Redraw so the new colour shows, since the colour is read only in onDraw.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 40×8 px view gets stroke 8 and a line at y=4 from x=0 to 40. A square
        // view takes this horizontal branch.
        if (width >= height) {
            paint.strokeWidth = height.toFloat()
            canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
        } else {
            paint.strokeWidth = width.toFloat()
            canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        }
    }
}
