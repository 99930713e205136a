package com.dalnevan.setting.utils

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

object ViewUtils {
    /**
     * A ripple in pressedColor over a resting normalColor background; maskColor bounds the ripple.
     */
    fun getAdaptiveRippleDrawable(pressedColor: Int, normalColor: Int, maskColor: Int): Drawable =
        RippleDrawable(ColorStateList.valueOf(pressedColor), ColorDrawable(normalColor), ColorDrawable(maskColor))
}
