package com.dalnevan.map.view.mapContent.normalMode.mapCore.detector

import android.graphics.Matrix

/**
 * Receives each new matrix and touch actions with their x, y coordinates.
 */
interface OnMatrixChangeListener {
    fun onMatrixChanged(matrix: Matrix)
    fun onTouchAction(ex: Float, ey: Float, touchAction: MainGestureDetector.TouchAction)
}
