/*
 * Handles a failed user medical fetch. It hides the progress bar and clears isNeedUpdateUserInfo,
 * and it shows an error dialog only when isClickLogin was set.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.core.view.isGone
import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result

internal class UserMedicalFailureHandler(
    private val observer: UserMedicalResultObserver<*>,
) : (Result.Failure<DMUserMedical>) -> Unit {
    override fun invoke(it: Result.Failure<DMUserMedical>) {
        with(observer.fragment) {
            binding.pbLoading.isGone = true
            viewModel.isNeedUpdateUserInfo = false
            if (isClickLogin) {
                // The flag is reset before the dialog, so a later failure without a new login tap
                // shows nothing. Retry asks for a refetch by setting isFetchUserInfoWithApi.
                isClickLogin = false
                if (isForceUpdateError(it)) return
                showErrorDialog(null, message = it.message, listener = object : ICommonErrorListener {
                    override fun onClickRetry() {
                        viewModel.isFetchUserInfoWithApi.value = true
                    }
                })
            }
        }
    }
}
