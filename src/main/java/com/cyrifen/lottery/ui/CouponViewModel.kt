/*
 * Turns the codes pushed by the screen into LiveData streams of Result from CouponRepository.
 * Setting lotteryCodeLiveData or useTrackingCodeLiveData restarts its stream through switchMap.
 * switchMap drops the previous inner liveData, so only the latest code's result reaches observers.
 */
package com.cyrifen.lottery.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.cyrifen.lottery.api.CouponRepository
import com.cyrifen.lottery.model.ApiResponse
import com.cyrifen.lottery.model.CouponDetail
import com.cyrifen.lottery.model.Result

/**
 * Loads the coupon of the lottery code that is set, and uses a coupon when its tracking code is
 * set. Without a connection nothing is loaded and networkLiveData turns false.
 */
class CouponViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CouponRepository(application)

    val lotteryCodeLiveData = MutableLiveData<String>()

    private val _networkLiveData = MutableLiveData<Boolean>()
    val networkLiveData: LiveData<Boolean> = _networkLiveData

    val couponDetailLiveData: LiveData<Result<ApiResponse<CouponDetail>>> =
        lotteryCodeLiveData.switchMap { code ->
            liveData {
                // Without a connection the block returns before emitting. couponDetailLiveData
                // then gets nothing new, and the screen learns of it only through networkLiveData.
                if (!isNetworkConnected()) {
                    _networkLiveData.value = false
                    return@liveData
                }
                _networkLiveData.value = true
                // Loading goes out first, so progress can show while the repository call suspends.
                emit(Result.Loading)
                emit(repository.getCouponDetail(code))
            }
        }

    val useTrackingCodeLiveData = MutableLiveData<String>()

    val useCouponLiveData: LiveData<Result<ApiResponse<CouponDetail>>> =
        useTrackingCodeLiveData.switchMap { trackingCode ->
            liveData {
                emit(Result.Loading)
                emit(repository.useCoupon(trackingCode))
            }
        }

    fun retryLoadCouponDetail() {
        // Reassigning the same code makes switchMap run again; with no code yet set, nothing
        // happens.
        lotteryCodeLiveData.value?.let { lotteryCodeLiveData.value = it }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkConnected(): Boolean {
        // A null manager and no active network both count as disconnected.
        val manager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
