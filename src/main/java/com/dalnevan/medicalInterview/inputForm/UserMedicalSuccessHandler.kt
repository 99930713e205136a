/*
 * Handles a successful user medical fetch. It clears the login flag and hides the progress bar,
 * the error view and the keyboard, then may fill the form from the response.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.core.view.isGone
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.setting.utils.ViewUtils

internal class UserMedicalSuccessHandler(
    private val observer: UserMedicalResultObserver<*>,
) : (Result.Success<DMUserMedical>) -> Unit {
    override fun invoke(it: Result.Success<DMUserMedical>) {
        with(observer.fragment) {
            isClickLogin = false
            binding.pbLoading.isGone = true
            hideCommonErrorView()
            ViewUtils.hideSoftInput(requireActivity())
            with(binding) {
                val data = it.data
                // Only non-null data with isNeedUpdateUserInfo set replaces the shared user info.
                // Clearing the flag afterwards stops later successes from refilling the fields.
                if (data != null && observer.fragment.viewModel.isNeedUpdateUserInfo) {
                    shareViewModel.userInfo = data
                    fillValueForEditText()
                    observer.fragment.viewModel.isNeedUpdateUserInfo = false
                }
            }
        }
    }
}
