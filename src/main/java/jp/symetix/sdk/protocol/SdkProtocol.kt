/*
 * Setup and global settings the host applies to the SDK: initialization, the sale base URL, dark
 * mode, the FCM token and analytics callbacks.
 */
package jp.symetix.sdk.protocol

import android.app.Application

/**
 * Configuration of the sale SDK, called by the host application.
 */
interface SdkProtocol {
    fun initSdk(
        application: Application,
        clientId: String,
        clientSecret: String,
        userAgent: String,
        registerDeepLinkScheme: String,
        registerDeepLinkHost: String,
        smartTicketScheme: String,
        smartTicketHost: String,
        appNotificationIcon: Int?
    )

    /**
     * Takes a nullable URL, while getBaseSaleUrl always returns a String.
     */
    fun initBaseSaleUrl(baseUrl: String?)

    fun getBaseSaleUrl(): String

    fun isSdkInitialized(): Boolean

    fun sdkVersion(): String

    fun setDarkMode(isDarkMode: Boolean)

    fun setFCMToken(fcmToken: String)

    fun addAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAnalyticsCallback(analyticsCallback: AnalyticsCallback)

    fun removeAllAnalyticsCallback()
}
