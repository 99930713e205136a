/*
 * Serves the settings screen's container contract by passing its lifecycle-owner lookup and each
 * click or status callback straight to the shared IAppPatternAction. Only one choice is made here:
 * the EPlus login opens either through the SDK or through a web view, decided by the isUseSDK
 * flag. The flag starts false unless the constructor sets it, and applyAppConfig can change it
 * later. The listener reads the flag at click time, so a change made after the listener is handed
 * out still takes effect.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.ISettingContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ISettingClickListener

/**
 * isUseSDK is a var so that applyAppConfig can overwrite it after construction.
 */
class SettingStrategy(private val appPatternAction: IAppPatternAction, private var isUseSDK: Boolean = false) : ISettingContainer {

    /**
     * Replaces the login route flag; the next login click uses the new value, including clicks on
     * listeners already returned by getSettingClickListener.
     */
    fun applyAppConfig(isUseSDK: Boolean) {
        this.isUseSDK = isUseSDK
    }

    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * Each call builds a new anonymous listener, and all of them share this strategy's
     * appPatternAction and isUseSDK.
     */
    override fun getSettingClickListener(): ISettingClickListener {
        return object : ISettingClickListener {
            override fun onClickedToOpenWebView(url: String) {
                appPatternAction.openWebView(url)
            }

            override fun onClickedToOnOffGoogleAnalytics(isGoogleAnalyticsOn: Boolean) {
                appPatternAction.googleAnalyticsOnOffChanged(isGoogleAnalyticsOn)
            }

            override fun onClickedToBack() {
                appPatternAction.compBackPress()
            }

            override fun getTrackingStatus(): Boolean {
                return appPatternAction.getTrackingStatus()
            }

            override fun onClickToOpenLoginEPlus() {
                // Example: with isUseSDK true the SDK login opens; with the default false the web
                // view login opens instead.
                if (isUseSDK) {
                    appPatternAction.openLoginEPlusSDK()
                } else {
                    appPatternAction.openLoginEPlusWebView()
                }
            }

            override fun onClickToOpenPurchaseHistoryBuyTicketSDK() {
                appPatternAction.openPurchaseHistoryBuyTicketSDK()
            }

            override fun onSDKLogout() {
                appPatternAction.onSDKLogout()
            }

            override fun showTransparentLoadingAndBlockAction() {
                appPatternAction.showTransparentLoadingAndBlockAction()
            }

            override fun hideTransparentLoadingAndBlockAction() {
                appPatternAction.hideTransparentLoadingAndBlockAction()
            }

            override fun onClickedToOpenSelectFestivalView() {
                appPatternAction.openSelectFestival()
            }

            override fun onClickedToOpenSmartTicketsSetting() {
                appPatternAction.onClickedToOpenSmartTicketsSetting()
            }
        }
    }
}
