/*
 * Records the purchase id from a successful ticket purchase on the fragment and in the analytics
 * bundle, sends submit analytics, then asks the view model to check that purchase's status.
 */
package jp.symetix.sdk.ui.paymentComponent

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse
import jp.symetix.sdk.core.analytics.AnalyticsParam
import jp.symetix.sdk.utils.getLogger

class PurchaseByTicketsSuccessHandler(private val observer: PurchaseByTicketsObserver<*>)
    : (Result.Success<ResultsResponse<PurchaseResponse>>) -> Unit {
    override fun invoke(purchaseResult: Result.Success<ResultsResponse<PurchaseResponse>>) {
        // A missing response body or id leaves purchaseId as an empty string, which is still
        // passed on.
        observer.fragment.purchaseId = purchaseResult.data.data?.id.orEmpty()
        observer.params.putString(AnalyticsParam.TRANSACTION_ID.stringValue, observer.fragment.purchaseId)
        getLogger(observer.fragment).debug("Log Event transaction ID: ${observer.fragment.purchaseId}")
        // Unlike the failure path, this call is not guarded by isSubmitEventLogged.
        observer.fragment.getSubmitAnalytics()
        observer.fragment.viewModel.checkPurchaseStatus(observer.fragment.purchaseId)
    }

}
