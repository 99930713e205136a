package com.dalnevan.style_center.styles

import com.dalnevan.style_center.helpers.StyleMutableLiveData
import com.dalnevan.style_center.styles.models.DimenStyle
import com.dalnevan.style_center.styles.protocol.IDimenStyleListener

/** Holds the layout choices of the current style as observables. */
class DimenStyleManager : IDimenStyleListener {
    private val ttIsUsingStageColor = StyleMutableLiveData(false)
    private val ttTitleBottomSheetAlpha = StyleMutableLiveData(1f)
    private val ttMarginBottomArtistName = StyleMutableLiveData(0f)

    override fun ttIsUsingStageColor(): StyleMutableLiveData<Boolean> = ttIsUsingStageColor
    override fun ttTitleBottomSheetAlpha(): StyleMutableLiveData<Float> = ttTitleBottomSheetAlpha
    override fun ttMarginBottomArtistName(): StyleMutableLiveData<Float> = ttMarginBottomArtistName

    fun applyStyle(style: DimenStyle) {
        ttIsUsingStageColor.postValue(style.ttIsUsingStageColor)
        ttTitleBottomSheetAlpha.postValue(style.ttTitleBottomSheetAlpha)
        ttMarginBottomArtistName.postValue(style.ttMarginBottomArtistName)
    }
}
