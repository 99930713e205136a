/*
 * Marks an address lookup as in progress by showing the geocode loading layout and locking the
 * city and prefecture fields, so they can't be edited while a result is pending; the success and
 * failure handlers unlock them.
 */
package com.dalnevan.medicalInterview.inputForm

import android.view.View

import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

class AddressLoadingHandler(private val observer: AddressResultObserver<*>) :
    (Result.Loading<BaseLotteryResponse<AddressApi>>) -> Unit {
    override fun invoke(it: Result.Loading<BaseLotteryResponse<AddressApi>>) {
        observer.fragment.binding.geocodeLoadingLayout.visibility = View.VISIBLE
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtCity, false)
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtPrefecture, false)
    }

}
