package jp.symetix.edsdk.common.interfaces

import android.app.Activity

/**
 * Implemented by the activity that hosts a purchase flow; the fragments of the flow ask it through
 * the companion, which gives 0 when the activity is not one.
 */
interface SdkConfig {
    fun getRootPurchaseNavigationId(): Int

    fun getHeaderHeight(): Int

    /** 1 buys by tickets (one click), 2 by seats. */
    fun getPurchaseType(): Int

    companion object {
        fun getPurchaseType(activity: Activity): Int = (activity as? SdkConfig)?.getPurchaseType() ?: 0

        fun getHeaderHeight(activity: Activity): Int = (activity as? SdkConfig)?.getHeaderHeight() ?: 0
    }
}
