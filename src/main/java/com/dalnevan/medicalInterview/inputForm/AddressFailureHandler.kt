/*
 * Handles a failed address lookup. It unlocks and clears the city and prefecture fields, hides the
 * geocode spinner, and passes the failure to the fragment's force-update check, reaching every
 * view through the observer's fragment.
 */
package com.dalnevan.medicalInterview.inputForm

import android.view.View

import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

class AddressFailureHandler(private val observer: AddressResultObserver<*>) :
    (Result.Failure<BaseLotteryResponse<AddressApi>>) -> Unit {
    override fun invoke(it: Result.Failure<BaseLotteryResponse<AddressApi>>) {
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtCity, true)
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtPrefecture, true)
        observer.fragment.binding.edtPrefecture.setText("")
        observer.fragment.binding.edtCity.setText("")
        observer.fragment.binding.geocodeLoadingLayout.visibility = View.GONE
        // Its Boolean result is not used here, so this handler shows no alert of its own.
        observer.fragment.isForceUpdateError(it)
    }
}
