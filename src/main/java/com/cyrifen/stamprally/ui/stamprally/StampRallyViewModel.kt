/*
 * Holds the state of a stamp rally screen: it exposes repository data as LiveData and a set of
 * flags that drive the complete-rally, prize and passcode dialog views. setStampRally seeds the
 * flags from a loaded rally. onAction works in two steps: the first call opens the passcode
 * dialog, and the second sends the passcode and device id to the repository, then turns the result
 * into flags or error messages through handleError. getStampRallyServer builds a rally from the
 * in-progress check-in flow, and removeObserver detaches the forever-observer that onAction
 * attaches.
 */
package com.cyrifen.stamprally.ui.stamprally

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyrifen.stamprally.R
import com.cyrifen.stamprally.base.BaseViewModel
import com.cyrifen.stamprally.core.api.BaseDataSource
import com.cyrifen.stamprally.core.data.Result
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.cyrifen.stamprally.core.model.repository.StampRepository
import com.cyrifen.stamprally.core.model.request.CompleteBody
import com.cyrifen.stamprally.core.model.response.CompleteResponse
import com.cyrifen.stamprally.core.model.response.VersionResponse
import com.cyrifen.stamprally.utils.Constants
import com.cyrifen.stamprally.utils.PreferencesHelper
import com.cyrifen.stamprally.utils.logger
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class StampRallyViewModel @Inject constructor( private val stampRepository: StampRepository,
                                               application: Application
)
    : BaseViewModel(application) {

    /**
     * Stays null until getVersion assigns it, so callers observe it only after that call.
     */
    var versionData: LiveData<Result<VersionResponse>>? = null
    var stampRallyLiveDataFlow: LiveData<Result<StampRally?>>? = null
    var stampRallyLocal: LiveData<Result<StampRally?>>? = null
    /**
     * Assigned only in onAction's submit branch; removeObserver's try block absorbs the exception
     * thrown when it was never assigned.
     */
    lateinit var completeRallyLiveData: LiveData<Result<CompleteResponse>>

    val mApplication: Application = application

    val mStampRally = MutableLiveData<StampRally>()
    val mIsShowCompleteRally = MutableLiveData<Boolean>()
    val mIsShowGotPrize = MutableLiveData<Boolean>()
    /**
     * Starts false because onAction reads it with !!, and false makes the first call open the
     * dialog.
     */
    val mIsShowDialog = MutableLiveData(false)
    /**
     * Starts empty rather than null, so the !! in onAction holds even if nothing was typed.
     */
    val mPassCode = MutableLiveData("")
    val mIsShowButton = MutableLiveData<Boolean>()
    val mIsEnableBack = MutableLiveData(true)
    val mIsShowLoading = MutableLiveData(false)
    val mIsEnableButton = MutableLiveData(true)
    val mErrorMsg = MutableLiveData<String>()

    /**
     * A private mutable backing field, exposed read-only through iconBackMarginTop.
     */
    private val _iconBackMarginTop = MutableLiveData(0)

    val iconBackMarginTop: LiveData<Int>
        get() = _iconBackMarginTop

    fun setIconBackMarginTop(marginTop: Int) {
        _iconBackMarginTop.value = marginTop
    }

    /**
     * Must be set through setListener before onClickDialog, onClosePassCodeDialog or any failed
     * submission, since each of them calls it.
     */
    lateinit var errorListener: IStampListener

    lateinit var observer: Observer<Result<CompleteResponse>>

    fun getVersion(idRally : String){
        versionData = stampRepository.getVersion(idRally)
    }

    fun setListener( listener : IStampListener){
        errorListener = listener
    }

    /**
     * Only completed rallies change the flags. Both branches post the same state apart from the
     * prize flag. With isGotPrize true, the button gets true from setCompleteRally and then false
     * from setGotPrize, and the later post wins.
     */
    fun setStampRally(stampRally: StampRally) {
        mStampRally.value = stampRally
        if (stampRally.isCompleteRally) {
            if (!stampRally.isGotPrize) {
                setCompleteRally(true)
                setGotPrize(false)
                setEnableBack(true)
            } else {
                setCompleteRally(true)
                setGotPrize(true)
                setEnableBack(true)
            }
        }
    }

    /**
     * Empty text is ignored, so this never clears the code; onClosePassCodeDialog posts ""
     * directly to do that.
     */
    fun setPassText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            mPassCode.postValue(text)
        }
    }

    fun setShowButton(isShow: Boolean) {
        mIsShowButton.postValue(isShow)
    }

    /**
     * The button's visibility follows isCompleted, and the button is always re-enabled.
     */
    fun setCompleteRally(isCompleted: Boolean) {
        mIsShowCompleteRally.postValue(isCompleted)

        mIsShowButton.postValue(isCompleted)
        mIsEnableButton.postValue(true)
    }

    /**
     * The button shows only while the prize is unclaimed, which overrides any earlier post from
     * setCompleteRally.
     */
    fun setGotPrize(isGotPrize: Boolean) {
        mIsShowGotPrize.postValue(isGotPrize)
        mIsShowButton.postValue(!isGotPrize)
    }

    fun setShowDialog(isShowDialog: Boolean) {
        mIsShowDialog.postValue(isShowDialog)
    }

    fun setEnableBack(isEnableBack: Boolean) {
        mIsEnableBack.postValue(isEnableBack)
    }

    fun onClickDialog() {
        errorListener.onHideKeyboard()
    }

    /**
     * First step: the dialog is hidden, so it opens the dialog and locks back.
     * setCompleteRally(false) posts button false, and setShowButton(true) then posts true, leaving
     * the button visible.
     */
    fun onAction() {
        if (!mIsShowDialog.value!!) {
            setCompleteRally(false)
            setShowDialog(true)
            setEnableBack(false)
            setShowButton(true)
        } else {
                // Without a stored device id the submission is skipped and the flags do not
                // change.
                val idDevice: String? = PreferencesHelper(mApplication).idDevice

                if(idDevice != null){
                    // Needs mStampRally to be set already, because its id is read with !!.
                    completeRallyLiveData = stampRepository.completeStampRally(mStampRally.value!!.id, CompleteBody(mPassCode.value!!,idDevice))

                    // Loading shows the spinner. Success closes the dialog, marks the prize as
                    // taken and unlocks back. Failure hides the spinner and passes the result to
                    // handleError.
                    observer = Observer { result ->
                        if(result is Result.Loading){
                            mIsShowLoading.postValue(true)
                        } else if(result is Result.Success){
                            mIsShowLoading.postValue(false)
                            setGotPrize(true)
                            setShowDialog(false)
                            setCompleteRally(false)
                            setShowButton(false)
                            setEnableBack(true)
                        } else if(result is Result.Failure){
                            mIsShowLoading.postValue(false)
                            handleError(result)
                        }
                    }
                    // observeForever has no lifecycle owner, so the observer stays attached until
                    // removeObserver removes it.
                    completeRallyLiveData.observeForever(observer)
                }
        }
    }

    // Function to handle subscribed error response error.
    private fun handleError(errorResponse: Result.Failure<CompleteResponse>) {
        logger.debug("Code: " + errorResponse.status + " " + errorResponse.message)
        // For a bad request, the password_code error is tried first, then stamp_rally_id, and
        // finally the due-date message. No-internet failures get a fixed message, and any other
        // failure shows the server's message.
        if (errorResponse.status == BaseDataSource.ApiErrorCode.BAD_REQUEST.value) {
            logger.debug("errors + " + errorResponse.errors)
            try {
                val error: String? = errorResponse.errors?.getString("password_code")
                if (!TextUtils.isEmpty(error)) {
                    mErrorMsg.postValue(mApplication.getString(R.string.epfs_msg_error_passcode_complete_rally))
                }
            } catch (e: Exception) {
                // Reached only when the password_code lookup throws.
                try {
                    val notFoundErrors: String? =
                        errorResponse.errors?.getString("stamp_rally_id")
                    if (!TextUtils.isEmpty(notFoundErrors)) {
                        errorListener.onShowErrorDialog(notFoundErrors!!)
                    }
                } catch (e: Exception) {
                    // Reached when the stamp_rally_id lookup also throws.
                    errorListener.onShowErrorDialog(Constants.RALLY_DUEDATE)
                }
            }
        } else if (errorResponse.status == BaseDataSource.ApiErrorCode.NO_INTERNET.value) {
            errorListener.onShowErrorDialog(Constants.NO_INTERNET_MSG)
        } else {
            errorListener.onShowErrorDialog(errorResponse.message)
        }
    }

    fun syncDataLocal(){
        logger.debug("Version local Get stamp local")
        // Replaces the LiveData instance, so observers have to re-read this property after each
        // call.
        stampRallyLocal =  stampRepository.getStampRallyLocal()
    }

    fun getStampRallyServer(onSynced: (Boolean) -> Unit = {}){
         // The rally comes from the first check-in. For example, three check-ins of the running
         // rally give a stampPoints list of size 3, in flow order. An empty list gives
         // Success(null).
         stampRallyLiveDataFlow = stampRepository.getStampRallyInProgressFlow(onSynced).map {
                if (it.isNotEmpty()){
                    val stampRally = it.first().stampRally
                    // Only the running rally gets its stamp points attached
                    if(stampRally.id == PreferencesHelper(mApplication.baseContext).idRallyRunning){
                        val stampPoints = ArrayList<StampPoint>(it.size)
                        for (stampPointCheckIn in it){
                            stampPointCheckIn.stampPoint.isDone = stampPointCheckIn.stampPoint.isDone
                            stampPoints.add(stampPointCheckIn.stampPoint)
                        }
                        stampRally.stampPoints = stampPoints
                    }
                    Result.Success(stampRally)
                }else{
                    logger.debug("version rally empty")
                    return@map Result.Success(null)
                }
            }.onStart<Result<StampRally?>> {
                emit(Result.Loading<StampRally?>())
            }.catch {
                this@StampRallyViewModel.logger.debug("Can't not get stampoints " + it.message)
                emit(Result.Success(null))
            }.asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Returns to the completed-but-unclaimed state, and clears the error and the passcode.
     */
    fun onClosePassCodeDialog() {
        setShowDialog(false)
        setCompleteRally(true)
        setGotPrize(false)
        setEnableBack(true)
        mErrorMsg.postValue("")
        mPassCode.postValue("")
        errorListener.onHideKeyboard()
    }
    fun removeObserver(){
        try {
            // The observer is removed only while the LiveData has active observers.
            if(completeRallyLiveData != null
                && observer != null
                && completeRallyLiveData != null
                && completeRallyLiveData.hasActiveObservers()){
                completeRallyLiveData.removeObserver(observer)
            }
        }catch (e:Exception){
            logger.debug(e.message)
        }
    }
}
