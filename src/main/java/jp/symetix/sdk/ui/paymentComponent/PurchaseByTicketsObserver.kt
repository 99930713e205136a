/*
 * Feeds each emitted value to the fragment's handleNetworkResult, casting it unchecked to a
 * purchase result, and builds fresh success and failure handlers that read the fragment and
 * analytics bundle from this observer.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.os.Bundle

import androidx.lifecycle.Observer

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.edsdk.common.core.model.response.PurchaseResponse
import jp.symetix.edsdk.common.core.model.response.ResultsResponse

class PurchaseByTicketsObserver<T>(internal val fragment: ProcessPaymentFragment, internal val params: Bundle): Observer<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        fragment.handleNetworkResult(t as Result<ResultsResponse<PurchaseResponse>>,
            onSuccess = PurchaseByTicketsSuccessHandler(this),
            onFailure = PurchaseByTicketsFailureHandler(this))
    }
}
