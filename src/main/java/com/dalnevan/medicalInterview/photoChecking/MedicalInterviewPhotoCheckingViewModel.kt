/*
 * Holds the Next button's enabled state and the photo upload for the photo-checking screen.
 * Assigning an UploadPhoto to uploadPhoto starts an upload through the lottery repository, and
 * uploadPhotoEvent delivers its Result.
 */
package com.dalnevan.medicalInterview.photoChecking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseViewModel
import okhttp3.MultipartBody

class MedicalInterviewPhotoCheckingViewModel : BaseViewModel() {

    private val _isActiveButtonNext = MutableLiveData(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext

    var uploadPhoto = MutableLiveData<UploadPhoto>()
    /**
     * Each new value swaps in a new upload source. The switchMap only runs while uploadPhotoEvent
     * has an active observer.
     */
    val uploadPhotoEvent: LiveData<Result<TicketResultsResponse<SaveUserApi>>> = uploadPhoto.switchMap {
        DataMapper.getInstance().lotteryAction().uploadPhoto(it.medicalId, it.image).asLiveData()
    }

    fun activeButtonNext(isActive: Boolean) {
        // postValue allows calls from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        _isActiveButtonNext.postValue(isActive)
    }

    data class UploadPhoto(
        var medicalId: String,
        var image: MultipartBody.Part
    )
}
