/*
 * Runs a smart ticket distribution request and reports its progress to the UI through single-shot
 * events. distribute stores the request, checks on an IO coroutine whether gate passes must be
 * posted first, and then emits startService so the UI can start the actual distribution. Results
 * come back through two shared LiveData objects that are observed from init until onCleared. The
 * gate pass observer continues on to startService, and the distribute observer turns a result into
 * distributeSuccess or an error message. Both observers depend on requestData having been set by
 * distribute.
 */
package jp.symetix.sdk.ui.smartTicketComponent.distribute

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.data.exception.ApiNetworkingException
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiException
import jp.symetix.sdk.core.model.entity.smartTicket.DistributeResult
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.DistributeResultLiveData
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.ui.smartTicketComponent.distribute.method.SmartTicketDistributionMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private typealias DistributeObserver = Observer<Result<DistributeResult?>>
private typealias GatePassObserver = Observer<Result<Any?>>

open class SmartTicketDistributeSendViewModel @Inject constructor(
    private val application: Application,
    private val sdkRepository: SdkRepository,
    private val distributeResultLiveData: DistributeResultLiveData,
    private val gatePassResultLiveData: GatePassResultLiveData
) : BaseViewModel() {

    // Shared state for both observers. If it is null when a success arrives, the success is
    // dropped or loading is simply turned off.
    private var requestData: RequestData? = null

    val startService = SingleLiveEvent<RequestData>()
    val isLoading = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String?>()
    val distributeSuccess = SingleLiveEvent<ResultData>()

    private val distributeObserver = object : DistributeObserver {
        override fun onChanged(result: Result<DistributeResult?>?) {
            // Loading is cleared on every emission, including a null value, which falls through to
            // the empty branch.
            isLoading.postValue(false)
            when (result) {
                is Result.Success -> {
                    // Without the stored request the result cannot be paired with its distribution
                    // method, so it is ignored.
                    val request = requestData ?: return
                    val data = ResultData(result.data, request.distributionMethod)
                    distributeSuccess.postValue(data)
                }
                is Result.SmartTicketFailure -> acceptErrorMessage(result.appException)
                else -> {}
            }
        }
    }
    private val gatePassObserver = object : GatePassObserver {
        override fun onChanged(result: Result<Any?>?) {
            // Only a failure clears loading here. On success, loading stays on while startService
            // hands off to the distribution.
            when (result) {
                is Result.Success -> startDistributionService()
                is Result.SmartTicketFailure -> {
                    isLoading.postValue(false)
                    acceptErrorMessage(result.appException)
                }
                else -> {}
            }
        }
    }

    init {
        // Each value is reset before observing, so a result left over from an earlier use is not
        // handled as a new one.
        distributeResultLiveData.value = null
        distributeResultLiveData.observeForever(distributeObserver)
        gatePassResultLiveData.value = null
        gatePassResultLiveData.observeForever(gatePassObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Observers added with observeForever are not tied to a lifecycle, so they must be removed
        // here. Otherwise they would keep reacting after this ViewModel is gone.
        distributeResultLiveData.removeObserver(distributeObserver)
        distributeResultLiveData.value = null
        gatePassResultLiveData.removeObserver(gatePassObserver)
        gatePassResultLiveData.value = null
    }

    fun distribute(
        orderNum: String,
        ids: List<String>,
        distributionMethod: SmartTicketDistributionMethod,
        mailAddress: String?,
        mailMessage: String?
    ) {
        isLoading.postValue(true)
        requestData = RequestData(
            ids = ids,
            distributionMethod = distributionMethod,
            mailAddress = mailAddress,
            mailMessage = mailMessage
        )

        // postValue is used throughout because this block and the observers may run off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Orders containing sample tickets skip the gate pass sync
            val sampleCount = sdkRepository.countSampleTicketByOrderNum(orderNum = orderNum)
            if (sampleCount > 0) {
                startDistributionService()
                return@launch
            }
            // Unsynced gate passes are posted first; the gate pass observer then continues
            val count = sdkRepository.countGatePassNotConnectTicket()
            // For example, a count of 3 posts gate passes and waits for gatePassObserver, while a
            // count of 0 starts distribution at once.
            if (count > 0) {
                sdkRepository.postGatePass()
            } else {
                startDistributionService()
            }
        }
    }

    private fun startDistributionService() {
        val request = requestData
        if (request == null) {
            isLoading.postValue(false)
            return
        }
        startService.postValue(request)
    }

    private fun acceptErrorMessage(t: Throwable) {
        errorMessage.postValue(createErrorMessage(t))
    }

    // A SmartTicketApiException shows its own message, or the server error text if it has none. A
    // networking failure shows the reachability text, and anything else shows the server error
    // text.
    private fun createErrorMessage(t: Throwable): String {
        return when (t) {
            is SmartTicketApiException -> t.errorMessage
                ?: application.getString(R.string.edsdk_error_message_eplus_server_error)
            is ApiNetworkingException ->
                application.getString(R.string.edsdk_error_message_reachability)
            else -> application.getString(R.string.edsdk_error_message_eplus_server_error)
        }
    }

    // Uses setValue, so it must be called on the main thread once the UI has shown the message.
    fun errorMessageShowed() {
        errorMessage.value = null
    }

    // Holds the distribution parameters between the gate pass step and startService.
    data class RequestData(
        val ids: List<String>,
        val distributionMethod: SmartTicketDistributionMethod,
        val mailAddress: String?,
        val mailMessage: String?
    )

    data class ResultData(
        val result: DistributeResult?,
        val distributionMethod: SmartTicketDistributionMethod
    )
}
