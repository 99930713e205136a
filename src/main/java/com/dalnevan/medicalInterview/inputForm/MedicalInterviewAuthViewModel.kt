/*
 * Holds the state of a medical interview input form and turns form triggers into lottery requests.
 * Login status and next-button state are private mutable LiveData, exposed read-only and set
 * through postValue. Each request has a trigger holder (isFetchUserInfoWithApi, saveUserInfo,
 * areaSearch). A new trigger value is mapped to a DataMapper lotteryAction call, and that call's
 * Flow is converted with asLiveData. Because the mapping switches, only the newest trigger's
 * request delivers results.
 */
package com.dalnevan.medicalInterview.inputForm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.livedata.MultipleLiveEvent
import com.dalnevan.dataMapper.livedata.SingleLiveEvent
import com.dalnevan.dataMapper.livedata.switchLiveEvent
import com.dalnevan.dataMapper.models.api.lottery.AddressApi
import com.dalnevan.dataMapper.models.api.lottery.BaseLotteryResponse
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse
import com.dalnevan.dataMapper.models.entity.DMUserMedical
import com.dalnevan.dataMapper.repository.lottery.data.Result
import com.dalnevan.medicalInterview.MedicalInterviewStep
import com.dalnevan.priorityAreaLottery.base.BaseViewModel

class MedicalInterviewAuthViewModel : BaseViewModel() {

    var isNeedUpdateUserInfo = false
    var isPostCodeWasAutoFill = false


    var currentStep = MedicalInterviewStep.MI_INPUT.value

    private val _isLoginEPlus: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoginEPlus: LiveData<Boolean> = _isLoginEPlus

    /** flag call api update user view*/
    var isFetchUserInfoWithApi = MutableLiveData<Boolean>()

    // fetch user info
    val fetchUserInfoEvent: LiveData<Result<DMUserMedical>> =
        isFetchUserInfoWithApi.switchMap {
            // The posted Boolean is passed straight to fetchUserInfo, and a new value drops the
            // earlier request's source.
            DataMapper.getInstance().lotteryAction().fetchUserInfo(it).asLiveData()
        }

    private val _isActiveButtonNext: MutableLiveData<Boolean> = MutableLiveData(false)
    val isActiveButtonNext: LiveData<Boolean> = _isActiveButtonNext

    /**
     * Taken from DataMapper's listener rather than created by this ViewModel.
     */
    val showLoadingWhenConfirmConnectBySaleSDK: MutableLiveData<Boolean> =
        DataMapper.getInstance().listen().showLoadingWhenConfirmConnectBySaleSDK()


    fun updateLoginStatus(isLoginEPlus: Boolean) {
        // postValue lets this run off the main thread. If it is called several times before the
        // main thread runs, observers get only the last value.
        _isLoginEPlus.postValue(isLoginEPlus)
    }

    fun activeButtonNext(isActive: Boolean) {
        _isActiveButtonNext.postValue(isActive)
    }

    // ------Save User Info api----------------

    var saveUserInfo = SingleLiveEvent<SaveUserApi>()

    val saveUserInfoEvent: MultipleLiveEvent<Result<TicketResultsResponse<SaveUserApi>>> =
        switchLiveEvent(saveUserInfo) { saveUserApi ->
            val saveUser = DataMapper.getInstance().lotteryAction()
            // Every field is unwrapped with !!, so each SaveUserApi posted to saveUserInfo must
            // have all eleven fields set or the mapping throws NullPointerException. apartmentName
            // is sent as house_name.
            saveUser.saveUserInfor(
                email = saveUserApi.email!!,
                phoneNumber = saveUserApi.phoneNumber!!,
                family_name = saveUserApi.familyName!!,
                furigana_family_name = saveUserApi.furiganaFamilyName!!,
                name = saveUserApi.name!!,
                furigana_name = saveUserApi.furiganaName!!,
                post_code = saveUserApi.postCode!!,
                prefecture = saveUserApi.prefecture!!,
                address = saveUserApi.address!!,
                city = saveUserApi.city!!,
                house_name = saveUserApi.apartmentName!!
            ).asLiveData()
        }

    /**
     *  POST CODE
     */

    val areaSearch: MutableLiveData<String> = MutableLiveData()
    /**
     * Each string set on areaSearch is passed unchanged to searchAddress, and a newer string drops
     * the previous search's source.
     */
    val areaByPostalCode: MultipleLiveEvent<Result<BaseLotteryResponse<AddressApi>>> =
        switchLiveEvent(areaSearch) { params ->
            DataMapper.getInstance().lotteryAction().searchAddress(params).asLiveData()
        }

}
