package jp.symetix.sdk.ui.smartTicketComponent.modelChange

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Device change: every distributable ticket of this device is given to the mail address of the
 * new device, one request per order.
 */
class SmartTicketModelChangeViewModel @Inject constructor(
    private val application: Application,
    private val sdkRepository: SdkRepository
) : BaseViewModel() {

    val distributeResult = SingleLiveEvent<Result<Int>>()

    fun isValidMail(mail: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(mail).matches()

    fun distributeAllTickets(mailAddress: String) {
        isLoadingLiveData.value = true
        viewModelScope.launch {
            val result = sdkRepository.distributeAllTickets(mailAddress)
            isLoadingLiveData.value = false
            distributeResult.value = result
        }
    }
}
