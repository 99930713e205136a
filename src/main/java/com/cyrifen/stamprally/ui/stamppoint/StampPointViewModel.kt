/*
 * Holds the UI state for one stamp point screen and runs its check-in. setIdPoint stores the point
 * and rally ids and fetches the point info from the repository. doCheckIn reads the device id,
 * starts the repository check-in and observes the result with observeForever until removeObserver
 * detaches it. Every success and every 400 failure ends in onSuccess or onFailed, which set the
 * banner, check-in, done and button LiveData together and flag the current StampPoint.
 * setErrorListener must be called before a check-in can fail, because error dialogs go through
 * that lateinit listener.
 */
package com.cyrifen.stamprally.ui.stamppoint

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.cyrifen.stamprally.base.BaseViewModel
import com.cyrifen.stamprally.beacon.BeaconAppManager
import com.cyrifen.stamprally.core.api.BaseDataSource
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.repository.StampRepository
import com.cyrifen.stamprally.core.model.request.CheckInBody
import com.cyrifen.stamprally.core.model.response.CheckInResponse
import com.cyrifen.stamprally.ui.stamprally.IStampListener
import com.cyrifen.stamprally.utils.Constants
import com.cyrifen.stamprally.utils.getLogger
import com.cyrifen.stamprally.utils.PreferencesHelper

import javax.inject.Inject

class StampPointViewModel @Inject constructor(
    private val stampRepository: StampRepository,
    application: Application
) : BaseViewModel(application) {
    val mStampPoint = MutableLiveData<StampPoint>()
    val mIsCanCheckIn = MutableLiveData<Boolean>()
    val mIsShowBanner = MutableLiveData<Boolean>(false)
    val mIsPointDone = MutableLiveData<Boolean>()
    val mIsShowLoading = MutableLiveData<Boolean>()
    val mIsEnableButton = MutableLiveData<Boolean>()
    val mMsgWarming = MutableLiveData<String>()
    lateinit var iOnErrorListener: IStampListener
    lateinit var mIdStampPoint: String
    lateinit var mIdStampRally: String
    lateinit var observer: Observer<Result<CheckInResponse>>
    lateinit var stampPointLiveData: LiveData<Result<StampPoint?>>
    lateinit var checkInLiveData: LiveData<Result<CheckInResponse>>

    /**
     * Written only through setIconCloseMarginTop, while the view reads the read-only
     * iconCloseMarginTop.
     */
    private val _iconCloseMarginTop = MutableLiveData<Int>(0)
    val iconCloseMarginTop: LiveData<Int> = _iconCloseMarginTop

    fun setErrorListener(listener: IStampListener) {
        iOnErrorListener = listener
    }

    /**
     * The button's enabled state follows the check-in flag here, but a later setEnableButton call
     * can override it.
     */
    fun setCanCheckIn(canCheckIn: Boolean) {
        // postValue is asynchronous, so observers and .value see the new flag only after the main
        // thread runs the posted task.
        mIsCanCheckIn.postValue(canCheckIn)
        setEnableButton(canCheckIn)
    }

    fun setShowBanner(isShowBanner: Boolean) {
        mIsShowBanner.postValue(isShowBanner)
    }

    fun setPointDone(isDone: Boolean) {
        mIsPointDone.postValue(isDone)
    }

    fun setEnableButton(isEnable: Boolean) {
        mIsEnableButton.postValue(isEnable)
    }

    fun setStampPoint(stampPoint: StampPoint) {
        mStampPoint.postValue(stampPoint)
        // The done flag comes from the point itself, so a point that is already done shows as done
        // at once.
        setPointDone(stampPoint.isDone())
    }

    fun setIdPoint(idPoint: String?, idStampRally: String?) {
        // Either null id throws a NullPointerException. The ids must be set here before getData or
        // doCheckIn read these lateinit fields.
        mIdStampPoint = idPoint!!
        mIdStampRally = idStampRally!!
        this.getData()
    }

    fun getData() {
        // Each call replaces stampPointLiveData, so anyone observing an earlier instance has to
        // observe the new one.
        stampPointLiveData = stampRepository.getStampPointInfo(mIdStampPoint, mIdStampRally)
    }

    fun doCheckIn() {
        // setValue applies at once but must run on the main thread, unlike the posted flags.
        mIsShowLoading.setValue(true)
        setEnableButton(false)
        val idDevice = PreferencesHelper(getApplication<Application>()).idDevice
        // When no device id is stored, no request is sent and no observer is attached.
        if (idDevice != null) {
            checkInLiveData = stampRepository.checkInStampPoint(
                mIdStampPoint, CheckInBody(
                    mIdStampRally, idDevice
                )
            )
            // Loading results are ignored. Success and Failure both clear the loading flag.
            observer = Observer { response: Result<CheckInResponse> ->
                if (response is Result.Loading<*>) {
                    //loading
                } else if (response is Result.Success) {
                    mIsShowLoading.setValue(false)
                    onSuccess()
                } else if (response is Result.Failure) {
                    handleError(response)
                    mIsShowLoading.setValue(false)
                }
            }
            // observeForever is not tied to a lifecycle, so the observer stays attached until
            // removeObserver runs.
            checkInLiveData.observeForever(observer)
        }
    }

    private fun handleError(errorResponse: Result.Failure<CheckInResponse>) {
        Log.d("Version", "Code: " + errorResponse.status + " " + errorResponse.message)
        if (errorResponse.status == BaseDataSource.ApiErrorCode.BAD_REQUEST.value) {
            Log.d("Error", errorResponse.errors.toString())
            if (errorResponse.errors != null) {
                try {
                    // A 400 whose errors say is_checked_in true means the point was already
                    // stamped, so it is handled as a success. When the flag is false, the point
                    // is left open for another try.
                    if (errorResponse.errors.getBoolean("is_checked_in")) {
                        onSuccess()
                    } else {
                        onFailed()
                    }
                } catch (e: Exception) {
                    // If reading the is_checked_in flag throws, the 400 is shown as the due-date
                    // dialog and the point reopens.
                    iOnErrorListener.onShowErrorDialog(Constants.RALLY_DUEDATE)
                    onFailed()
                }
            } else {
                iOnErrorListener.onShowErrorDialog(Constants.RALLY_DUEDATE)
                onFailed()
            }
        } else if (errorResponse.status == BaseDataSource.ApiErrorCode.NO_INTERNET.value) {
            // Unlike the 400 path, this branch and the ones below leave the check-in, done and
            // button state as they were.
            iOnErrorListener.onShowErrorDialog(Constants.NO_INTERNET_MSG)
        } else if (errorResponse.status == BaseDataSource.ApiErrorCode.IO_EXCEPTION.value) {
            // I/O errors show no dialog
        } else {
            iOnErrorListener.onShowErrorDialog(errorResponse.message)
        }
    }

    private fun onFailed() {
        setShowBanner(false)
        setCanCheckIn(true)
        setPointDone(false)
        setEnableButton(true)
        // The point object is changed in place and no new value is posted, so observers of
        // mStampPoint are not notified.
        if (mStampPoint.value != null) {
            mStampPoint.value!!.setDone(false)
        }
    }

    private fun onSuccess() {
        setShowBanner(false)
        setCanCheckIn(false)
        setPointDone(true)
        setEnableButton(false)
        if (mStampPoint.value != null) {
            mStampPoint.value!!.setDone(true)
        }
        // This throws if mStampPoint has no value yet. Because setStampPoint uses postValue, the
        // value can still be null just after that call.
        BeaconAppManager.onPointChecked(mStampPoint.value!!)
    }

    fun removeObserver() {
        try {
            // If doCheckIn never ran, reading the lateinit checkInLiveData throws. The catch logs
            // that error instead of crashing.
            if (checkInLiveData != null && observer != null && checkInLiveData.hasActiveObservers()) {
                checkInLiveData.removeObserver(observer)
            }
        } catch (e: java.lang.Exception) {
            this.getLogger().debug(e.message)
        }
    }

    fun setIconCloseMarginTop(marginTop: Int) {
        // setValue, so this must be called on the main thread.
        _iconCloseMarginTop.setValue(marginTop)
    }
}
