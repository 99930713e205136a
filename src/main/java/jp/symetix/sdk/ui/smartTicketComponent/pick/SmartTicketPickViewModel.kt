/*
 * Keeps one ticket query condition in LiveData and maps it through switchMap to a repository flow
 * exposed as LiveData, so each load call replaces the active query. The three load methods differ
 * only in which condition variant they post. Observers of ticketsWithDistribution get nothing
 * until one of them has been called.
 */
package jp.symetix.sdk.ui.smartTicketComponent.pick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketFindCondition
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketWithDistributionAndOrder
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.ui.base.BaseViewModel

internal class SmartTicketPickViewModel @Inject constructor(
    val sdkRepository: SdkRepository
) : BaseViewModel() {

    private val findCondition = MutableLiveData<SmartTicketFindCondition>()

    /**
     * switchMap drops the previous repository source when a new condition arrives, so results of
     * an older query stop reaching observers.
     */
    val ticketsWithDistribution: LiveData<List<SmartTicketWithDistributionAndOrder>> =
        findCondition.switchMap {
            sdkRepository.findAllSmartTicketWithDistributionByCondition(it).asLiveData()
        }

    /**
     * Assigns value directly, so this must be called on the main thread.
     */
    fun loadDistributableTicket(orderNum: String) {
        findCondition.value =
            SmartTicketFindCondition.FindDistributableTicketByOrderNum(orderNum)
    }

    fun loadDistributedTicket(distributeId: Int) {
        findCondition.value =
            SmartTicketFindCondition.FindAllTicketByDistributeId(distributeId)
    }

    fun loadRefundPossibleTicket(orderNum: String) {
        findCondition.value =
            SmartTicketFindCondition.FindRefundPossibleTicketByOrderNum(orderNum)
    }
}
