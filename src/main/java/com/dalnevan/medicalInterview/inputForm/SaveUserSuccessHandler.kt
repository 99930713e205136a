/*
 * Handles a successful save response. If the submit is rejected, it shows field errors. Otherwise
 * it stores the medical ID, sets the step to MI_SMS and navigates to the face screen or the SMS
 * screen, depending on the returned SMS status.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalnevan.appPattern.R
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.models.api.medicalinterview.SMSStatus
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.medicalInterview.MedicalInterviewStep

internal class SaveUserSuccessHandler(
    private val observer: SaveUserObserver
) : (Result.Success<TicketResultsResponse<SaveUserApi>>) -> Unit {
    override fun invoke(it: Result.Success<TicketResultsResponse<SaveUserApi>>) {
        with(observer) {
            // Acts only after a Loading result has set isLoading. Clearing it here means a second
            // Success without a new Loading is ignored and does not navigate again.
            if (isLoading) {
                isLoading = false
                fragment.showButtonLoading(false)

                val resSubmit = it.data.submit
                // Either flag being false counts as a rejection. The invalidFields entries go to
                // the email and phone layouts, and a null entry leaves that layout with no error
                // message.
                if (!resSubmit || !it.data.success) {
                    fragment.binding.tilEmail.error = it.data.invalidFields?.email
                    fragment.binding.tilPhoneNumber.error = it.data.invalidFields?.phoneNumber
                    return
                }

                fragment.shareViewModel.userInfo.medicalId = it.data.result?.medicalId
                fragment.viewModel.currentStep = MedicalInterviewStep.MI_SMS.value

                val argsSms = bundleOf(
                    "MI32_PHONE_NUMBER" to fragment.binding.edtPhoneNumber.text.toString()
                )
                // VERIFIED skips SMS and goes to the face step. Any other status, including a null
                // result, goes to the SMS screen with the phone number as currently typed.
                when (SMSStatus.from(it.data.result?.status)) {
                    SMSStatus.VERIFIED -> {
                        fragment.findNavController()
                            .navigate(R.id.action_medicalInterviewAuthFragment_to_medicalInterviewAddFaceFragment)
                    }
                    else -> fragment.findNavController().navigate(
                        R.id.action_medical_interview_auth_to_sms_fragment,
                        argsSms
                    )
                }
            }
        }
    }
}
