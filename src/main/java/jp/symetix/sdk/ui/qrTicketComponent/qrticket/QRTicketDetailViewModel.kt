/*
 * Keeps two separate inputs, an order id and a ticket id. Each input drives a switchMap to its own
 * repository call. Setting a new id drops the earlier result source, so observers only see results
 * for the latest id.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.model.WrapperQrTicket
import jp.symetix.sdk.core.model.api.GoogleWalletDataApi
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel
import javax.inject.Inject

class QRTicketDetailViewModel @Inject constructor(
    private var sdkRepository: SdkRepository
) : BaseViewModel() {

    private val orderIdInput = MutableLiveData<String>()
    var fetchQRTickets: LiveData<Result<WrapperQrTicket>> =
        orderIdInput.switchMap {
            // The repository returns a Flow, and asLiveData collects it only while the result is
            // observed.
            sdkRepository.fetchQrTicketsAndShareUrl(it).asLiveData()
        }

    fun setOrderId(orderId: String) {
        // setValue must be called on the main thread.
        orderIdInput.value = orderId
    }

    private val ticketIdInput = MutableLiveData<String>()
    var googleWallet: LiveData<Result<ResultsResponse<GoogleWalletDataApi>>> =
        ticketIdInput.switchMap {
            sdkRepository.googleWallet(it)
        }

    fun setTicketId(ticketId: String) {
        ticketIdInput.value = ticketId
    }

    /**
     * Has no initial value, so it stays null until a value is set.
     */
    val mAllowChangingBrightness = MutableLiveData<Boolean>()
}
