/*
 * Computes the pan corrections that keep a transformed map, and optionally a highlighted marker
 * rect, on screen. getDistanceToFit maps the original map rect through the matrix and pads it by
 * the map's original left/top offset, stretching it over the highlight. For each axis it then
 * centers, snaps to an edge or stays put; with forceShowHighLight, the highlight's own overflow
 * takes over. getBeautifulDistanceOnDrag runs that fit before and after a trial drag to damp the
 * part of the drag that leaves the bounds. The object holds no state.
 */
package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.view.mapContent.normalMode.mapCore.highlight.BaseHighLightView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object GestureHelper {

    /**
     * Length of the mapped x unit vector, so rotation does not change it; scale 2 with no rotation
     * gives sqrt(4 + 0) = 2.
     */
    fun getScale(matrix: Matrix): Float {
        return sqrt(getValue(matrix, Matrix.MSCALE_X).pow(2) + getValue(matrix, Matrix.MSKEW_Y).pow(2))
    }

    /**
     * Copies all nine values into a new array on every call; index it with Matrix constants such
     * as MSCALE_X.
     */
    fun getValue(matrix: Matrix, whichValue: Int): Float {
        val m = FloatArray(9)
        matrix.getValues(m)
        return m[whichValue]
    }

    fun getDistanceToFit(
        currentMatrix: Matrix,
        originalMapRectF: RectF,
        screenRectF: RectF,
        currentHighLightRectF: RectF?,
        forceShowHighLight: Boolean = false
    ): Distance {

        /*
        * RectF after transform
        * => Detect horizontal align
        * => Detect vertical align
        * */
        currentHighLightRectF?.let { it.top -= DimenUtils.dpToPx(30).toFloat() }

        // The highlight rect was raised 30 dp in place just above, so the caller's rect is changed
        // and the fit treats the highlight as reaching 30 dp higher.
        var result = getDistanceToFitWithBound(currentMatrix, originalMapRectF, screenRectF, currentHighLightRectF)

        if (!forceShowHighLight) return result

        currentHighLightRectF?.let { highLightRectF ->
            val dx = getDeltaHighLightOffsetX(highLightRectF, screenRectF)
            val dy = getDeltaHighLightOffsetY(highLightRectF, screenRectF)
            // Per axis, a nonzero highlight overflow replaces the bound result; a highlight top at
            // -20 with screen top 0 gives dy 20, whatever the bound asked.
            result = Distance(
                dx = if (dx == 0f) result.dx else dx,
                dy = if (dy == 0f) result.dy else dy
            )
        }

        return result
    }

    private fun getDistanceToFitWithBound(
        currentMatrix: Matrix,
        originalMapRectF: RectF,
        screenRectF: RectF,
        currentHighLightRectF: RectF?
    ): Distance {
        // RectF after transform
        val currentMapRectF = currentMatrix.getRectF(originalMapRectF)
        //boundRect for detect  width of view < screen width => fixCenter
        val boundRectF: RectF = getBoundRectF(currentMatrix, originalMapRectF, currentHighLightRectF)

        // Translate distance if bound width < Screen width => Fix center
        // Fixed distance x = center screen x  - center currentMapRectF x

        val fixCenterDistance =
            (screenRectF.height() - currentMapRectF.height()) / 2 - currentMapRectF.top

        // Shift that centers the mapped map horizontally: screen 1000 wide and map 600 wide at
        // left 100 give (1000 - 600) / 2 - 100 = 100.
        var fixCenterX = (screenRectF.width() - currentMapRectF.width()) / 2 - currentMapRectF.left
        // If centering would push the highlight past a screen side, the shift grows by that
        // overflow so the highlight's edge lands on the side; left is checked before right.
        currentHighLightRectF?.let { highLightRectF ->
            val overLeft = currentHighLightRectF.left + fixCenterX < screenRectF.left
            val overRight =
                currentHighLightRectF.left + currentHighLightRectF.width() + fixCenterX > screenRectF.left + screenRectF.width()

            if (overLeft) {
                fixCenterX += screenRectF.left - (currentHighLightRectF.left + fixCenterX)
            } else if (overRight) {
                fixCenterX += screenRectF.left + screenRectF.width() - (currentHighLightRectF.left + currentHighLightRectF.width() + fixCenterX)
            }
        }
        //Detect inside horizontal
        val distanceX = when {
            // A bound narrower than the screen is centered; an equal width fails the strict check
            // and falls to the edge cases.
            isHorizontalInside(boundRectF, screenRectF) -> {
                // FixCenter
                fixCenterX
            }
            // Gap on the left: move left so the bound's left meets the screen's; a bound left of
            // 50 on a screen starting at 0 gives -50.
            boundRectF.left > screenRectF.left -> {
                // FixLeft
                screenRectF.left - boundRectF.left
            }
            boundRectF.right < screenRectF.right -> {
                // FixRight
                screenRectF.right - boundRectF.right
            }
            else -> {
                // Do nothing
                0f
            }
        }

        //OverAll for fix center, top, bot

        var fixCenterY = fixCenterDistance
        // Same highlight clamp as horizontally, with top checked before bottom.
        currentHighLightRectF?.let { highLightRectF ->

            val overTop = currentHighLightRectF.top + fixCenterY < screenRectF.top
            val overBottom =
                currentHighLightRectF.top + currentHighLightRectF.height() + fixCenterY > screenRectF.top + screenRectF.height()

            if (overTop) {
                fixCenterY += screenRectF.top - (currentHighLightRectF.top + fixCenterY)
            } else if (overBottom) {
                fixCenterY += screenRectF.top + screenRectF.height() - (currentHighLightRectF.top + currentHighLightRectF.height() + fixCenterY)
            }
        }

        //Detect inside vertical

        val distanceY = when {
            // Same choice as horizontally: center, snap top, snap bottom, or stay.
            isVerticalInside(boundRectF, screenRectF) -> {
                // FixCenter
                fixCenterY
            }

            boundRectF.top > screenRectF.top -> {
                // FixTop
                screenRectF.top - boundRectF.top
            }
            boundRectF.bottom < screenRectF.bottom -> {
                //FixBot
                screenRectF.bottom - boundRectF.bottom
            }

            else -> 0f

        }
        return Distance(distanceX, distanceY)
    }

    /**
     * If the rect overflows both top and bottom, the top branch wins.
     */
    private fun getDeltaHighLightOffsetY(currentHighLightRectF: RectF, screenRectF: RectF): Float {
        val overTop = currentHighLightRectF.top < screenRectF.top
        val overBot = currentHighLightRectF.bottom > screenRectF.bottom
        return when {
            overTop -> screenRectF.top - currentHighLightRectF.top
            overBot -> screenRectF.bottom - currentHighLightRectF.bottom
            else -> 0f
        }
    }

    /**
     * If the rect overflows both sides, the left branch wins.
     */
    private fun getDeltaHighLightOffsetX(currentHighLightRectF: RectF, screenRectF: RectF): Float {
        val overLeft: Boolean = currentHighLightRectF.left < screenRectF.left
        val overRight: Boolean = currentHighLightRectF.right > screenRectF.right
        return when {
            overLeft -> screenRectF.left - currentHighLightRectF.left
            overRight -> screenRectF.right - currentHighLightRectF.right
            else -> 0f
        }
    }

    /**
     * Compares widths only; position plays no part here.
     */
    private fun isHorizontalInside(childRectF: RectF, screenRectF: RectF): Boolean {
        return childRectF.right - childRectF.left < screenRectF.width()
    }

    private fun isVerticalInside(childRectF: RectF, screenRectF: RectF): Boolean {
        return childRectF.bottom - childRectF.top < screenRectF.height()
    }

    /**
     * The map rect grown by the original map offset, widened to also cover the highlight rect if there is one
     */
    private fun getBoundRectF(
        currentMatrix: Matrix,
        originalMapRectF: RectF,
        currentHighLightRectF: RectF?
    ): RectF {
        // maxWidth and maxHeight are the original map's left and top offsets, used as padding on
        // every side of the mapped rect.
        val myRect = currentMatrix.getRectF(originalMapRectF)
        val maxWidth: Float = originalMapRectF.left
        val maxHeight: Float = originalMapRectF.top
        // With a highlight, each side takes whichever of the padded map and the highlight reaches
        // further out.
        val minLeft: Float =
            currentHighLightRectF?.let { min(it.left, myRect.left - maxWidth) } ?: (myRect.left - maxWidth)
        val maxRight: Float =
            currentHighLightRectF?.let { max(it.right, myRect.right + maxWidth) } ?: (myRect.right + maxWidth)
        val minTop: Float =
            currentHighLightRectF?.let { min(it.top, myRect.top - maxHeight) } ?: (myRect.top - maxHeight)
        val maxBot: Float =
            currentHighLightRectF?.let { max(it.bottom, myRect.bottom + maxHeight) } ?: (myRect.bottom + maxHeight)

        return RectF(minLeft, minTop, maxRight, maxBot)
    }

    fun getBeautifulDistanceOnDrag(
        lastPointF: PointF,
        newPointF: PointF,
        currentMatrix: Matrix,
        originalMapRectF: RectF,
        screenRectF: RectF,
        baseHighLightView: BaseHighLightView?
    ): Distance {
        // draggingDistance
        val draggingDistance = lastPointF.getDistance(newPointF)

        //calculate posible distance to newTarget
        val posibleOverDistance = getDistanceToFit(
            currentMatrix,
            originalMapRectF,
            screenRectF, baseHighLightView?.getRectFView(currentMatrix)
        ) //over distance current

        // map after drag
        val currentMatrixTmp = Matrix(currentMatrix)
        // The trial move is made on a copy, so currentMatrix stays untouched.
        currentMatrixTmp.postTranslate(draggingDistance.dx, draggingDistance.dy)
        val posibleOverAfterDistance = getDistanceToFit(
            currentMatrixTmp,
            originalMapRectF,
            screenRectF, baseHighLightView?.getRectFView(currentMatrixTmp)
        )
        // The difference (before - after) is the part of the drag that the fit would undo, and
        // dxFixed is the rest. For a drag of 30 with fit 0 before and -30 after, fixed is 0 and
        // spare is 30, so the map moves 10. Inside the bounds the two fits match and the full drag
        // passes.
        val dxFixed = draggingDistance.dx - (posibleOverDistance.dx - posibleOverAfterDistance.dx)
        val dxSpare = draggingDistance.dx - dxFixed
        val dyFixed = draggingDistance.dy - (posibleOverDistance.dy - posibleOverAfterDistance.dy)
        val dySpare = draggingDistance.dy - dyFixed
        // let only a third of the overshoot through

        return Distance(dxFixed + dxSpare / 3, dyFixed + dySpare / 3)
    }

    fun getScale(originalWidth: Int, dstWidth: Int, originalHeight: Int, dstHeight: Int): PointF {

        // Uniform fit scale using the smaller ratio, so both sides fit: 2000x1000 into 1000x800
        // gives min(0.5, 0.8) = 0.5. A zero original side makes its ratio Infinity or NaN.
        val scale = min(dstWidth * 1.0f / originalWidth, dstHeight * 1.0f / originalHeight)
        return PointF(scale, scale)

    }
}
