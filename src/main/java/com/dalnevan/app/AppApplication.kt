package com.dalnevan.app

import android.graphics.Color
import android.app.Application
import com.cyrifen.lottery.protocol.EpflManager
import androidx.work.Configuration
import com.cyrifen.stamprally.beacon.core.BeaconRegion
import com.cyrifen.stamprally.manager.EpfsBeaconNotifyConfig
import com.cyrifen.stamprally.manager.EpfsBuildConfig
import com.cyrifen.stamprally.manager.EpfsManager
import com.cyrifen.stamprally.manager.EpfsProtocolAction
import com.dalnevan.appPattern.configs.AppConfig
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager
import com.dalnevan.common.utils.InstallUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.FesCommerceInformation
import com.dalnevan.dataMapper.network.NetworkConfig
import com.dalnevan.style_center.StyleCenter
import com.dalnevan.style_center.ConfigCenter
import com.dalnevan.app.styleManager.config.appConfig.Festival2021Config
import com.dalnevan.app.styleManager.config.appConfig.Festival2020Config
import com.dalnevan.app.styleManager.config.IFesConfig
import com.dalnevan.style_center.styles.models.ColorStyle
import com.dalnevan.style_center.styles.models.DimenStyle
import com.dalnevan.style_center.styles.models.ResourceStyle
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.core.model.Beacon
import jp.symetix.efcmc.interfaces.AvailableSaleCallback
import jp.symetix.efcmc.interfaces.EfcmcBeaconProtocol
import jp.symetix.efcmc.interfaces.EfcmcProtocol
import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol
import jp.symetix.efcmc.interfaces.FetchUserTokenCallback
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.ui.authenticationComponent.data.repository.TokenSupplyFactory

/**
 * The app process: it applies the app's style before any screen reads it, builds the app's
 * configuration (servers, identity, timeouts) and starts the data layer on it. It also tells the
 * festival ids the app serves and whether the coupon lottery is on.
 */
open class AppApplication : Application(), Configuration.Provider {

    /** WorkManager (the lottery status checks, the home's medical-interview window) starts on first use with this. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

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

    /** Applies the festival's screen settings: the 2020 festival keeps its own, every other festival takes the 2021 ones. */
    fun applyFesConfig(festivalId: String) {
        val fesConfig: IFesConfig = if (festivalId == FesIdentify.FES_IDENTIFY_2020) Festival2020Config(this) else Festival2021Config(this)
        ConfigCenter.getInstance().applyConfig(fesConfig.getHoConfig(), fesConfig.getSettingConfig(), fesConfig.getPlayerConfig(), fesConfig.getSnsConfig())
    }

    override fun onCreate() {
        super.onCreate()
        // The screens draw the primary content (black) on the base colour: the base is white.
        StyleCenter.getInstance().applyStyle(ColorStyle.default().apply { base = Color.WHITE }, ResourceStyle(commonPlayIcon = R.drawable.ic_play, playIconBlur = R.drawable.ic_play, plPlayMini = R.drawable.ic_action_button_default_mini_play, plPauseMini = R.drawable.ic_action_button_default_mini_pause, amTabStage = R.drawable.ic_area_map_tab_stage, amTabFood = R.drawable.ic_area_map_tab_food, amTabCongestion = R.drawable.ic_area_map_tab_congestion, amTabCustom = R.drawable.ic_area_map_tab_custom, sharingTimetableTextContent = R.string.sharing_timetable_text_content,
            // The other slots that a control or an icon on screen reads: the project's placeholder images.
            iconCloseLotteryModal = R.drawable.ic_close_lottery_modal, imgLotteryModal = R.drawable.img_lottery_modal,
            iconLotteryDesModalForOneArtist = R.drawable.ic_lottery_info, iconLotteryDesModalForMultipleArtist = R.drawable.ic_lottery_info,
            arArrowLeft = R.drawable.ic_arrow_previous, arArrowRight = R.drawable.ic_arrow_next, seachClose = R.drawable.ic_close_grey_24dp,
            artistPlaceHolder = R.drawable.img_no_artist_detail, ttImageNoData10 = R.drawable.ic_empty_timetable, ttImageNoData20 = R.drawable.ic_empty_timetable,
            appLogo = R.drawable.ic_logo_2021, commonBGButtonRetry = R.drawable.btn_retry_selector_default,
            plButtonTTBResource = R.drawable.bg_player_header_button, plButtonBuyTicketResource = R.drawable.bg_player_header_button,
            arOfficalWebsite = R.drawable.ic_social_web, arSocialFacebook = R.drawable.ic_social_facebook, arSocialTwitter = R.drawable.ic_twitter_pink, arSocialInstagram = R.drawable.ic_social_instagram,
            amSheetFoodPin = R.drawable.ic_area_map_tab_food, amSheetCongestionLevelOne = R.drawable.areamap_traffic_status_1, amSheetCongestionLevelTwo = R.drawable.areamap_traffic_status_2,
            amSheetCongestionLevelThree = R.drawable.areamap_traffic_status_3, amSheetCongestionLevelFour = R.drawable.areamap_traffic_status_4, amSheetCongestionLevelFive = R.drawable.areamap_traffic_status_5,
            amBoxArrowUpActive = R.drawable.btn_arrow_up, amBoxArrowUpInactive = R.drawable.btn_arrow_up_inactive,
            amBoxArrowDownActive = R.drawable.btn_arrow_down, amBoxArrowDownInactive = R.drawable.btn_arrow_down_inactive), DimenStyle())
        // The festival's screen settings (home rows and their styles, settings, player, SNS), before any screen binds them.
        applyFesConfig(SharedPreferencesFestivalManager(this).getFestivalIdFromPref() ?: FesIdentify.FES_IDENTIFY_2021)
        appConfig = createAppConfig()
        DataMapper.init(this, createNetworkConfig(appConfig), AppConfigs.ENABLE_SALE_SDK)
        if (AppConfigs.ENABLE_STAMP_RALLY) {
            EpfsManager.init(this, InstallUtils.getUUID(this), EpfsBuildConfig(getString(R.string.epfs_app_key), getString(R.string.epfs_app_secret), stampRallyDomain()))
        }
        if (AppConfigs.ENABLE_E_COMMERCE) setUpCommerceSdk()
        if (AppConfigs.ENABLE_LOTTERY) EpflManager.baseUrl = couponDomain()
    }

    /** The coupon lottery server's base URL (ends in "/"). */
    open fun couponDomain(): String = getString(R.string.epfl_domain)

    /** The shop and cloakroom SDK's entry: its manager is internal to the SDK, the host holds it as the SDK's protocol. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    val efcmc: EfcmcProtocol get() = jp.symetix.efcmc.EfcmcManager

    /** The commerce API's base URL (ends in "/"). */
    open fun commerceDomain(): String = getString(R.string.efcmc_domain)

    /** The stamp rally API's base URL (ends in "/"). */
    open fun stampRallyDomain(): String = getString(R.string.epfs_domain)

    /**
     * The user's e+ token, which the shop exchanges for its own: it comes from the sale SDK's
     * sign-in (the e+ connect of the settings screen); while nobody is signed in the shop is told so.
     */
    open suspend fun fetchEPlusUserToken(callback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) {
        if (!AppConfigs.ENABLE_SALE_SDK || !SdkManager.isSdkInitialized()) {
            callback.onFailed(getString(R.string.efcmc_host_not_signed_in))
            return
        }
        SdkManager.fetchUserToken(object : TokenSupplyFactory.FetchUserTokenCallback {
            override fun onSuccess(token: String) = callback.onSuccess(token)
            override fun onFail(reason: String) = callback.onFailed(reason)
            override fun onCancel(reason: String) = callback.onFailed(reason)
        }, shouldShowLoginWhenFail)
    }

    private val ePlusUserToken = object : EfcmcTokenProtocol {
        override suspend fun fetchUserToken(efcmcTokenCallback: FetchUserTokenCallback, shouldShowLoginWhenFail: Boolean) =
            fetchEPlusUserToken(efcmcTokenCallback, shouldShowLoginWhenFail)
    }

    /**
     * The shop's beacons (pick-up counters) are watched by the stamp rally's beacon ranging, which
     * notifies the user near one of them.
     */
    private val commerceBeacons = object : EfcmcBeaconProtocol {
        override fun setBeacons(beacons: List<Beacon>, rangeDetect: Double, intervalTime: Long) {
            val type = "jp.symetix.efcmc"
            EpfsManager.addNotificationConfig(EpfsBeaconNotifyConfig(type, rangeDetect, intervalTime))
            EpfsManager.registerBeaconRegion(beacons.map {
                BeaconRegion(it.beaconId, it.beaconMajor.toString(), it.beaconMinor.toString(),
                    EpfsProtocolAction.Notification(message = it.explanation ?: it.name, type = type, title = it.name))
            })
        }
    }

    /** What the shop's home widget finds on sale or bought goes to the data layer, which the home's goods row shows. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun reportShopAvailability() = jp.symetix.efcmc.EfcmcManager.addAvailableSaleCallback(object : AvailableSaleCallback {
        override fun onSuccess(isGoodsAvailable: Boolean, isHistoryAvailable: Boolean) {
            DataMapper.getInstance().action().updateFesCommerceInformation(
                FesCommerceInformation(hasProduce = isGoodsAvailable, hasPurchase = isHistoryAvailable))
        }
    })

    private fun setUpCommerceSdk() {
        val clientId = getString(R.string.efcmc_client_id)
        val clientSecret = getString(R.string.efcmc_client_secret)
        efcmc.initBaseUrl(commerceDomain())
        // The beacons go to the stamp rally, so they are loaded only when it runs.
        efcmc.setTurnOnBeacon(AppConfigs.ENABLE_STAMP_RALLY)
        efcmc.initEfcmc(this, clientId, clientSecret, R.drawable.ic_small_push_notification_2021, ePlusUserToken, commerceBeacons, Unit)
        efcmc.setFesId(SharedPreferencesFestivalManager(this).getFestivalIdFromPref() ?: FesIdentify.FES_IDENTIFY_2021)
        reportShopAvailability()
        if (AppConfigs.ENABLE_CLOAK) {
            CloakManager.initCloak(this, clientId, clientSecret, R.drawable.ic_small_push_notification_2021, ePlusUserToken, Unit)
        }
    }

    /** The sale SDK's API base URL (ends in "/"). */
    open fun saleDomain(): String = getString(R.string.sale_sdk_domain)

    /** The smart-ticket API's base URL (ends in "/"). */
    open fun smartTicketDomain(): String = getString(R.string.sale_sdk_smart_ticket_domain)

    /** Starts the ticket-sale SDK with the app's e+ connect key (client id and secret). */
    open fun initSaleSdk(clientId: String, clientSecret: String) {
        SdkManager.initBaseSaleUrl(saleDomain())
        SdkManager.baseSmartTicketUrl = smartTicketDomain()
        SdkManager.initSdk(this, clientId, clientSecret, appConfig.userAgent,
            appConfig.saleSdkSchemeRegisterDeepLink, appConfig.saleSdkHostRegisterDeepLink,
            appConfig.saleSdkSchemeSmartTicketDeepLink, appConfig.saleSdkHostSmartTicketDeepLink,
            R.drawable.ic_small_push_notification_2021)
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
