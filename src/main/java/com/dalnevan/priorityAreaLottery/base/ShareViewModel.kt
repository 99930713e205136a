/*
 * Holds state shared across the lottery flow: loading and login flags, the chosen sale and
 * timetable ids, the user's medical interview data and a start step. Each update method uses
 * postValue, so it can be called from any thread. Observers see the change only after the main
 * thread handles it, and quick repeated posts may merge into the last value. Data-layer calls go
 * through the DataMapper singleton inside viewModelScope, so they are cancelled when the view
 * model is cleared.
 */
package com.dalnevan.priorityAreaLottery.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.style_center.StyleCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareViewModel : ViewModel() {

    val backgroundColor = StyleCenter.getInstance().listen().color().background()

    private val _isLoadingData = MutableLiveData(false)
    val isLoadingData: LiveData<Boolean> = _isLoadingData

    private val _startLoginEPlusByWebView = MutableLiveData(false)
    val startLoginEPlusByWebView: LiveData<Boolean> = _startLoginEPlusByWebView

    /**
     * Starts with both ids at -1, the same start value as the separate id holders below. Posting a
     * new request does not change those holders.
     */
    private var _lotteryInfo = MutableLiveData(LotteryInfoRequest(-1, -1))
    var lotteryInfo: LiveData<LotteryInfoRequest> = _lotteryInfo

    private val _lotterySaleTimetableId = MutableLiveData(-1)
    val lotterySaleTimetableId: LiveData<Int> = _lotterySaleTimetableId

    private val _lotterySaleId = MutableLiveData(-1)
    val lotterySaleId: LiveData<Int> = _lotterySaleId

    private val _isLoginEPlus = MutableLiveData(false)
    val isLoginEPlus: LiveData<Boolean> = _isLoginEPlus

    var userInfo: DMUserMedical = DMUserMedical(
        step = MedicalInterviewStep.MI_EXPLANATION.value
    )

    var stepBeakCum = 1

    /**
     * 各種データのローディング状態を更新する
     * @param isLoadingData データを取得中かどうか
     */
    fun updateLoadingStatus(isLoadingData: Boolean) {
        _isLoadingData.postValue(isLoadingData)
    }

    fun startLoginEPlusByWebViewStatus(isLogging: Boolean) {
        _startLoginEPlusByWebView.postValue(isLogging)
    }

    fun updateLotteryInfoRequest(lotteryInfo: LotteryInfoRequest) {
        _lotteryInfo.postValue(lotteryInfo)
    }

    fun updateLotterySaleTimetableId(lotterySaleTimetableId: Int) {
        _lotterySaleTimetableId.postValue(lotterySaleTimetableId)
    }

    fun updateLotterySaleId(lotterySaleId: Int) {
        _lotterySaleId.postValue(lotterySaleId)
    }

    fun updateLoginStatus(isLoginEPlus: Boolean) {
        _isLoginEPlus.postValue(isLoginEPlus)
    }

    /**
     * Reads the current value directly, so a login state posted by updateLoginStatus but not yet
     * dispatched is not seen yet. A null value falls back to false.
     */
    fun getStatusLoginEPlus(): Boolean {
        return isLoginEPlus.value ?: false
    }

    fun saveUserInfoLocal(userInfo :DMUserMedical){
        // Runs on viewModelScope's default main dispatcher, while updateLotteryStatuses switches
        // to Dispatchers.IO.
        viewModelScope.launch {
            DataMapper.getInstance().lotteryAction().saveUserInforLocal(userInfo)
        }
    }

    fun updateLotteryStatuses() {
        viewModelScope.launch(Dispatchers.IO) {
            DataMapper.getInstance().lotteryAction().updateLotteryTimeTableStatuses()
        }
    }

    fun setStartStep(stepBeakCum: Int) {
        this.stepBeakCum = stepBeakCum
    }
}
