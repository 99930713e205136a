/*
 * Groups the error-view, loading-view and alert-dialog styling, each defaulting to its preset,
 * together with a mutable light flag.
 */
package com.cyrifen.lottery.widget

import androidx.annotation.Keep
import com.cyrifen.lottery.R

@Keep
data class EpflStyle(
    val comErrorStyle: CommonErrorStyle = CommonErrorStyle.default(),
    val loadingViewStyle: LoadingViewStyle = LoadingViewStyle.default(),
    val alertDialogStyle: Int = R.style.EpflAlertDialogStyle,
    var isLight: Boolean = false,
)
