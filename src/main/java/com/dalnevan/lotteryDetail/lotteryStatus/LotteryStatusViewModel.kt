/*
 * Holds the shown tab as the one value that the pager and labels follow, with selectTab as its
 * only writer, and exposes tab colours read from StyleCenter.
 */
package com.dalnevan.lotteryDetail.lotteryStatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnevan.style_center.StyleCenter

/**
 * The lottery status screen (AS10 lottery list / AS12 numbered tickets): the tab colours and the
 * tab shown.
 */
class LotteryStatusViewModel : ViewModel() {
    val primaryLinkColor = StyleCenter.getInstance().listen().color().primaryLink()
    val activeBlackSubColor = StyleCenter.getInstance().listen().color().activeBlackSub()
    val primaryLinkHighLightColor = StyleCenter.getInstance().listen().color().primaryLinkHighLight()

    /**
     * Starts on the lottery list until the fragment applies its start tab.
     */
    private val _currentTab = MutableLiveData(TAB_LOTTERY_LIST)
    val currentTab: LiveData<Int> = _currentTab

    fun selectTab(tab: Int) {
        _currentTab.value = tab
    }

    companion object {
        /**
         * These values are also the pager positions.
         */
        const val TAB_LOTTERY_LIST = 0
        const val TAB_NUMBERED_TICKET = 1
    }
}
