package com.dalnevan.style_center.styles

import com.dalnevan.style_center.helpers.StyleMutableLiveData
import com.dalnevan.style_center.styles.models.DimenStyle
import com.dalnevan.style_center.styles.protocol.IDimenStyleListener

/** Holds the layout choices of the current style as observables. */
class DimenStyleManager : IDimenStyleListener {
    private val ttIsUsingStageColor = StyleMutableLiveData(false)

    override fun ttIsUsingStageColor(): StyleMutableLiveData<Boolean> = ttIsUsingStageColor

    fun applyStyle(style: DimenStyle) {
        ttIsUsingStageColor.postValue(style.ttIsUsingStageColor)
    }
}
