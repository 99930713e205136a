/*
 * Host-facing SDK entry points cover several areas. They include base URL and beacon switches, and
 * setup with credentials, an icon, and token and beacon suppliers. They also include festival id
 * selection, analytics callback registration, an embeddable product fragment, and navigation to
 * order history and product categories.
 */
package jp.symetix.efcmc.interfaces

import android.app.Activity
import android.app.Application
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment

interface EfcmcProtocol {
    fun initBaseUrl(baseUrl: String)

    fun setTurnOnBeacon(isTurnOn: Boolean)

    fun initEfcmc(
        application: Application,
        clientId: String,
        clientSecret: String,
        applicationIcon: Int,
        fetchUserTokenFunc: EfcmcTokenProtocol,
        setBeaconsFunc: EfcmcBeaconProtocol,
        saleSdkLogoutParam: Unit
    )

    fun setFesId(fesId: String)

    fun isEfcmcInitialized(): Boolean

    fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAllAnalyticsCallback()

    /**
     * Returns a fragment, configured by the given bundle, for the host to place in its own layout.
     */
    fun getExposeProductFragment(exposeProductBundle: ExposeProductFragment.ExposeProductBundle): ExposeProductFragment

    fun gotoOrderHistory(activity: Activity)

    fun gotoOrderHistoryDetail(activity: Activity, orderId: String)

    fun gotoProductCategory(activity: Activity)
}
