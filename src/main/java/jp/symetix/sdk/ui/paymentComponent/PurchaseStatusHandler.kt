/*
 * Turns a purchase status reply into UI. A success shows the success texts and button and posts
 * purchase settings, and a failure picks a route by its error code. In-progress, unknown or
 * missing statuses show the payment-processing dialog. The code lists on ProcessPaymentFragment
 * are checked in a fixed order, so a code found in several lists takes the first route.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PurchaseStatusResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.mainComponent.OneClickActivity
import jp.symetix.sdk.utils.PurchaseStatus

class PurchaseStatusHandler(val observer: PurchaseStatusObserver) : (Result.Success<ResultsResponse<PurchaseStatusResponse>>) -> Unit {
    override fun invoke(purchaseStatus: Result.Success<ResultsResponse<PurchaseStatusResponse>>) {
        observer.fragment.showLoading(false)
        // A null data body gives a null status, which matches none of the known values and ends in
        // the last branch.
        val status = purchaseStatus.data.data?.status
        if (status == PurchaseStatus.IN_PROGRESS.value) {
            observer.fragment.run {
                this.showErrorDialog(this.getString(R.string.payment_processing))
            }
        } else if (status == PurchaseStatus.FAIL.value){
            val reason = purchaseStatus.data.data!!.reason
            var msg = reason.message
            val errorCode = reason.code
            // For this one code the server message is replaced by a local string; other codes keep
            // reason.message.
            if (errorCode == "4000027") {
                msg = observer.fragment.getString(R.string.error_4000027)
            }
            val isForceWebview = reason.isForceWebview
            // A list entry matches when it contains errorCode, case-sensitively here but ignoring
            // case in the two lists below; isForceWebview sends any code to the webview.
            if (ProcessPaymentFragment.webviewErrorCode.any { it.contains(errorCode) } || isForceWebview) {
                observer.fragment.showErrorDialog(title = null,
                        message = msg,
                        btnTitle = observer.fragment.getString(R.string.edsdk_go_to_webview)) {
                    observer.fragment.viewModel.openSaleWebview()
                }
            } else if (ProcessPaymentFragment.oc35ErrorCodes.any { it.contains(errorCode, true) }) {
                observer.fragment.sharedViewModel.oc35PurchaseErrorMessage = msg
                observer.fragment.findNavController().popBackStack(observer.fragment.backDestinationFollowMode, false)
            } else if (ProcessPaymentFragment.oc20ErrorCodes.any { it.contains(errorCode, true) }) {
                (observer.fragment.requireActivity() as OneClickActivity).changeToGAMode()
                // The activity has just been switched to GA mode; the flag asks the ticket list to
                // close, and the pop returns to ticketSelectionFragment while keeping it on the
                // stack.
                observer.fragment.sharedViewModel.oc20PurchaseErrorMessage = msg
                observer.fragment.sharedViewModel.closeTicketListFragment = true
                observer.fragment.findNavController().popBackStack(R.id.ticketSelectionFragment, false)
            } else {
                // Codes in no list are handled like the oc35 route: message to the shared view
                // model, then a pop to the follow-mode destination.
                observer.fragment.sharedViewModel.oc35PurchaseErrorMessage = msg
                observer.fragment.findNavController().popBackStack(observer.fragment.backDestinationFollowMode, false)
            }
        }
        else if (status == PurchaseStatus.SUCCESS.value) {
            observer.fragment.requireView().run { findViewById<TextView>(R.id.tv_loading_1)
                    .text = observer.fragment.getString(  R.string.purchase_success_1)
                findViewById<TextView>(R.id.tv_loading_2)
                        .text = observer.fragment.getString(  R.string.purchase_success_2)

                findViewById<TextView>(R.id.tv_loading_1)
                        .visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_loading_2)
                        .visibility = View.VISIBLE
                findViewById<TextView>(R.id.bt_success)
                    .visibility = View.VISIBLE
                // Purchase settings are posted only after the success views are shown.
                observer.fragment.viewModel.postPurchaseSetting()

            }

        } else {
            observer.fragment.run {
                this.showErrorDialog(this.getString(R.string.payment_processing))
            }
        }
    }
}
