/*
 * Shows the progress bar while a user medical fetch is loading; the success and failure handlers
 * hide it again.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.core.view.isVisible
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result

internal class UserMedicalLoadingHandler(
    private val observer: UserMedicalResultObserver<*>,
) : (Result.Loading<DMUserMedical>) -> Unit {
    override fun invoke(it: Result.Loading<DMUserMedical>) {
        with(observer.fragment) {
            binding.pbLoading.isVisible = true
        }
    }
}
