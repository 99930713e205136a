package com.dalnevan.common.widget.roundedView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view clipped to rounded corners, with an optional fill drawn behind the image (the
 * colour the balloons give an artist or point picture while it loads or has transparent parts).
 */
class RoundCornerImageview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var hasRoundBackground = false

    /** Corner radius in pixels. */
    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun setRoundBackgroundColor(color: Int) {
        backgroundPaint.color = color
        hasRoundBackground = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        if (hasRoundBackground) {
            canvas.drawRect(rect, backgroundPaint)
        }
        super.onDraw(canvas)
        canvas.restore()
    }
}
