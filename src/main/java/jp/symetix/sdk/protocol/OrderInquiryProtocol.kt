/*
 * Opens order screens from an Activity: the list, one order's detail, or its QR code.
 */
package jp.symetix.sdk.protocol

import android.app.Activity

/**
 * Order history and QR ticket screens.
 */
interface OrderInquiryProtocol {
    /**
     * Only the list takes a request code and the tab and purchase-flow flags.
     */
    fun openOrderInquiryComponent(
        activity: Activity,
        requestCode: Int,
        isTargetSmartTicketTab: Boolean,
        isShowModel: Boolean,
        resQRDefaultImage: Int,
        openFromPurchaseFlow: Boolean
    )

    fun openOrderDetailInquiryComponent(activity: Activity, orderId: String, isShowModel: Boolean, resQRDefaultImage: Int)

    fun openQrCodeInquiryComponent(activity: Activity, orderId: String, isShowModel: Boolean, resQRDefaultImage: Int)
}
