/*
 * Gives a web view flash report detail and the fetching state from the data mapper, and starts a
 * fetch for the current festival. The fetch runs in viewModelScope, so it is cancelled when the
 * view model is cleared, and its results arrive through the data mapper's observable streams
 * rather than from this call.
 */
package com.dalnevan.flashReport.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import com.dalnevan.webView.viewModels.WebViewViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Provides flash report data for the web view
 */
class FlashReportWebViewViewModel : WebViewViewModel() {

    /**
     * get flash report detail
     */
    fun getFlashReportDetail(flashReportId: Int): LiveData<FlashReport?> =
        DataMapper.instance.listen().flashReportDetail(flashReportId)

    /**
     * Fetching flash report
     */
    val flashReportFetching: LiveData<Boolean>
        get() = DataMapper.instance.listen().flashReportFetching()

    /**
     * Fetch flash report
     */
    fun getFlashReport(context: Context?) {

        // The festival is read when the call is made, before the coroutine starts.
        val festivalID= DataMapper.instance.action().currentFestival()

        // Fetch flash Report
        viewModelScope.launch {

            // The empty collect only drives the flow to completion and discards what it emits.
            DataMapper.instance.useCase().getFlashReportUseCase.invoke(
                GetFestivalUseCaseParams(
                    festivalId = festivalID,
                    isOnline = NetworkUtil.isNetworkAvailable(context)
                )
            ).collect { }

        }

    }
}
