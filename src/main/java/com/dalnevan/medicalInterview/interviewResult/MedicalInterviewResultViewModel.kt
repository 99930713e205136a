/*
 * Holds the clock time in milliseconds for the result screen, and postValue lets the fragment's
 * background Timer thread update it, delivering values on the main thread.
 */
package com.dalnevan.medicalInterview.interviewResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewResultViewModel : BaseViewModel() {

    private var _localTimeInMillis = MutableLiveData<Long>()
    val localTimeInMillis: LiveData<Long> get() = _localTimeInMillis

    fun updateLocalTimeInMillis(currentTime: Long) {
      _localTimeInMillis.postValue(currentTime)
    }
}
