/*
 * Runs the refund confirmation flow for a smart ticket order. refund() stores the request and
 * turns loading on. Orders that have sample tickets go straight to startService. Otherwise,
 * pending gate pass records are posted first, and the gate pass observer releases startService
 * once they succeed. The screen observes startService to run the refund use case, whose result
 * comes back through refundResultLiveEvent and becomes refundSuccess or errorMessage.
 */
package jp.symetix.sdk.ui.smartTicketComponent.refund

import android.app.Application
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.data.exception.ApiNetworkingException
import jp.symetix.sdk.R
import jp.symetix.sdk.core.api.smartTicket.SmartTicketApiException
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefund
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.GatePassResultLiveData
import jp.symetix.sdk.livedata.RefundResultLiveEvent
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SmartTicketRefundConfirmViewModel @Inject constructor(
    private val context: Application,
    private val sdkRepository: SdkRepository,
    private val sendGatePassResultLiveData: GatePassResultLiveData,
    private val refundResultLiveEvent: RefundResultLiveEvent
) : BaseViewModel() {

    data class RequestData(
        val orderNum: String,
        val ids: List<String>,
        val refundData: SmartTicketRefund
    )

    /**
     * Holds the arguments from the latest refund() call so that startRefundService can reuse them
     * later from the gate pass observer; it is null until refund() runs.
     */
    private var requestData: RequestData? = null

    val isLoading = SingleLiveEvent<Boolean>()

    /**
     * 返券UseCase呼び出し通知
     */
    val startService = SingleLiveEvent<RequestData>()

    /**
     * エラーメッセージ通知
     */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * 返却成功通知
     */
    val refundSuccess = SingleLiveEvent<Void>()


    /**
     * ログ送信通知監視
     */
    private val gatePassObserver = Observer<Result<Any>?> { result ->
        when (result) {
            is Result.Success, is Result.SuccessEmptyBody -> {
                // Pending gate passes were sent, so the refund now goes ahead with the stored
                // request while loading stays on.
                startRefundService()
            }

            is Result.SmartTicketFailure -> {
                acceptErrorMessage(result.appException)
                // Loading is cleared here only on failure; on success it stays on until the refund
                // result arrives.
                isLoading.postValue(false)
            }

            else -> {}
        }
    }

    /**
     * 返券処理通知監視
     */
    private val refundResultObserver: Observer<Result<Any>?> = Observer { result ->
        when (result) {
            is Result.Success, is Result.SuccessEmptyBody -> {
                refundSuccess.call()
            }

            is Result.SmartTicketFailure -> {
                acceptErrorMessage(result.appException)
            }

            else -> {}
        }
        // This runs after every result, including those that fall to else, so loading always ends
        // once a refund outcome is observed.
        isLoading.postValue(false)
    }

    init {
        // The values are reset before observers attach, because observeForever delivers the
        // current value and a leftover result would otherwise be handled as this screen's outcome.
        sendGatePassResultLiveData.value = null
        refundResultLiveEvent.value = null

        sendGatePassResultLiveData.observeForever(gatePassObserver)
        refundResultLiveEvent.observeForever(refundResultObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Observers added with observeForever stay registered until removed, so they are detached
        // here to stop callbacks into a cleared ViewModel.
        sendGatePassResultLiveData.removeObserver(gatePassObserver)
        refundResultLiveEvent.removeObserver(refundResultObserver)
    }

    /**
     * 返券処理開始
     */
    fun refund(orderNum: String, ids: List<String>, refundData: SmartTicketRefund) {
        requestData = RequestData(orderNum, ids, refundData)
        isLoading.value = true
        processRefund(orderNum)
    }

    private fun processRefund(orderNum: String) {
        viewModelScope.launch {
            // For example, a count of 1 means the order holds a sample ticket, so the gate pass
            // step is skipped.
            val count = sdkRepository.countSampleTicketByOrderNum(orderNum)
            if (count > 0) {
                // 実券（サンプルチケット）の場合はGatePassを行わず返券する
                startRefundService()
                return@launch
            }

            // 未送信GatePassの個数チェック
            // 未送信GatePassがある場合は優先して送信する
            val gatePassCount = sdkRepository.countGatePassNotConnectTicket()
            if (gatePassCount > 0) {
                // No refund starts here; the posting result reaches gatePassObserver, which then
                // starts the refund or reports an error.
                sdkRepository.postGatePass()
            } else {
                startRefundService()
            }
        }
    }

    private fun startRefundService() {
        val requestData = this.requestData
        // If refund() was never called, the loading indicator is cleared and the request is
        // dropped.
        if (requestData == null) {
            isLoading.value = false
            return
        }
        startService.setValue(requestData)
    }

    private fun acceptErrorMessage(t: Throwable) {
        errorMessage.postValue(createErrorMessage(t))
    }

    fun errorMessageShowed() {
        // Clearing the message after it is shown stops the same text from being shown again.
        errorMessage.value = null
    }

    /**
     * SmartTicketApiException uses its server message when one is present. Networking failures get
     * the reachability text, and any other error gets the generic server error text.
     */
    private fun createErrorMessage(t: Throwable): String  = if (t is SmartTicketApiException) {
        t.errorMessage
            ?: context.getString(R.string.edsdk_error_message_eplus_server_error)
    } else if (t is ApiNetworkingException) {
        context.getString(R.string.edsdk_error_message_reachability)
    } else {
        context.getString(R.string.edsdk_error_message_eplus_server_error)
    }
}
