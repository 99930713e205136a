/*
 * Backs a screen of winning lottery results and keeps a server clock for it. Two private triggers
 * feed switchLiveEvent: fetchNumberedTicketList posts a network flag that is handed to
 * getWinLotteryResults, and fetchServerTime toggles a trigger whose block requests the timestamp;
 * both results come back as flows turned into LiveData. The view model never reads those results
 * itself, so the observer must pass the time back through updateServerTimeMillis and set the
 * performance dates and view flags from the list result.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.ToggleLiveData
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.LotteryTimeTable
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.style_center.StyleCenter

class NumberedTicketListViewModel : ViewModel() {
    val primaryContentColor = StyleCenter.instance.listen().color().primaryContent()
    val secondaryContentColor = StyleCenter.instance.listen().color().secondaryContent()
    val disableContentColor = StyleCenter.instance.listen().color().disableContent()
    val imgNext = StyleCenter.instance.listen().resource().arArrowRight()
    val imgPrevious = StyleCenter.instance.listen().resource().arArrowLeft()
    val backgroundColor = StyleCenter.instance.listen().color().background()
    val activeBlackSubColor = StyleCenter.instance.listen().color().activeBlackSub()
    val primaryLinkColor = StyleCenter.instance.listen().color().primaryLink()
    val activeBlackColor = StyleCenter.instance.listen().color().activeBlack()

    /**
     * Holds no value until the first fetch, so nothing is requested before then; the Boolean it
     * carries is passed straight into getWinLotteryResults.
     */
    private var fetchNumberedTicketListApi = MutableLiveData<Boolean>()
    val numberedTicketListResult: MultipleLiveEvent<Result<List<LotteryTimeTable>>> = fetchNumberedTicketListApi.switchLiveEvent {
        val action = DataMapper.instance.lotteryAction()
        action.getWinLotteryResults(it).asLiveData()
    }

    val isShowEndTime = DataMapper.instance.listen().isShowEndTime()

    /**
     * Starts as an empty list rather than null, so observers can read it before any dates are
     * posted.
     */
    private var _performanceDates = MutableLiveData<List<String>>(ArrayList())
    val performanceDates: LiveData<List<String>> = _performanceDates

    private var _isShowEmptyView = MutableLiveData(false)
    val isShowEmptyView: LiveData<Boolean> = _isShowEmptyView

    private var _isShowCommonErrorView = MutableLiveData(false)
    val isShowCommonErrorView: LiveData<Boolean> = _isShowCommonErrorView

    private var _isShowContentView = MutableLiveData(false)
    val isShowContentView: LiveData<Boolean> = _isShowContentView

    private var fetchServerTime = ToggleLiveData()
    val fetchServerTimeResult = fetchServerTime.switchLiveEvent { _ ->
        val action = DataMapper.instance.lotteryAction()
        action.getTimestamp().asLiveData()
    }

    /**
     * With no initial value, serverTimeMillis stays null until updateServerTimeMillis runs.
     */
    private var _serverTimeMillis = MutableLiveData<Long>()
    val serverTimeMillis: LiveData<Long> = _serverTimeMillis

    private var _timezone = MutableLiveData("")
    val timezone: LiveData<String> = _timezone

    fun fetchNumberedTicketList(isNetworkAvailable: Boolean) {
        fetchNumberedTicketListApi.postValue(isNetworkAvailable)
    }

    fun updatePerformanceDateList(dates: List<String>) {
        _performanceDates.postValue(dates)
    }

    fun showEmptyView(isShow: Boolean) {
        _isShowEmptyView.postValue(isShow)
    }

    fun showCommonErrorView(isShow: Boolean) {
        _isShowCommonErrorView.postValue(isShow)
    }

    fun showContentView(isShow: Boolean) {
        _isShowContentView.postValue(isShow)
    }

    fun fetchServerTime() {
        fetchServerTime.toggle()
    }

    /**
     * The timezone is posted before the time, so its main-thread update is queued first and an
     * observer of serverTimeMillis that reads timezone.value sees the matching zone.
     */
    fun updateServerTimeMillis(timeMillis: Long, timezone: String) {
        _timezone.postValue(timezone)
        _serverTimeMillis.postValue(timeMillis)
    }
}
