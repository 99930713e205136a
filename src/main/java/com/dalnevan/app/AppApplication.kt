package com.dalnevan.app

import android.app.Application
import com.dalnevan.appPattern.configs.AppConfig
import com.dalnevan.common.utils.InstallUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.network.NetworkConfig
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.styles.models.ColorStyle
import com.dalnevan.style_center.styles.models.DimenStyle
import com.dalnevan.style_center.styles.models.ResourceStyle

/**
 * The app process: it applies the app's style before any screen reads it, builds the app's
 * configuration (servers, identity, timeouts) and starts the data layer on it. It also tells the
 * festival ids the app serves and whether the coupon lottery is on.
 */
open class AppApplication : Application() {

    /** The coupon lottery SDK takes deep links only while this is on. */
    val isEnableLottery: Boolean = AppConfigs.ENABLE_LOTTERY

    /** The festivals the app serves; pushes for any other festival are dropped. */
    val listIdentifies: List<String> = listOf(
        FesIdentify.FES_IDENTIFY_2019,
        FesIdentify.FES_IDENTIFY_2020,
        FesIdentify.FES_IDENTIFY_2021
    )

    lateinit var appConfig: AppConfig
        private set

    override fun onCreate() {
        super.onCreate()
        StyleCenter.getInstance().applyStyle(ColorStyle.default(), ResourceStyle(sharingTimetableTextContent = R.string.sharing_timetable_text_content), DimenStyle())
        appConfig = createAppConfig()
        DataMapper.init(this, createNetworkConfig(appConfig), AppConfigs.ENABLE_SALE_SDK)
    }

    /** The festival API's base URL (ends in "/"); the app's setting, unless a build points it elsewhere. */
    open fun festivalDomain(): String = getString(R.string.festival_domain)

    /** The SPICE article API's base URL (ends in "/"). */
    open fun spiceDomain(): String = getString(R.string.spice_domain)

    private fun createAppConfig(): AppConfig = AppConfig(
        isDebug = BuildConfig.DEBUG,
        basicAuthUser = getString(R.string.festival_basic_auth_user),
        basicAuthPassword = getString(R.string.festival_basic_auth_password),
        appIdentifier = getString(R.string.app_identifier),
        applicationId = BuildConfig.APPLICATION_ID,
        versionName = BuildConfig.VERSION_NAME,
        versionCode = BuildConfig.VERSION_CODE,
        appSignature = getString(R.string.app_signature),
        festivalDomain = festivalDomain(),
        spiceDomain = spiceDomain(),
        basicAuthSpice = getString(R.string.spice_basic_auth),
        appName = getString(R.string.app_name),
        saleSdkSchemeRegisterDeepLink = getString(R.string.sdk_deeplink_scheme),
        saleSdkHostRegisterDeepLink = getString(R.string.sdk_register_host),
        saleSdkSchemeSmartTicketDeepLink = getString(R.string.sdk_deeplink_scheme),
        saleSdkHostSmartTicketDeepLink = getString(R.string.sdk_smart_tickets_host),
        userAgent = AppConfigs.USER_AGENT.build(getString(R.string.app_identifier), BuildConfig.VERSION_NAME)
    )

    private fun createNetworkConfig(config: AppConfig) = NetworkConfig(
        fesDomain = config.festivalDomain,
        spiceDomain = config.spiceDomain,
        appIdentifier = config.appIdentifier,
        appVersionName = config.versionName,
        deviceId = InstallUtils.getUUID(this),
        appSignature = config.appSignature,
        userAgent = config.userAgent,
        isDebug = config.isDebug,
        basicAuthUser = config.basicAuthUser,
        basicAuthPassword = config.basicAuthPassword,
        spiceBasicAuth = config.basicAuthSpice,
        readTimeout = config.readTimeout.toLong(),
        writeTimeout = config.writeTimeout.toLong()
    )
}
