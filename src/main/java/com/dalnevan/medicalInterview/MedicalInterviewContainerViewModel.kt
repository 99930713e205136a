/*
 * Loads the medical interview user info. Setting isFetchUserInfoWithApi chooses the source, and
 * fetchUserInfoEvent runs the fetch again for that choice.
 */
package com.dalnevan.medicalInterview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewContainerViewModel : BaseViewModel() {

    var isFetchUserInfoWithApi = MutableLiveData<Boolean>()

    /**
     * Nothing is fetched until a value is set. Each new value starts a fresh fetch and drops the
     * previous one.
     */
    val fetchUserInfoEvent: LiveData<Result<DMUserMedical>> = isFetchUserInfoWithApi.switchMap { fromApi ->
        DataMapper.getInstance().lotteryAction().fetchUserInfo(fromApi).asLiveData()
    }
}
