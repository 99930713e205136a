/*
 * Builds HomeViewModel with the application context and the medical interview, lottery and
 * day-count settings it was given, whatever view model class is requested.
 */
package com.dalnevan.home.viewModels

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory(
    private val context: Context,
    private val isEnableMedicalInterview: Boolean,
    private val enableLotteryTicket: Boolean,
    private val numberOfDaysWillShowMI: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes the application context on, so the view model never holds the caller's context.
        val appContext = context.applicationContext
        return HomeViewModel(
            appContext,
            isEnableMedicalInterview,
            enableLotteryTicket,
            numberOfDaysWillShowMI
        ) as T
    }
}
