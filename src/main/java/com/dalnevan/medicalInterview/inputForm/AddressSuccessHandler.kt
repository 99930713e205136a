/*
 * Fills the address fields from a successful lookup: hides the geocode spinner, unlocks city and
 * prefecture, then writes the prefecture name and a city line built from the city and area names.
 */
package com.dalnevan.medicalInterview.inputForm

import android.view.View

import com.dalnevan.appPattern.R
import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.repository.lottery.data.Result

class AddressSuccessHandler(private val observer: AddressResultObserver<*>) :
    (Result.Success<BaseLotteryResponse<AddressApi>>) -> Unit {
    override fun invoke(it: Result.Success<BaseLotteryResponse<AddressApi>>) {
        observer.fragment.binding.geocodeLoadingLayout.visibility = View.GONE
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtCity, true)
        observer.fragment.enableEditTextEditable(observer.fragment.binding.edtPrefecture, true)
        // A missing result or prefecture passes null straight to setText.
        observer.fragment.binding.edtPrefecture.setText(it.data.result?.prefecture?.name)
        // City and area names fill the two arguments of the mi32_city_area_name format string; a
        // missing name is passed on as null.
        observer.fragment.binding.edtCity.setText(
            observer.fragment.getString(
                R.string.mi32_city_area_name,
                it.data.result?.city?.name,
                it.data.result?.area?.name
            )
        )
    }
}
