/*
 * Shares one-shot CVV events between screens, with the stored CVV in SPUtils.
 */
package jp.symetix.sdk.ui.paymentComponent

import javax.inject.Inject
import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.SPUtils

class CvvSharedViewModel @Inject constructor(
    val sdkRepository: SdkRepository,
    val spUtils: SPUtils
) : BaseViewModel() {
    var cvvLiveData: SingleLiveEvent<CvvData> = SingleLiveEvent()

    fun setCvvData(cvv: String, autoSubmit: Boolean = false) {
        cvvLiveData.value = CvvData(cvv, autoSubmit)
    }

    fun resetData() {
        spUtils.cvv = null
        // This replaces the event object instead of clearing it, so observers of the old one get
        // nothing new and must observe again.
        cvvLiveData = SingleLiveEvent()
    }
}
