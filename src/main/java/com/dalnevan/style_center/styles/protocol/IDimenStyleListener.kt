package com.dalnevan.style_center.styles.protocol

import com.dalnevan.style_center.helpers.StyleMutableLiveData

/** The layout choices of the current style. */
interface IDimenStyleListener {
    fun ttIsUsingStageColor(): StyleMutableLiveData<Boolean>
    fun ttTitleBottomSheetAlpha(): StyleMutableLiveData<Float>
    fun ttMarginBottomArtistName(): StyleMutableLiveData<Float>
}
