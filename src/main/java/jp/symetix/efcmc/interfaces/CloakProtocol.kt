/*
 * Host-facing cloak entry points cover several areas. They include setup with credentials, an icon
 * and a token supplier, and navigation to order history, an order detail or the cloak screen. They
 * also include analytics callback registration and an initialization check.
 */
package jp.symetix.efcmc.interfaces

import android.app.Activity
import android.app.Application

interface CloakProtocol {
    fun initCloak(
        application: Application,
        clientId: String,
        clientSecret: String,
        applicationIcon: Int,
        fetchUserTokenFunc: EfcmcTokenProtocol,
        saleSdkLogoutParam: Unit
    )

    fun gotoOrderHistory(activity: Activity)

    fun gotoCloakOrderHistoryDetail(activity: Activity, orderId: String)

    fun gotoCloak(activity: Activity)

    fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAllAnalyticsCallback()

    fun isCloakInitialized(): Boolean
}
