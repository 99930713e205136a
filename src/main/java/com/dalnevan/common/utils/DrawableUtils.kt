package com.dalnevan.common.utils

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

object DrawableUtils {
    /**
     * A seek bar's progress drawable from two colours: the track in backgroundColor and the
     * played part, clipped to the progress, in progressColor. A null colour draws nothing.
     */
    @JvmStatic
    fun createLayerDrawable(backgroundColor: Int?, progressColor: Int?): LayerDrawable {
        val progress = ClipDrawable(ColorDrawable(progressColor ?: 0), Gravity.START, ClipDrawable.HORIZONTAL)
        return LayerDrawable(arrayOf(ColorDrawable(backgroundColor ?: 0), progress)).apply {
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }
}
