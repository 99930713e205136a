/*
 * Cancels a smart ticket distribution and reports progress, success and errors through four
 * one-shot events for the screen to observe. cancelDistribution stores the ticket ids, turns
 * loading on, then on the IO dispatcher decides whether pending gate passes must be posted first.
 * Two shared LiveData results are observed forever from init and detached in onCleared. A
 * successful gate pass result triggers startService with the stored ids. A distribution cancel
 * result ends loading and emits either cancelSuccess or errorResult.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute.cancel

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.data.exception.ApiNetworkingException
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiError
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiException
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.DistributeCancelLiveData
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class SmartTicketDistributionCancelViewModel @Inject constructor(
    private val application: Application,
    private val sdkRepository: SdkRepository,
    private val distributeCancelLiveData: DistributeCancelLiveData,
    private val gatePassResultLiveData: GatePassResultLiveData
) : BaseViewModel() {

    val startService: SingleLiveEvent<List<String>> = SingleLiveEvent()
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val cancelSuccess: SingleLiveEvent<Void> = SingleLiveEvent()
    val errorResult: SingleLiveEvent<ErrorResult> = SingleLiveEvent()

    /**
     * A gate pass success moves on to the cancel start, and a failure ends loading and reports the
     * error; any other result leaves loading on.
     */
    private val gatePassObserver: Observer<Result<*>> = Observer { result ->
        when (result) {
            is Result.Success<*> -> {
                startCancelDistributionService()
            }
            is Result.SmartTicketFailure -> {
                isLoading.postValue(false)
                acceptErrorMessage(result.appException)
            }
            else -> {
                // nop
            }
        }
    }

    /**
     * Every delivered value, even one matching neither branch, turns loading off first.
     */
    private val distributeCancelObserver: Observer<Result<*>> = Observer { result ->
        isLoading.postValue(false)

        when (result) {
            is Result.Success<*> -> {
                cancelSuccess.postValue(null)
            }
            is Result.SmartTicketFailure -> {
                acceptErrorMessage(result.appException)
            }
            else -> {
                // nop
            }
        }
    }

    /**
     * Resetting the shared values before observing keeps a result stored earlier in them from
     * being delivered to this model as its own outcome.
     */
    init {
        gatePassResultLiveData.value = null
        gatePassResultLiveData.observeForever(gatePassObserver)

        distributeCancelLiveData.value = null
        distributeCancelLiveData.observeForever(distributeCancelObserver)
    }

    /**
     * observeForever is not tied to a lifecycle, so these removals are what stop a cleared model
     * from reacting to later results.
     */
    override fun onCleared() {
        super.onCleared()

        gatePassResultLiveData.removeObserver(gatePassObserver)
        gatePassResultLiveData.value = null

        distributeCancelLiveData.removeObserver(distributeCancelObserver)
        distributeCancelLiveData.value = null
    }

    /**
     * Kept here so that gatePassObserver, which receives no ids, can still start the cancel.
     */
    private var sptxId: List<String>? = null

    fun cancelDistribution(orderNum: String, sptxId: List<String>) {
        this.sptxId = sptxId
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val sampleTicketCount = sdkRepository.countSampleTicketByOrderNum(orderNum)
            // Orders with sample tickets skip the gate pass check entirely.
            if (sampleTicketCount > 0) {
                startCancelDistributionService()
                return@launch
            }

            val gatePassNotConnectTicketCount = sdkRepository.countGatePassNotConnectTicket()
            // When unsent gate passes exist, they are posted first, and the cancel then starts
            // from gatePassObserver on a successful result.
            if (gatePassNotConnectTicketCount > 0) {
                sdkRepository.postGatePass()
            } else {
                startCancelDistributionService()
            }
        }
    }

    private fun startCancelDistributionService() {
        // With no stored ids there is nothing to send, so only loading is turned off.
        val sptxId = sptxId ?: run {
            isLoading.postValue(false)
            return
        }
        startService.postValue(sptxId)
    }

    private fun acceptErrorMessage(t: Throwable) {
        // needFinish is true only for an ALREADY_DOWNLOAD API error and false for every other
        // error.
        val needFinish = t is SmartTicketApiException && t.errorCode == SmartTicketApiError.ALREADY_DOWNLOAD
        errorResult.postValue(ErrorResult(createErrorMessage(t), needFinish))
    }

    /**
     * A server-supplied message wins, a null one falls back to the generic server error, and
     * network failures get the reachability message.
     */
    private fun createErrorMessage(t: Throwable): String {
        return when (t) {
            is SmartTicketApiException -> t.errorMessage ?: application.getString(R.string.edsdk_error_message_eplus_server_error)
            is ApiNetworkingException -> application.getString(R.string.edsdk_error_message_reachability)
            else -> application.getString(R.string.edsdk_error_message_eplus_server_error)
        }
    }

    data class ErrorResult(
        val message: String,
        val needFinish: Boolean
    )

}
