/*
 * Holds app-wide settings (debug flag, credentials, build identity, domains, deep-link schemes and
 * hosts, user agent) as one Parcelable value that can travel through an Intent or Bundle.
 */
package com.dalnevan.appPattern.configs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppConfig(
        var isDebug: Boolean,
        var basicAuthUser: String,
        var basicAuthPassword: String,
        var appIdentifier: String,
        var applicationId: String,
        var versionName: String,
        var versionCode: Int,
        var appSignature: String,
        var readTimeout: Int = 30,
        var writeTimeout: Int = 30,
        var festivalDomain: String,
        var spiceDomain: String,
        var basicAuthSpice: String,
        var appName: String,
        var saleSdkSchemeRegisterDeepLink:String,
        var saleSdkHostRegisterDeepLink:String,
        var saleSdkSchemeSmartTicketDeepLink:String,
        var saleSdkHostSmartTicketDeepLink:String,
        var userAgent: String
) : Parcelable
