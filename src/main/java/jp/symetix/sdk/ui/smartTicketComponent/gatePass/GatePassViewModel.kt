/*
 * Drives the gate-pass screen through two LiveData chains. Posting an order number into orderNum
 * makes smartTickets load that order and its tickets from the repository. Posting a ticket list
 * into gatePass makes gatePassResult run the repository's gate pass for that order.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketOrder
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel

class GatePassViewModel @Inject constructor(
        val sdkRepository: SdkRepository
) : BaseViewModel() {

    val mAllowChangingBrightness = MutableLiveData<Boolean>()

    val orderNum = MutableLiveData<String>()
    val smartTickets: LiveData<Result<Pair<SmartTicketOrder, List<SmartTicketWithDistributionAndOrder>>>> = orderNum.switchMap {
        sdkRepository.findOrderAndTickers(it)
    }
    val gatePass = MutableLiveData<List<SmartTicket>>()

    val gatePassResult: LiveData<List<SmartTicket>> = gatePass.switchMap {
        // Reads orderNum when gatePass changes, so orderNum must already hold a value or the !!
        // throws.
        sdkRepository.gatePass(orderNum.value!!, it)
    }

    suspend fun unGatePassSampleTickets() {
        sdkRepository.unGatePassSampleTickets()
    }
}
