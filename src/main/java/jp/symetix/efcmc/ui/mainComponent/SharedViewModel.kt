package jp.symetix.efcmc.ui.mainComponent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import jp.symetix.efcmc.core.data.Result
import jp.symetix.efcmc.core.model.response.AppInfoApi
import jp.symetix.efcmc.core.model.response.ResultsResponse
import jp.symetix.efcmc.core.repository.EfcmcRepository
import jp.symetix.efcmc.livedata.ToggleLiveData
import jp.symetix.efcmc.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * State the screens of one activity share: the festival's app info (venue, delivery dates), the
 * CVV typed for the chosen card, whether the tutorial banner was tapped and whether the user came
 * back from adding an address.
 */
class SharedViewModel @Inject constructor(
    private val efcmcRepository: EfcmcRepository
) : BaseViewModel() {

    val isBannerClick = MutableLiveData(false)

    val fetchAppInfoTrigger = ToggleLiveData()

    val appInfo: LiveData<Result<ResultsResponse<AppInfoApi>>> = fetchAppInfoTrigger.switchMap {
        efcmcRepository.fetchAppInfo("G")
    }

    /**
     * The CVV and whether the order is placed as soon as it is entered.
     */
    val cvvData = MutableLiveData<CvvData?>()

    private var isBackFromAddAddress = false

    fun setCvvData(cvv: String, autoSubmit: Boolean) {
        cvvData.value = CvvData(cvv, autoSubmit)
    }

    fun resetCvvData() {
        cvvData.value = null
    }

    fun setBackFromAddAddress(isBack: Boolean) {
        isBackFromAddAddress = isBack
    }

    fun isBackFromAddAddress(): Boolean = isBackFromAddAddress

    data class CvvData(val cvv: String, val autoSubmit: Boolean)
}
