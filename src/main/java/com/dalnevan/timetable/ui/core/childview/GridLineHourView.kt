package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.utils.ResourceUtils
import com.dalnevan.timetable.ui.TimeTableFragment
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel

/**
 * The grid behind the time boxes: on the all page each stage column is painted in its stage
 * colour and separated by a vertical line; on every page a line marks each hour and a fainter
 * one each half hour. It follows the page's pan and zoom like the boxes.
 */
class GridLineHourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var coreType = TimeTableFragment.TimeTableTabEnum.TIME_TABLE_ALL
    private var stageColors: List<Int> = emptyList()
    private var widthViewPort = 0f
    private var heightViewPort = 0f
    private var stageColumnWidth = 0f
    private var minStartTimeHeight = 0f
    private var paddingVerticalHaftHour = 0f
    private var paddingStartYTop = 0f
    private var style: TimeTableCoreViewModel? = null
    private var translateX = 0f
    private var translateY = 0f
    private var scaleFactor = 1f
    private val columnPaint = Paint().apply { style = Paint.Style.FILL }
    private val linePaint = Paint().apply { strokeWidth = DimenUtils.dpToPxFloat(1f) }

    fun load(
        coreType: TimeTableFragment.TimeTableTabEnum,
        stageColorColumn: List<Int>,
        widthViewPort: Float,
        heightViewPort: Float,
        stageColumnWidth: Float,
        stepYAxesEveryMinute: Float,
        style: TimeTableCoreViewModel?,
        minStartTimeHeight: Float,
        paddingVerticalHaftHour: Float,
        paddingStartYTop: Float
    ) {
        this.coreType = coreType
        this.stageColors = ArrayList(stageColorColumn)
        this.widthViewPort = widthViewPort
        this.heightViewPort = heightViewPort
        this.stageColumnWidth = stageColumnWidth
        this.style = style
        this.minStartTimeHeight = minStartTimeHeight
        this.paddingVerticalHaftHour = paddingVerticalHaftHour
        this.paddingStartYTop = paddingStartYTop
        invalidate()
    }

    fun setTranslation(translateX: Float, translateY: Float) {
        this.translateX = translateX
        this.translateY = translateY
    }

    fun adjustView(scaleFactor: Float) {
        this.scaleFactor = scaleFactor
        invalidate()
    }

    fun updateViewPort(minStartTimeHeight: Float, translateX: Float, translateY: Float) {
        this.minStartTimeHeight = minStartTimeHeight
        setTranslation(translateX, translateY)
        adjustView(scaleFactor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (heightViewPort == 0f || paddingVerticalHaftHour == 0f) return
        canvas.save()
        canvas.translate(-translateX, -translateY)
        val lineColor = style?.fixedTimetableLine?.value ?: Color.LTGRAY
        val bottom = (heightViewPort - minStartTimeHeight) * scaleFactor
        if (coreType == TimeTableFragment.TimeTableTabEnum.TIME_TABLE_ALL) {
            stageColors.forEachIndexed { index, color ->
                val left = index * stageColumnWidth * scaleFactor
                columnPaint.color = color
                canvas.drawRect(left, 0f, left + stageColumnWidth * scaleFactor, bottom, columnPaint)
                if (index > 0) {
                    linePaint.color = lineColor
                    canvas.drawLine(left, 0f, left, bottom, linePaint)
                }
            }
        }
        // One line each half hour: the hour lines in the line colour, the half hours fainter.
        var y = paddingStartYTop - minStartTimeHeight
        var halfHour = 0
        val right = maxOf(widthViewPort, width.toFloat()) * scaleFactor
        while (y * scaleFactor <= bottom) {
            linePaint.color = if (halfHour % 2 == 0) lineColor else ResourceUtils.adjustAlpha(lineColor, 0.4f)
            canvas.drawLine(0f, y * scaleFactor, right, y * scaleFactor, linePaint)
            y += paddingVerticalHaftHour
            halfHour++
        }
        canvas.restore()
    }
}
