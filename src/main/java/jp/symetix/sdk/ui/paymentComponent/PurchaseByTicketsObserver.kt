package jp.symetix.sdk.ui.paymentComponent

import android.os.Bundle

import androidx.lifecycle.Observer

import jp.symetix.edsdk.common.core.data.Result

class PurchaseByTicketsObserver<T>(internal val fragment: ProcessPaymentFragment, internal val params: Bundle): Observer<T> {

    /**
     * The cast assumes every emitted value is a Result; any other type throws ClassCastException.
     */
    override fun onChanged(t: T) {
        fragment.handleNetworkResult(t as Result<*>,
            successHandler = PurchaseByTicketsSuccessHandler(this),
            failureHandler = PurchaseByTicketsFailureHandler(this))
    }
}
