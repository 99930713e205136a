/*
 * Backs a payment selection screen. Setting saleId makes listPaymentMethod and listDeliveryMethod
 * each fetch from SdkRepository for that sale. It also keeps an in-progress shipping address in
 * _registerData, which registerDataChange updates field by field. register() toggles a trigger,
 * and address then sends the current request to the repository and exposes the result.
 */
package jp.symetix.sdk.ui.oneClickComponent.selectPaymentFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.api.PrefectureAddressApi
import jp.symetix.edsdk.common.core.model.entity.DeliveryMethod
import jp.symetix.edsdk.common.core.model.entity.PaymentMethod
import jp.symetix.edsdk.common.core.model.response.AddAddressResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.model.request.AddAddressRequest
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.ToggleLiveData
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.MasterConfigCode

class PayViewModel @Inject constructor(
    private var sdkRepository: SdkRepository
) : BaseViewModel() {
    var saleId = MutableLiveData<String>()
    /**
     * switchMap starts a new repository fetch each time saleId changes and stops following the
     * previous sale's result.
     */
    var listPaymentMethod: LiveData<List<PaymentMethod>> = Transformations.switchMap(saleId) { id ->
        getListPaymentMethod(id)
    }
    var listDeliveryMethod: LiveData<List<DeliveryMethod>> = Transformations.switchMap(saleId) { id ->
       getListDeliveryMethod(id)
    }

    private fun getListPaymentMethod(saleId: String) = sdkRepository.fetchPaymentMethodBySaleId(saleId)
    private fun getListDeliveryMethod(saleId: String) = sdkRepository.fetchDeliveryMethodBySaleId(saleId)

   suspend fun getNewCreditCardUrl()= getUrlByKey(sdkRepository,MasterConfigCode.ADD_NEW_CREDIT_CARD_URL.getStringValue())

    /**
     * Starts non-null, so the !! reads in registerDataChange and address have a value to read.
     */
    private val _registerData = MutableLiveData(
        AddAddressRequest(
            prefectureApi = PrefectureAddressApi("")
        )
    )
    val registerData: LiveData<AddAddressRequest> = _registerData

    /**
     * Each parameter defaults to the current field, so callers pass only what changed. For
     * example, registerDataChange(city = x) replaces only city and keeps every other field as it
     * was.
     */
    fun registerDataChange(
        firstName: String = _registerData.value!!.firstName,
        prefectureApi: PrefectureAddressApi = registerData.value!!.prefectureApi,
        lastName: String = registerData.value!!.lastName,
        city: String = registerData.value!!.city,
        mobilePhoneNumber: String = registerData.value!!.mobilePhoneNumber,
        postalCode: String = registerData.value!!.postalCode,
        streetAddress: String = registerData.value!!.streetAddress,
        apartmentName: String = registerData.value!!.apartmentName
    ) {
        _registerData.value =
            _registerData.value!!.copy(
                apartmentName=apartmentName,
                city=city,
                firstName=firstName,
                lastName=lastName,
                mobilePhoneNumber=mobilePhoneNumber,
                postalCode=postalCode,
                streetAddress=streetAddress,
                prefectureApi=prefectureApi
            )
    }

    private val registerTrigger = ToggleLiveData()

    fun register()=registerTrigger.toggle()


    /**
     * The request is built from _registerData when the trigger's change is delivered, so edits
     * made after that are not sent until the next toggle.
     */
    val address: LiveData<Result<ResultsResponse<AddAddressResponse>>> = registerTrigger.switchMap {
        sdkRepository.registerShippingAddress(_registerData.value!!)
    }


}
