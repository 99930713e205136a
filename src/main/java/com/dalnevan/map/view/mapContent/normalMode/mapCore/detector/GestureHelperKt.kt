/*
 * Extension helpers used by GestureHelper: the displacement between points, mapping points and
 * rects through a Matrix on copies, and the offset that aligns a rect's center x and top. The
 * two-argument wrappers below need their own JVM names because each compiles to the same static
 * signature as the extension it calls.
 */
@file:JvmName("GestureHelperKt")

package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

/**
 * Vector from the receiver to the argument: (1, 2) to (4, 6) gives (3, 4).
 */
fun PointF.getDistance(pointF: PointF): Distance {
    val dx = pointF.x - x
    val dy = pointF.y - y
    return Distance(dx, dy)
}

fun PointF.getDistance(x: Float, y: Float): Distance {
    return this.getDistance(PointF(x, y))
}

fun Matrix.getPointF(pointF: PointF): PointF {
    val pts = floatArrayOf(pointF.x, pointF.y)
    mapPoints(pts)
    return PointF(pts[0], pts[1])
}

/**
 * mapRect stores the axis-aligned bounds of the mapped rect, so a rotating matrix yields a larger
 * box; the input rect stays unchanged.
 */
fun Matrix.getRectF(rectF: RectF): RectF {
    val dstRectF = RectF(rectF.left, rectF.top, rectF.right, rectF.bottom)
    mapRect(dstRectF)
    return dstRectF
}

/**
 * dx moves the rect's center onto centerX, and dy moves its top onto offset.
 */
fun RectF.getDistanceCenterOffsetY(centerX: Float, offset: Float): Distance {
    val dx = centerX - centerX()
    val dy = offset - top
    return Distance(dx, dy)
}

/** The same as matrix.getRectF(rectF), in the two-argument form the detector calls. */
@JvmName("getRectFOf")
fun getRectF(matrix: Matrix, rectF: RectF): RectF = matrix.getRectF(rectF)

/** The same as start.getDistance(end), in the two-argument form the detector calls. */
@JvmName("getDistanceOf")
fun getDistance(start: PointF, end: PointF): Distance = start.getDistance(end)
