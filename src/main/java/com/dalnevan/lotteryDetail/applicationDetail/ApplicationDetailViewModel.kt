/*
 * Backs the application detail screen. A sale id posted through fetchLotterySaleDetail feeds both
 * lotteryDetailResult and lotterySaleInfo via switchLiveEvent. A time-table id posted through
 * cancelApplication feeds cancelLotteryApplicationResult. Style colors are read once from
 * StyleCenter. Four visibility flags, for the empty, error, content and loading views, start false
 * and are set by the screen through postValue.
 */
package com.dalnevan.lotteryDetail.applicationDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.style_center.StyleCenter

class ApplicationDetailViewModel : ViewModel() {

    val blackColor = StyleCenter.getInstance().listen().color().black()
    val disabledGrayColor = StyleCenter.getInstance().listen().color().disabledGray()
    val primaryLinkColor = StyleCenter.getInstance().listen().color().primaryLink()
    val backgroundColor = StyleCenter.getInstance().listen().color().background()
    val primaryLinkHighLightColor = StyleCenter.getInstance().listen().color().primaryLinkHighLight()
    val activeBlackSubColor = StyleCenter.getInstance().listen().color().activeBlackSub()
    val destructiveColor = StyleCenter.getInstance().listen().color().destructive()
    private val lotterySaleId = MutableLiveData<Int>()

    /**
     * The lambda receives each new sale id and turns the DataMapper detail flow into LiveData.
     */
    val lotteryDetailResult =
        lotterySaleId.switchLiveEvent { DataMapper.getInstance().lotteryAction().getLotterySaleDetail(it).asLiveData() }
    val isShowEndTime = DataMapper.getInstance().listen().isShowEndTime()
    private val lotterySaleTimeTableId = MutableLiveData<Int>()
    val cancelLotteryApplicationResult = lotterySaleTimeTableId.switchLiveEvent {
        DataMapper.getInstance().lotteryAction().cancelLotteryApplication(it).asLiveData()
    }

    private var _isShowEmptyView = MutableLiveData(false)
    val isShowEmptyView: LiveData<Boolean> = _isShowEmptyView
    private var _isShowCommonErrorView = MutableLiveData(false)
    val isShowCommonErrorView: LiveData<Boolean> = _isShowCommonErrorView
    private var _isShowContentView = MutableLiveData(false)
    val isShowContentView: LiveData<Boolean> = _isShowContentView
    private var _isShowLoading = MutableLiveData(false)
    val isShowLoading: LiveData<Boolean> = _isShowLoading

    fun fetchLotterySaleDetail(id: Int) {
        lotterySaleId.postValue(id)
    }

    fun cancelApplication(lotterySaleTimeTableId: Int) {
        this.lotterySaleTimeTableId.postValue(lotterySaleTimeTableId)
    }

    /**
     * Returns the last applied id, not a pending one. Right after cancelApplication the posted
     * value may not be set yet, and the result is null before the first post.
     */
    fun getLotterySaleTimeTableId(): Int? {
        return lotterySaleTimeTableId.value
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

    fun showLoading(isShow: Boolean) {
        _isShowLoading.postValue(isShow)
    }

    /**
     * Also keyed on lotterySaleId, so one fetchLotterySaleDetail call feeds both this and
     * lotteryDetailResult. Its source is passed on without asLiveData.
     */
    val lotterySaleInfo = lotterySaleId.switchLiveEvent{ lotterySaleId -> DataMapper.getInstance().lotteryAction().getLotterySaleInfo(lotterySaleId)}
}
