/*
 * Draws the left time ruler of the timetable on a canvas: a filled background panel, 33 labelled
 * lines with text from a string array, and shorter minute ticks between them. load stores the
 * viewport size, offsets and style, derives the tick spacing and builds the paints. onDraw does
 * nothing until a non-zero heightViewPort has been loaded, which also keeps the lateinit paints
 * from being read before configPaint runs. Vertical scrolling and zoom come from setTranslation,
 * adjustView and updateViewPort, and only the latter two trigger a redraw.
 */
package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.timetable.R
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel

class TimeRangeView : View {
    companion object {
        val LEFT_PANEL_START_X_HOUR = DimenUtils.dpToPxFloat(46f)
        const val MAX_HORIZONTAL_LINE_OF_MINUTE = 6
    }

    private var PADDING_VERTICAL_EACH_MINUTE_LINE = 0f
    private var heightViewPort = 0f
    private var widthViewPort = 0f
    private lateinit var horizontalLeftLinePaint: Paint
    private lateinit var horizontalRightLinePaint: Paint
    private lateinit var leftHourPanelPaint: Paint
    private lateinit var textHourPaint: TextPaint
    private var minStartTimeHeight = 0f
    private var parentTranslationY = 0f
    private val textHourSize = DimenUtils.dpToPxFloat(10f)
    private var paddingStartYTop = 0f
    private var scaleFactor = 1f
    private var style: TimeTableCoreViewModel? = null
    /**
     * Read by line index 0 to 32 in calculateTimeLinePosition, so the array needs at least 33
     * entries.
     */
    private val hourRangeList = resources.getStringArray(R.array.timetable_text_hour_array)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {

    }

    fun load(
        width: Float,
        heightViewPort: Float,
        style: TimeTableCoreViewModel?,
        minStartTimeHeight: Float,
        paddingVerticalHaftHour: Float,
        paddingStartYTop: Float
    ) {
        this.widthViewPort = width
        this.minStartTimeHeight = minStartTimeHeight
        this.heightViewPort = heightViewPort
        this.paddingStartYTop = paddingStartYTop
        this.style = style
        // Three steps span paddingVerticalHaftHour: a value of 30 gives a step of 10, and the six
        // steps between two labelled lines then span 60.
        PADDING_VERTICAL_EACH_MINUTE_LINE = paddingVerticalHaftHour / 3
        configPaint()
        invalidate()
    }

    private fun configPaint() {
        horizontalRightLinePaint = Paint().also {
            it.strokeWidth = 1.0f
        }

        horizontalLeftLinePaint = Paint()
        leftHourPanelPaint = Paint().also {
            val value = style?.timetableBarBackground?.value ?: Color.WHITE
            it.color = value
            it.style = Paint.Style.FILL
        }

        textHourPaint = TextPaint().also {
            it.textAlign = Paint.Align.RIGHT
            it.typeface = ResourcesCompat.getFont(context, R.font.sf_pro_text_medium)
            it.textSize = textHourSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (heightViewPort != 0f) {
            canvas?.save()
            // parentTranslationY already holds the negated scroll, so a scroll of 100 moves
            // everything drawn below, the background panel included, up by 100.
            canvas?.translate(0f, parentTranslationY)
            drawObject(canvas)
            canvas?.restore()
        }
    }

    private fun drawObject(canvas: Canvas?) {
        if (canvas != null) {
            canvas.drawRect(0f, 0f, widthViewPort, heightViewPort, leftHourPanelPaint)
            calculateTimeLinePosition(canvas, scaleFactor)
        }
    }

    private fun calculatorPoint(position: Float) = position * scaleFactor

    private fun calculateTimeLinePosition(canvas: Canvas, scale: Float) {
        scaleFactor = scale
        // Unscaled Y of the first labelled line; each later one sits six steps lower, e.g. 20 + 60
        // × i with the numbers above, before multiplying by scaleFactor.
        var startY = paddingStartYTop - minStartTimeHeight
        // one labelled hour line per entry, with minute ticks between consecutive hours
        for (i in 0 until 33) {
            horizontalLeftLinePaint.strokeWidth = DimenUtils.dpToPxFloat(2f)
            if (i < 24) {
                horizontalLeftLinePaint.color = style?.timetableBar?.value ?: 0
                textHourPaint.color = style?.timetableBar?.value ?: 0
            } else {
                horizontalLeftLinePaint.color = style?.primary?.value ?: 0
                textHourPaint.color = style?.primary?.value ?: 0
            }
            canvas.drawLine(
                LEFT_PANEL_START_X_HOUR,
                calculatorPoint(startY),
                widthViewPort,
                calculatorPoint(startY),
                horizontalLeftLinePaint
            )
            canvas.drawText(
                hourRangeList[i],
                LEFT_PANEL_START_X_HOUR - DimenUtils.dpToPxFloat(6f),
                calculatorPoint(startY) + DimenUtils.dpToPxFloat(2.5f),
                textHourPaint
            )
            // The last labelled line gets no ticks after it, so startY stops advancing there.
            if (i < 32) {
                for (j in 0 until MAX_HORIZONTAL_LINE_OF_MINUTE) {
                    horizontalLeftLinePaint.strokeWidth = DimenUtils.dpToPxFloat(1f)
                    // j == 0 falls on the labelled line and draws nothing; j == 3 is the middle
                    // tick, inset 3 dp, and the other ticks are inset 6 dp.
                    if (j == 3) {
                        canvas.drawLine(
                            LEFT_PANEL_START_X_HOUR + DimenUtils.dpToPxFloat(3f),
                            calculatorPoint(startY),
                            widthViewPort,
                            calculatorPoint(startY),
                            horizontalLeftLinePaint
                        )
                    } else if (j != 0) {
                        canvas.drawLine(
                            LEFT_PANEL_START_X_HOUR + DimenUtils.dpToPxFloat(6f),
                            calculatorPoint(startY),
                            widthViewPort,
                            calculatorPoint(startY),
                            horizontalLeftLinePaint
                        )
                    }
                    startY += PADDING_VERTICAL_EACH_MINUTE_LINE
                }
            }
        }
    }

    fun setTranslation(translationY: Float) {
        // Stored negated and not redrawn here; it takes effect on the next invalidate, as in
        // updateViewPort.
        parentTranslationY = translationY * -1
    }

    fun adjustView(scaleFactor: Float) {
        this.scaleFactor = scaleFactor
        invalidate()
    }

    /**
     * Sets the new start offset and scroll, then redraws at the current scale through adjustView.
     */
    fun updateViewPort(minStartTimeHeight: Float, timeBoxTransY: Float) {
        this.minStartTimeHeight = minStartTimeHeight
        setTranslation(timeBoxTransY)
        adjustView(scaleFactor)
    }
}
