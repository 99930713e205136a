/*
 * Loads the data for the exposed-product screen whenever a toggle trigger fires. Each emission of
 * triggerLoadExposeData starts one repository fetch. That fetch returns the two product lists, the
 * order history page and the app info as one four-part Result. Both the fetch and its LiveData run
 * in viewModelScope, so they stop when the ViewModel is cleared.
 */
package jp.symetix.efcmc.ui.exposeProductComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.ItemsResponse
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import jp.symetix.efcmc.utils.Fourple
import jp.symetix.efcmc.utils.asLiveDataNoReExecuted

class ExposeProductViewModel @Inject constructor(
    val efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    val triggerLoadExposeData = ToggleLiveData()

    val resultExposeData: LiveData<Result<Fourple<List<DeepProduct>, List<DeepProduct>, ResultsResponse<ItemsResponse<OrderHistoryApi>>, ResultsResponse<AppInfoApi>>>> = triggerLoadExposeData
        .switchMap {
            efcmcRepository.fetchRemoteProductsAndCategoriesAndOrders(coroutineScope = viewModelScope)
                .asLiveDataNoReExecuted(viewModelScope)
        }


}
