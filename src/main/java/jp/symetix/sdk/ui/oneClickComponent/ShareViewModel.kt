/*
 * Holds checkout values that several screens read and write: fees, total, selected delivery and
 * payment ids, error messages and flags. It also carries a one-shot CVV event. setCvvData
 * publishes a CvvData through the SingleLiveEvent. resetData clears the stored CVV in SPUtils and
 * replaces the event object.
 */
package jp.symetix.sdk.ui.oneClickComponent

import javax.inject.Inject

import jp.symetix.sdk.core.repository.SdkRepository
import jp.symetix.sdk.livedata.SingleLiveEvent
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.utils.SPUtils

/**
 * ViewModel holding data shared between the checkout screens
 */
class ShareViewModel @Inject constructor(val sdkRepository: SdkRepository, val spUtils: SPUtils) : BaseViewModel() {

    var cvvLiveData = SingleLiveEvent<CvvData>()

    var deliveryFee: Int = 0

    var total: Int = 0

    var paymentFee: Int = 0

    var serviceFee: Int = 0

    var deliveryMethodSelectedId: Int? = null

    var paymentMethodId: Int? = null
    var isBackFromAddAddress: Boolean = false

    var oc20PurchaseErrorMessage: String = ""

    var oc35PurchaseErrorMessage: String = ""

    var errorPasswordMessage: String? = null

    var deliveryMethodName: String? = ""
    var seatTypeUnit: Int? = 0

    // Flag to close the ticket list fragment
    var closeTicketListFragment: Boolean = false

    fun setCvvData(cvv: String, autoSubmit: Boolean = false) {
        cvvLiveData.value = CvvData(cvv, autoSubmit)
    }

    fun resetData() {
        spUtils.cvv = null
        // Observers attached to the old instance no longer receive values and must observe the new
        // one.
        cvvLiveData = SingleLiveEvent()
    }

    data class CvvData(val cvv: String, val autoSubmit: Boolean)
}
