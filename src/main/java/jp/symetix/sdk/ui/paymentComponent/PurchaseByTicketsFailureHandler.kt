/*
 * Handles a failed ticket purchase for ProcessPaymentFragment, reaching the fragment through the
 * observer that built it. A user.password field error sends the user back one screen and leaves
 * the message in the shared view model. Any other failure shows an error dialog whose button pops
 * back to the fragment's follow-mode destination.
 */
package jp.symetix.sdk.ui.paymentComponent

import androidx.navigation.fragment.findNavController

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.R
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.core.api.BaseDataSource
import jp.symetix.sdk.core.api.toApiErrorCode
import jp.symetix.sdk.utils.AppUtils

class PurchaseByTicketsFailureHandler(private val observer: PurchaseByTicketsObserver<*>)
    : (Result.Failure<ResultsResponse<PurchaseResponse>>) -> Unit {
    override fun invoke(error: Result.Failure<ResultsResponse<PurchaseResponse>>) {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.GA_OC70_GENERALERROR)
        observer.fragment.showLoading(false)
        // Only a non-blank user.password entry takes this path; an absent or blank one falls
        // through to the dialog branch.
        if (!error.getParsedErrors()["user.password"].isNullOrBlank()) {
            error.getParsedErrors()["user.password"]!!.apply {
                observer.fragment.sharedViewModel.errorPasswordMessage = this
            }
            observer.fragment.findNavController().popBackStack()
        } else {
            // The flag stops repeated failures from sending submit analytics again.
            if (!observer.fragment.isSubmitEventLogged) {
                observer.fragment.isSubmitEventLogged = true
                observer.fragment.getSubmitAnalytics()
            }
            // An IO error gets the internet dialog only when the device is offline; an IO error
            // while connected, and every other code, gets the internal error dialog.
            if (error.code.toApiErrorCode() ==  BaseDataSource.ApiErrorCode.IO_EXCEPTION) {
                if (! (AppUtils.isConnectedToInternet(observer.fragment.context!!))) {
                    observer.fragment.showErrorDialog(observer.fragment.getString(R.string.title_err_purchase_status_internet),
                        observer.fragment.getString(R.string.content_err_purchase_status_internet)){
                        observer.fragment.findNavController().popBackStack(observer.fragment.backDestinationFollowMode, false)
                    }
                    // Returning here keeps the internal error dialog from also being shown.
                    return
                }
            }
            observer.fragment.showErrorDialog(observer.fragment.getString(R.string.title_err_purchase_status_internal),
                observer.fragment.getString(R.string.content_err_purchase_status_internal)){
                observer.fragment.findNavController().popBackStack(observer.fragment.backDestinationFollowMode, false)
            }
        }
    }
}
