/*
 * Sets out what a home-config reader can observe: the whole HoConfig through hoConfig() and each
 * setting on its own through the other methods, each returning a StyleMutableLiveData of that
 * setting's type. HoConfigManager implements it by returning stored instances, so calling the same
 * method twice gives the same object.
 */
package com.dalnevan.style_center.configs.protocol

import android.widget.ImageView
import com.dalnevan.style_center.configs.models.HoConfig
import com.dalnevan.style_center.helpers.StyleMutableLiveData

/** The home screen settings of the current festival, one observable per setting. */
interface IHoConfigListener {
    /**
     * Delivers the whole config; HoConfigManager posts it before any single setting, so an
     * observer here should not rely on the other methods' values yet.
     */
    fun hoConfig(): StyleMutableLiveData<HoConfig>
    fun arItemIconPlay(): StyleMutableLiveData<Int>
    fun arItemNoArtist(): StyleMutableLiveData<Int>
    fun arItemTitleColor(): StyleMutableLiveData<Int>
    fun arItemTitleFont(): StyleMutableLiveData<Int>
    fun arItemTitleSize(): StyleMutableLiveData<Float>
    fun fesBgColor(): StyleMutableLiveData<Int>
    fun fesButtonHeight(): StyleMutableLiveData<Int>
    fun fesButtonWidth(): StyleMutableLiveData<Int>
    fun fesIconColor(): StyleMutableLiveData<Int>
    fun fesIconMarginStart(): StyleMutableLiveData<Int>
    fun fesMarginBottom(): StyleMutableLiveData<Int>
    fun fesTextColor(): StyleMutableLiveData<Int>
    fun fesTextTitle(): StyleMutableLiveData<String>
    fun flBgColor(): StyleMutableLiveData<Int>
    fun flItemLineColor(): StyleMutableLiveData<Int>
    fun flItemSubTitleColor(): StyleMutableLiveData<Int>
    fun flItemTitleColor(): StyleMutableLiveData<Int>
    fun flTextTitle(): StyleMutableLiveData<String>
    /**
     * Float typed, as are arItemTitleSize and flTextTitleLetterSpacing; an implementation has to
     * keep these types to override the method.
     */
    fun flTitleSize(): StyleMutableLiveData<Float>
    fun flTitleFont(): StyleMutableLiveData<Int>
    fun flDetailFont(): StyleMutableLiveData<Int>
    fun flTitleColor(): StyleMutableLiveData<Int>
    fun flSubTitleColor(): StyleMutableLiveData<Int>
    fun flTextTitleLetterSpacing(): StyleMutableLiveData<Float>
    fun hoBgResource(): StyleMutableLiveData<Int>
    fun hoLogoResource(): StyleMutableLiveData<Int>
    /**
     * The only method typed Any, so a reader gets no type help and has to cast.
     */
    fun hoTicketAreaStyle(): StyleMutableLiveData<Any>
    fun hoVisiblePlayButton(): StyleMutableLiveData<Boolean>
    fun hoVisibleSelectFestivalButton(): StyleMutableLiveData<Boolean>
    fun logoMarginBottom(): StyleMutableLiveData<Int>
    fun logoMarginEnd(): StyleMutableLiveData<Int>
    fun logoMarginStart(): StyleMutableLiveData<Int>
    /**
     * Yields an ImageView.ScaleType, not an Int, so it can go to setScaleType without mapping.
     */
    fun logoScaleType(): StyleMutableLiveData<ImageView.ScaleType>
    fun piBgColor(): StyleMutableLiveData<Int>
    fun piIconColor(): StyleMutableLiveData<Int>
    fun piOpenDetailByWebViewUrl(): StyleMutableLiveData<Boolean>
    fun piResource(): StyleMutableLiveData<Int>
    fun piTextColor(): StyleMutableLiveData<Int>
    fun settingColor(): StyleMutableLiveData<Int>
    fun settingMarginTop(): StyleMutableLiveData<Int>
    fun settingResource(): StyleMutableLiveData<Int>
    fun swBgColor(): StyleMutableLiveData<Int>
    fun swDisableColor(): StyleMutableLiveData<Int>
    fun swIconColor(): StyleMutableLiveData<Int>
    fun swLineColor(): StyleMutableLiveData<Int>
    fun swNext(): StyleMutableLiveData<Int>
    fun swPrevious(): StyleMutableLiveData<Int>
    fun swStickyBgColor(): StyleMutableLiveData<Int>
    fun swTextTileColor(): StyleMutableLiveData<Int>
    fun swTitleFont(): StyleMutableLiveData<Int>
    /**
     * HoConfigManager posts this one last, so its observers see every other setting already
     * updated.
     */
    fun vivaPrimary(): StyleMutableLiveData<Int>
}
