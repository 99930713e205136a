/*
 * Exposes home screen styling as observable values for layouts to bind to. Each
 * StyleMutableLiveData property is fetched once, when the view model is constructed, from the
 * StyleCenter or ConfigCenter singleton through its listen() chain, and observers see whatever
 * those objects hold. The view model also keeps one value of its own, a logo bottom margin.
 * Callers push that margin through updateLogoMarginBottomData, and observers read it from the
 * read-only logoMarginBottomValue.
 */
package com.dalnevan.home.viewModels

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.helpers.StyleMutableLiveData

class HomeStyleViewModel : ViewModel() {
    /**
     * Only primaryColor and playlistText come from StyleCenter's color group; every property below
     * them comes from ConfigCenter's hoConfig group.
     */
    val primaryColor: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().primary()
    val playlistText: StyleMutableLiveData<Int> = StyleCenter.getInstance().listen().color().playlistText()
    val hoBgResource: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().hoBgResource()
    val hoLogoResource: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().hoLogoResource()
    val hoVisibleSelectFestivalButton: StyleMutableLiveData<Boolean> = ConfigCenter.getInstance().listen().hoConfig().hoVisibleSelectFestivalButton()
    val vivaPrimaryColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().vivaPrimary()
    val logoScaleType: StyleMutableLiveData<ImageView.ScaleType> = ConfigCenter.getInstance().listen().hoConfig().logoScaleType()
    val logoMarginStart: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().logoMarginStart()
    val logoMarginEnd: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().logoMarginEnd()
    val logoMarginBottom: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().logoMarginBottom()
    val settingResource: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().settingResource()
    val settingColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().settingColor()
    val settingMarginTop: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().settingMarginTop()

    val fesBgColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesBgColor()
    val fesTextColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesTextColor()
    val fesIconColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesIconColor()
    val fesTextTitle: StyleMutableLiveData<String> = ConfigCenter.getInstance().listen().hoConfig().fesTextTitle()

    val fesMarginBottom: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesMarginBottom()
    val fesButtonWidth: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesButtonWidth()
    val fesButtonHeight: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesButtonHeight()
    val fesIconMarginStart: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().fesIconMarginStart()

    val piBgColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().piBgColor()
    val piTextColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().piTextColor()
    val piIconColor: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().piIconColor()
    val piResource: StyleMutableLiveData<Int> = ConfigCenter.getInstance().listen().hoConfig().piResource()
    val piOpenDetailByWebViewUrl: StyleMutableLiveData<Boolean> = ConfigCenter.getInstance().listen().hoConfig().piOpenDetailByWebViewUrl()


    /**
     * Starts at 0, so observers see a zero margin until the first update is delivered. It is
     * private so that only updateLogoMarginBottomData can change it, and it is separate from the
     * configured logoMarginBottom above.
     */
    private val logoMarginBottomData = MutableLiveData<Int>(0)
    /**
     * Exposed as plain LiveData so that observers cannot write to it.
     */
    val logoMarginBottomValue: LiveData<Int>
        get() = logoMarginBottomData

    fun updateLogoMarginBottomData(margin: Int) {
        // postValue may be called from any thread and delivers on the main thread later; if
        // several margins are posted before delivery, for example 8 then 16, observers see only
        // 16.
        logoMarginBottomData.postValue(margin)
    }

}
