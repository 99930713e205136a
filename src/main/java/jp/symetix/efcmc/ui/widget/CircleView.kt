/*
 * Draws a round color swatch that can be tapped to toggle a selection ring, and reports taps to
 * the SelectColorView two levels up. Property setters copy their values into three Paint objects
 * and call invalidate, and onDraw reads those paints to draw a fill, a thin border and, when
 * chosen and selectable, the ring. The colors and both flags survive save and restore through a
 * Bundle.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import jp.symetix.efcmc.R
import unnamed.ScreenUtils
import kotlin.math.min

class CircleView : View {

    var paint: Paint
    var selectedCirclePaint: Paint
    var borderPaint: Paint

    private val defaultSelectedBorderColor: Int = ContextCompat.getColor(context, R.color.efcmc_selected_color_border)
    private val borderColor: Int = ContextCompat.getColor(context, R.color.efcmc_select_color_view_border)

    /**
     * The value goes into borderPaint as given, while init sets that paint's width through
     * ScreenUtils.dpToPx.
     */
    var strokeBorderWidth: Float = BORDER_WIDTH
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidate()
        }
    var circleColor: Int = DEFAULT_CIRCLE_COLOR
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    var selectedBorderColor: Int = defaultSelectedBorderColor
        set(value) {
            field = value
            selectedCirclePaint.color = value
            invalidate()
        }
    /**
     * The ring is drawn only when canSelect is also true, because onDraw checks both flags.
     */
    var isChoosen: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var canSelect: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    companion object {
        private const val DEFAULT_CIRCLE_COLOR = Color.GRAY
        private const val COLOR_STRING = "color"
        private const val BORDER_COLOR_STRING = "borderColor"
        private const val IS_CHOOSEN_STRING = "isChoosen"
        private const val CAN_SELECT_STRING = "canSelect"
        private const val BORDER_WIDTH = 1f
        private const val SELECTED_CIRCLE_BORDER_WIDTH = 2f
    }

    /**
     * This block runs after the property initializers above it, so defaultSelectedBorderColor and
     * borderColor are already read from resources. On Android, a view's state is saved only if the
     * view has an id.
     */
    init {
        isSaveEnabled = true

        paint = Paint().apply {
            isAntiAlias = true
            color = DEFAULT_CIRCLE_COLOR
            style = Paint.Style.FILL
        }
        selectedCirclePaint = Paint().apply {
            isAntiAlias = true
            color = defaultSelectedBorderColor
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dpToPx(SELECTED_CIRCLE_BORDER_WIDTH)
        }
        borderPaint = Paint().apply {
            isAntiAlias = true
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dpToPx(BORDER_WIDTH)
        }
        // A tap does nothing unless canSelect is true. Otherwise it toggles the ring and sets
        // selectedIndex, which needs this view's parent to be a LinearLayout whose parent is a
        // SelectColorView, or the casts throw.
        setOnClickListener {
            if (canSelect) {
                isChoosen = !isChoosen
                (parent.parent as SelectColorView).selectedIndex = (parent as LinearLayout).indexOfChild(this)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        var height = height
        var width = width

        width -= paddingRight + paddingLeft
        height -= paddingBottom + paddingTop

        // A selectable swatch shrinks the fill by the ring and border widths. Example with 100px
        // of content and dpToPx giving 2 for 2dp, 1 for 1dp and 0.5 for 0.5dp: the fill is 47, the
        // ring 49 and the border 47.5. When the swatch is not selectable, the fill is 50 and the
        // border 49.5. Integer division floors odd sizes first, so 101px gives 50.
        var circleRadius =
            if (canSelect) (min(width, height) / 2 - ScreenUtils.dpToPx(SELECTED_CIRCLE_BORDER_WIDTH) - ScreenUtils.dpToPx(
                BORDER_WIDTH
            ))
            else (min(width, height) / 2).toFloat()
        val selectedCircleRadius = min(width, height) / 2 - ScreenUtils.dpToPx(BORDER_WIDTH)
        val borderRadius = if (canSelect) min(width, height) / 2 - ScreenUtils.dpToPx(
            SELECTED_CIRCLE_BORDER_WIDTH
        ) - ScreenUtils.dpToPx(0.5f) else (min(width, height) / 2).toFloat() - ScreenUtils.dpToPx(0.5f)

        // The center is placed inside the padded area, and integer division drops half a pixel on
        // odd sizes.
        val centerX = width / 2 + paddingLeft
        val centerY = height / 2 + paddingTop

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), circleRadius, paint)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), borderRadius, borderPaint)
        if (isChoosen && canSelect) {
            canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), selectedCircleRadius, selectedCirclePaint)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The parent's state travels inside the Bundle under its own key so that
        // onRestoreInstanceState can hand it back to View.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt(COLOR_STRING, circleColor)
        bundle.putInt(BORDER_COLOR_STRING, selectedBorderColor)
        bundle.putBoolean(IS_CHOOSEN_STRING, isChoosen)
        bundle.putBoolean(CAN_SELECT_STRING, canSelect)
        return bundle
    }

    /**
     * Each assignment goes through its setter, which updates the paints and invalidates. If
     * superState is missing, the Bundle itself is passed to View instead.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            circleColor = state.getInt(COLOR_STRING)
            selectedBorderColor = state.getInt(BORDER_COLOR_STRING)
            isChoosen = state.getBoolean(IS_CHOOSEN_STRING)
            canSelect = state.getBoolean(CAN_SELECT_STRING)
            super.onRestoreInstanceState(state.getParcelable("superState") ?: state)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Constructors
     */

    constructor(context: Context) : this(
        context,
        null
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    /**
     * The extra color argument sets circleColor, so a later save stores that color.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, color: Int = DEFAULT_CIRCLE_COLOR) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The setter also copies the color into paint, which init filled with the gray default.
        circleColor = color
    }
}
