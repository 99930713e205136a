/*
 * Handles a failed save of the user form. It turns off the button spinner, then stops if
 * isForceUpdateError reports true. Otherwise it shows an error dialog whose retry puts the form
 * back into saveUserInfo.
 */
package com.dalnevan.medicalInterview.inputForm

import com.dalnevan.common.commonErrorView.ICommonErrorListener
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

internal class SaveUserFailureHandler(
    private val observer: SaveUserObserver
) : (Result.Failure<TicketResultsResponse<SaveUserApi>>) -> Unit {
    override fun invoke(it: Result.Failure<TicketResultsResponse<SaveUserApi>>) {
        with(observer.fragment) {
            showButtonLoading(false)
            // When isForceUpdateError is true, no dialog is shown; the spinner is already off
            // either way.
            if (isForceUpdateError(it)) return
            showErrorDialog(null, message = it.message, listener = object : ICommonErrorListener {
                override fun onClickRetry() {
                    with(binding) {
                        // The retry rebuilds SaveUserApi from the field text at the moment of the
                        // tap, not from the request that failed. Edits made after the failure are
                        // included, and nothing besides saveUserInfo is changed.
                        observer.fragment.viewModel.saveUserInfo.value = SaveUserApi(
                            familyName = edtLastName.text.toString(),
                            name = edtFirstName.text.toString(),
                            furiganaFamilyName = edtLastNameKana.text.toString(),
                            furiganaName = edtFirstNameKana.text.toString(),
                            postCode = edtPostCode.text.toString(),
                            prefecture = edtPrefecture.text.toString(),
                            address = edtAddress.text.toString(),
                            email = edtEmail.text.toString(),
                            phoneNumber = edtPhoneNumber.text.toString(),
                            apartmentName = edtApartment.text.toString(),
                            city = edtCity.text.toString()
                        )
                    }
                }
            })
        }
    }
}
