/*
 * Exposes three repository streams: remote products with their categories, app info, and all
 * products. Each is rebuilt through switchMap whenever its own ToggleLiveData trigger emits.
 * refreshCloakData toggles all three triggers, so one call requests every stream again.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.entity.Category
import jp.symetix.efcmc.core.model.entity.DeepProduct
import jp.symetix.efcmc.core.model.entity.ProductWithPositionInCategory
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import javax.inject.Inject

class CloakProductViewModel @Inject constructor(
    efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    private val cloakProductTrigger = ToggleLiveData()
    private val fetchAllProductTrigger = ToggleLiveData()
    private val fetchCloakInfoTrigger = ToggleLiveData()

    /**
     * asLiveData wraps the repository Flow, and switchMap drops the previous source each time the
     * trigger emits. Only the result of the latest request reaches observers.
     */
    val cloakProducts: LiveData<Result<Pair<List<ProductWithPositionInCategory>, List<Category>>>> =
        cloakProductTrigger.switchMap {
            efcmcRepository.fetchRemoteProductsAndCategories("C").asLiveData()
        }

    /**
     * fetchAppInfo is used directly as the switchMap source, without asLiveData, unlike the two
     * product streams.
     */
    val resultNote: LiveData<Result<ResultsResponse<AppInfoApi>>> = fetchCloakInfoTrigger.switchMap {
        efcmcRepository.fetchAppInfo("C")
    }

    val fetchAllProducts: LiveData<List<DeepProduct>> = fetchAllProductTrigger.switchMap {
        efcmcRepository.getAllProducts("C").asLiveData()
    }

    /**
     * Each trigger is independent, so the three requests are started together and may finish in
     * any order.
     */
    fun refreshCloakData() {
        cloakProductTrigger.toggle()
        fetchCloakInfoTrigger.toggle()
        fetchAllProductTrigger.toggle()
    }

}
