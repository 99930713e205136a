package com.dalnevan.style_center.styles.protocol

import com.dalnevan.style_center.helpers.StyleMutableLiveData
import com.dalnevan.style_center.styles.models.FixedGradStyle

/** The colours of the current style, one observable per colour. */
interface IColorStyleListener {
    fun activeBlack(): StyleMutableLiveData<Int>
    fun activeBlackSub(): StyleMutableLiveData<Int>
    fun activeGrey(): StyleMutableLiveData<Int>
    fun activeWhite(): StyleMutableLiveData<Int>
    fun background(): StyleMutableLiveData<Int>
    fun base(): StyleMutableLiveData<Int>
    fun baseHighLight(): StyleMutableLiveData<Int>
    fun baseLine(): StyleMutableLiveData<Int>
    fun black(): StyleMutableLiveData<Int>
    fun blurPanel(): StyleMutableLiveData<Int>
    fun destructive(): StyleMutableLiveData<Int>
    fun disableContent(): StyleMutableLiveData<Int>
    fun disabledGray(): StyleMutableLiveData<Int>
    fun fixedBlurPanel(): StyleMutableLiveData<Int>
    fun fixedBlurPanelContent(): StyleMutableLiveData<Int>
    fun fixedGrad(): StyleMutableLiveData<FixedGradStyle>
    fun fixedTimetableLine(): StyleMutableLiveData<Int>
    fun floatPanel(): StyleMutableLiveData<Int>
    fun header(): StyleMutableLiveData<Int>
    fun inactive(): StyleMutableLiveData<Int>
    fun panel(): StyleMutableLiveData<Int>
    fun panelHighLight(): StyleMutableLiveData<Int>
    fun pin(): StyleMutableLiveData<Int>
    fun pinText(): StyleMutableLiveData<Int>
    fun pinTextInverse(): StyleMutableLiveData<Int>
    fun pinTextSub(): StyleMutableLiveData<Int>
    fun playButtonPrimary(): StyleMutableLiveData<Int>
    fun playlistText(): StyleMutableLiveData<Int>
    fun primary(): StyleMutableLiveData<Int>
    fun primaryContent(): StyleMutableLiveData<Int>
    fun primaryContentSub(): StyleMutableLiveData<Int>
    fun primaryContentSub2(): StyleMutableLiveData<Int>
    fun primaryLink(): StyleMutableLiveData<Int>
    fun primaryLinkHighLight(): StyleMutableLiveData<Int>
    fun primaryText(): StyleMutableLiveData<Int>
    fun searchField(): StyleMutableLiveData<Int>
    fun secondaryContent(): StyleMutableLiveData<Int>
    fun timetableBar(): StyleMutableLiveData<Int>
    fun timetableBarBackground(): StyleMutableLiveData<Int>
    fun timetableHeader(): StyleMutableLiveData<Int>
    fun timetablePrimary(): StyleMutableLiveData<Int>
    fun timetablePrimaryContent(): StyleMutableLiveData<Int>
}
