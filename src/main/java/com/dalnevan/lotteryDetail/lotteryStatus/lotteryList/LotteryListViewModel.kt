/*
 * Holds the state for a lottery sale list screen: style colours read once from StyleCenter when
 * the view model is built, a result stream for the list, and four visibility flags. Calling
 * fetchLotteryList toggles a private trigger, and lotteryList is derived from that trigger through
 * switchLiveEvent, whose block asks DataMapper's lottery action for the sale list and turns that
 * flow into LiveData. The flags start false and change only through the show methods, never from
 * the result, so whoever observes lotteryList decides whether loading, content, empty or error is
 * shown.
 */
package com.dalnevan.lotteryDetail.lotteryStatus.lotteryList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.ToggleLiveData
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.LotteryApi
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.style_center.StyleCenter

class LotteryListViewModel : ViewModel() {
    val backgroundColor = StyleCenter.instance.listen().color().background()
    val activeBlackSubColor = StyleCenter.instance.listen().color().activeBlackSub()
    val primaryLinkColor = StyleCenter.instance.listen().color().primaryLink()

    private val fetchLotteryListTrigger = ToggleLiveData()
    val lotteryList: MultipleLiveEvent<Result<List<LotteryApi>>> = fetchLotteryListTrigger.switchLiveEvent {
        val action = DataMapper.instance.lotteryAction()
        action.getLotterySaleList().asLiveData()
    }

    private var _isShowCommonErrorView = MutableLiveData(false)
    val isShowCommonErrorView: LiveData<Boolean> = _isShowCommonErrorView

    private var _isShowContentView = MutableLiveData(false)
    val isShowContentView: LiveData<Boolean> = _isShowContentView

    private var _isShowLoading = MutableLiveData(false)
    val isShowLoading: LiveData<Boolean> = _isShowLoading

    private var _isShowEmptyView = MutableLiveData(false)
    val isShowEmptyView: LiveData<Boolean> = _isShowEmptyView


    fun fetchLotteryList() {
        fetchLotteryListTrigger.toggle()
    }

    /**
     * postValue lets callers run on any thread, but several posts made before the main thread runs
     * deliver only the last value.
     */
    fun showCommonErrorView(isShow: Boolean) {
        _isShowCommonErrorView.postValue(isShow)
    }

    fun showContentView(isShow: Boolean) {
        _isShowContentView.postValue(isShow)
    }

    fun showLoading(isShow: Boolean) {
        _isShowLoading.postValue(isShow)
    }

    fun showEmptyView(isShow: Boolean) {
        _isShowEmptyView.postValue(isShow)
    }
}
