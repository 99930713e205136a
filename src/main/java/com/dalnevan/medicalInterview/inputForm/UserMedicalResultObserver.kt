/*
 * Observes user medical results and passes each one to the fragment's handleNetworkResult, along
 * with new loading, success and failure handlers.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.lifecycle.Observer
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result

class UserMedicalResultObserver<T>(
    internal val fragment: MedicalInterviewAuthFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        fragment.handleNetworkResult(
            result = value as Result<DMUserMedical>,
            onLoading = UserMedicalLoadingHandler(this),
            onSuccess = UserMedicalSuccessHandler(this),
            onFailure = UserMedicalFailureHandler(this)
        )
    }
}
