package com.dalnevan.common.dialog

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

/**
 * How a message dialog looks and behaves: its theme, whether a tap outside or back closes it, and
 * the positive button's text colour and (when given) background colour.
 */
@Parcelize
data class DialogStyle(
    @StyleRes val dialogTheme: Int = DialogStyleConstant.contentStyleRes,
    val cancelable: Boolean = true,
    @ColorRes val btnPositiveTextColor: Int = DialogStyleConstant.buttonColor,
    @ColorRes val btnPositiveBackgroundColor: Int? = null
) : Parcelable
