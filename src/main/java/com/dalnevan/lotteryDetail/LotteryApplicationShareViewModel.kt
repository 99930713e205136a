/*
 * Holds state shared across the lottery detail screens: two force-reload flags, a loading flag and
 * an event id to scroll to. Each is exposed read-only as LiveData over a private MutableLiveData.
 * Style colors and connection status streams are read once from the StyleCenter and DataMapper
 * singletons at construction. All writes go through postValue, so callers may be on any thread and
 * observers see the change later on the main thread.
 */
package com.dalnevan.lotteryDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.style_center.StyleCenter

class LotteryApplicationShareViewModel : ViewModel() {

    val destructiveColor = StyleCenter.getInstance().listen().color().destructive()
    val primaryLinkColor = StyleCenter.getInstance().listen().color().primaryLink()

    private val _isForceReloadDataAS10 = MutableLiveData<Boolean>()
    val isForceReloadDataAS10 : LiveData<Boolean> = _isForceReloadDataAS10

    private val _isForceReloadDataAS12 = MutableLiveData<Boolean>()
    val isForceReloadDataAS12 : LiveData<Boolean> = _isForceReloadDataAS12

    private val _isLoadingData = MutableLiveData(false)
    val isLoadingData : LiveData<Boolean> = _isLoadingData

    val connectEPlusStatus = DataMapper.getInstance().listen().connectEPlusStatus()
    val showLoadingWhenConfirmConnectBySaleSDK =
        DataMapper.getInstance().listen().showLoadingWhenConfirmConnectBySaleSDK()

    fun forceReloadDataAS10(isForceReload:Boolean){
        // Skips posting when the flag already holds this value. The value starts as null, so the
        // first call posts whether it passes true or false. The check reads the last applied
        // value, not a still-pending post.
        if(isForceReload != _isForceReloadDataAS10.value ){
            _isForceReloadDataAS10.postValue(isForceReload)
        }
    }

    fun forceReloadDataAS12(isForceReload:Boolean){
        if(isForceReload != _isForceReloadDataAS12.value){
            _isForceReloadDataAS12.postValue(isForceReload)
        }
    }

    fun updateLoadingStatus(isLoadingData:Boolean){
        _isLoadingData.postValue(isLoadingData)
    }

    /**
     * Starts at 0, the same value clearIndicateEventId posts, so observers can treat 0 as having
     * no scroll target.
     */
    private val _indicateEventId = MutableLiveData(0)
    val indicateEventId: LiveData<Int> = _indicateEventId

    fun triggerScrollToEventId(eventId: Int) {
        _indicateEventId.postValue(eventId)
    }

    fun clearIndicateEventId() {
        _indicateEventId.postValue(0)
    }
}
