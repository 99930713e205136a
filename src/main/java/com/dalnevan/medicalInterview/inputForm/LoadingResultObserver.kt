/*
 * Drives the full-screen loading overlay from the interview authentication request. Loading shows
 * the overlay with a resource message; success hides it and navigates to the SMS screen; failure
 * hides it and shows an alert unless the fragment treats it as a force-update error. The shared
 * isLoading flag is true while loading and false after either outcome.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dalnevan.dataMapper.repository.lottery.data.Result

import kotlin.jvm.internal.Ref

class LoadingResultObserver<T>(
    private val fragment: MedicalInterviewAuthFragment,
    private val isLoading: Ref.BooleanRef
) : Observer<T> {
    override fun onChanged(it: T) {
        val it = it as Result<*>
        fun loading(message: String) {
            isLoading.element = true
            fragment.binding.loadingInterview.tvLoadingMessage.text = message
            fragment.binding.loadingInterview.root.show()
        }
        fun success() {
            isLoading.element = false
            fragment.binding.loadingInterview.root.hide()
            fragment.findNavController().navigate(
                MedicalInterviewAuthFragmentDirections.actionMedicalInterviewAuthToSmsFragment()
            )
        }
        fun handlerFailure() {
            isLoading.element = false
            fragment.binding.loadingInterview.root.hide()
        }
        fragment.handleNetworkResult(
            it,
            onSuccess = { success() },
            onLoading = { loading(fragment.getString(it.messageResource!!)) },
            onFailure = {
                handlerFailure()
                if (!fragment.isForceUpdateError(it))
                    fragment.alert(it.message)
            }
        )
    }
}
