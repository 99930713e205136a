package com.dalnevan.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.dalnevan.common.widget.login.popup.OnPopupLoginViewListener
import com.dalnevan.common.widget.login.popup.PopupLoginView
import androidx.lifecycle.lifecycleScope
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.usecase.FlowUseCase
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2020AppLayout
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2021AppLayout
import com.dalnevan.app.styleManager.style.statusBarStyle.AppStatusBarFactory
import com.dalnevan.lineup.artistDetail.ArtistDetailBuilder
import com.dalnevan.lineup.views.LineUpFragment
import com.dalnevan.appPattern.AppPatternFirebaseTrackingActivity
import com.dalnevan.appPattern.IAppPatternLotteryAction
import com.dalnevan.recoverApplication.RecoverApplicationActivity
import com.dalnevan.recoverApplication.enterPhone.RAEnterPhoneFragment
import jp.symetix.sdk.manager.SdkManager
import jp.symetix.sdk.core.model.User
import jp.symetix.sdk.protocol.LoginCallback
import jp.symetix.sdk.protocol.LoginResult
import jp.symetix.sdk.protocol.LogoutCallback
import com.dalnevan.dataMapper.network.DataSource
import com.dalnevan.appPattern.ScreenTransaction
import com.dalnevan.appPattern.configs.AppFestivalConfig
import com.dalnevan.appPattern.patternManager.appLayoutManager.IFesAppLayout
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.FestivalRevision
import com.dalnevan.dataMapper.models.SaleTicketData
import com.dalnevan.appPattern.patternManager.silentPushManager.ISilentPushManager
import com.dalnevan.appPattern.patternManager.silentPushManager.SilentPushManager
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity
import com.dalnevan.medicalInterview.MedicalInterviewAuthenticatorActivity
import com.dalnevan.priorityAreaLottery.LotteryAuthenticationActivity
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel
import com.dalnevan.protocol.ILineupComp
import com.dalnevan.protocol.ISettingComp
import com.dalnevan.protocol.ITimeTableComp
import com.dalnevan.protocol.IWebViewComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.timetable.TimeTableBuilder
import com.dalnevan.map.AreaMapFragment
import com.dalnevan.map.view.customCategoryDetail.CustomCategoryDetailBuilder
import com.dalnevan.map.view.foodDetail.FoodDetailBuilder
import com.dalnevan.map.view.stageDetail.StageMapDetailFragment
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment
import com.dalnevan.protocol.configs.SNSConfig
import com.dalnevan.flashReport.ui.FlashReportFragment
import com.dalnevan.flashReport.ui.FlashReportWebViewFragment
import com.dalnevan.promoter.ui.PromoterFragment
import com.dalnevan.promoter.ui.PromoterWebViewFragment
import com.dalnevan.selectFestival.ui.SelectFestivalFragment
import com.dalnevan.setting.ui.SettingFragment
import com.dalnevan.sns.ui.SnsFragment
import com.dalnevan.webView.models.WebViewConfig
import com.dalnevan.webView.ui.WebViewFragment
import com.cyrifen.stamprally.manager.EpfsManager
import com.cyrifen.stamprally.manager.EpfsProtocolAction
import com.dalnevan.appPattern.patternManager.notificationManager.INotificationManager
import com.dalnevan.appPattern.patternManager.notificationManager.NotificationManager
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.app.service.AppAlertNotificationReceiver
import com.dalnevan.appPattern.eventalert.AlertManager
import com.dalnevan.appPattern.gpstracking.GpsTrackingManager
import com.dalnevan.appPattern.patternManager.geofenManager.GeofenceManager
import com.dalnevan.home.views.HomeFragment
import android.widget.FrameLayout
import com.dalnevan.player.views.PlayerView
import com.dalnevan.protocol.IPlayerComp
import com.dalnevan.protocol.container.IPlayerContainer
import android.view.View
import android.view.ViewTreeObserver
import com.dalnevan.app.buyTicketComp.BuyTicketBottomSheet2020Fragment
import com.dalnevan.app.styleManager.IStyleManager
import com.dalnevan.app.styleManager.StyleManager
import com.dalnevan.buyTicket.ui.BuyTicketFragment
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView

/**
 * The app's main screen: the festival guide's tabs. It picks the festival's layout (the 2020
 * festival keeps its own, every other festival uses the 2021 one), draws under the status bar, and
 * turns the comps' actions into tab switches and opened screens.
 */
class AppMainActivity : AppPatternFirebaseTrackingActivity(), ISilentPushManager, IAppPatternLotteryAction, INotificationManager {

    /** The festival shown: the one chosen last, else the current festival. */
    val currentFestivalId: String by lazy {
        SharedPreferencesFestivalManager(this).getFestivalIdFromPref() ?: FesIdentify.FES_IDENTIFY_2021
    }

    /** Opens the screen a tapped notification names (the push service's and the event alerts'). */
    private val notificationManager by lazy { NotificationManager(this, getListFesConfig()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A notification of another festival opens the app on that festival.
        if (savedInstanceState == null) notificationManager.getNotificationFesChanged(notificationManager.getNotificationItem(intent))
            ?.let { SharedPreferencesFestivalManager(this).saveFestivalIdToPref(it) }
        // The festival's screen settings, before its screens bind them (a festival switch starts this activity again).
        (application as AppApplication).applyFesConfig(currentFestivalId)
        StyleUtils.updateStatusBarStyle(this, isDarkStatusBar = true, isFullScreen = true)
        super.onCreate(savedInstanceState)
        // The lottery, recover-application and medical-interview flows reach the host through this.
        BaseLotteryAuthenticationActivity.iAppPatternLotteryAction = this
        if (savedInstanceState == null) notificationManager.notificationIntentCheck(intent, currentFestivalId, false)
        // Loads the festival's data; the comps show it as it arrives through DataMapper.listen().
        DataMapper.getInstance().action().initApp(currentFestivalId, { connectKey ->
            LogUtils.d("AppMain", "connect key received (${connectKey.first.length} chars)")
            if (AppConfigs.ENABLE_SALE_SDK) (application as AppApplication).initSaleSdk(connectKey.first, connectKey.second)
            if (AppConfigs.ENABLE_SALE_SDK) openSaleSdkDeepLink()
            // The shop's home widget asks the sale SDK for the user's e+ sign-in: a load begun before this start
            // of the SDK (the home's first) is done again on it, and tells the goods row what the shop has.
            if (AppConfigs.ENABLE_SALE_SDK && AppConfigs.ENABLE_E_COMMERCE) supportFragmentManager.fragments
                .filterIsInstance<ExposeProductFragment>().filter { it.isResumed }.forEach { it.onReloadExposeData() }
        }, { result ->
            LogUtils.d("AppMain", "festival $currentFestivalId loaded: $result")
            runOnUiThread { hideTransparentLoadingAndBlockAction() }
        })
        if (AppConfigs.ENABLE_SALE_SDK) {
            SdkManager.addLoginCallback(saleSdkLogin)
            SdkManager.addLogoutCallback(saleSdkLogout)
        }
        // Each watched event gets its alert; the alarms follow the watch list.
        DataMapper.getInstance().listen().eventWatched().observe(this) { watched ->
            lifecycleScope.launch { alertManager.updateAlerts(currentFestivalId, watched[currentFestivalId].orEmpty()) }
        }
        gpsTrackingManager.onCreate(this, this)
        geofenceManager.onCreate()
    }

    override fun onDestroy() {
        SdkManager.removeLoginCallback(saleSdkLogin)
        SdkManager.removeLogoutCallback(saleSdkLogout)
        geofenceManager.onDestroy()
        gpsTrackingManager.onDestroy()
        if (BaseLotteryAuthenticationActivity.iAppPatternLotteryAction === this) BaseLotteryAuthenticationActivity.iAppPatternLotteryAction = null
        super.onDestroy()
    }

    /**
     * The sale SDK's sign-in is the app's e+ sign-in: the festival API links the e+ account with
     * its token. The SDK may call back on a worker thread; the screen hears of it on the main one.
     */
    private val saleSdkLogin = object : LoginCallback {
        override fun onSuccess(user: User) = runOnUiThread {
            onEPlusUserLoginWithId(user.login)
            (getTopComp() as? ISettingComp)?.onSDKLoginFinished(true)
            DataMapper.getInstance().action().confirmConnectBySaleSDK(user.token ?: "") {
                if (it is DataSource.Error) hideTransparentLoadingAndBlockAction()
            }
        }

        override fun onFailed(failedResult: LoginResult.Failure<*>) = runOnUiThread {
            (getTopComp() as? ISettingComp)?.onSDKLoginFinished(false)
        }

        override fun onCancel() = runOnUiThread {
            (getTopComp() as? ISettingComp)?.onSDKLoginFinished(false)
        }
    }

    /**
     * Signing out of e+ signs out of the shop (and the cloakroom) too: their logout callbacks drop
     * the user's token and the cart's choices, and the home's goods widget its order; on the main thread.
     */
    private val saleSdkLogout = object : LogoutCallback {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        override fun onSuccess() = runOnUiThread {
            onEPlusUserLoginWithId(null)
            onSDKLogoutSuccess(true)
            if (AppConfigs.ENABLE_E_COMMERCE) jp.symetix.efcmc.EfcmcManager.triggerLogoutSuccessCallbacks()
            if (AppConfigs.ENABLE_CLOAK) CloakManager.triggerLogoutSuccessCallbacks()
        }
    }

    private val alertManager by lazy {
        AlertManager(this, AppAlertNotificationReceiver::class.java, AppAlertNotificationReceiver::class.java)
    }

    /** Records the user's walk at the venue while the geofence says the user is inside it. */
    private val gpsTrackingManager by lazy { GpsTrackingManager(true) }

    private val geofenceManager by lazy { GeofenceManager(this, gpsTrackingManager) }

    /** A notification tapped while the app is open (it is brought to the front with the notification's intent). */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The festival's data is loaded already: the screen opens without waiting.
        notificationManager.filterNotification(notificationManager.getNotificationItem(intent), false)
    }

    /** Hands the deep link that SaleSdkDeepLinkActivity passed on to the sale SDK, once the SDK is started. */
    private fun openSaleSdkDeepLink() {
        intent.getParcelableExtra<android.net.Uri>(SdkManager.DEEPLINK_REGISTER_URI)?.let { SdkManager.handleRegisterDeeplink(this, it) }
        if (AppConfigs.ENABLE_SMART_TICKET) intent.getParcelableExtra<android.net.Uri>(SdkManager.DEEPLINK_SMARTTICKET_URI)?.let { SdkManager.handleSmartTicketDeepLink(this, it) }
    }

    /** Takes the silent pushes the push service re-broadcasts while the app is open. */
    private val silentPushManager by lazy { SilentPushManager(this, this, this) }

    override fun onStart() {
        super.onStart()
        silentPushManager.onCreate()
    }

    override fun onStop() {
        silentPushManager.onDestroy()
        super.onStop()
    }

    /** A silent push says the festival's data changed: fetched again if its revision is new. */
    override fun onFestivalUpdateFromSilentPush(venueIdentify: String, revision: String) {
        DataMapper.getInstance().action().festivalChangeRevision(listOf(FestivalRevision(venueIdentify, revision.toIntOrNull())))
    }

    /** A silent push says the festival's area map changed. */
    override fun onAreaMapUpdateFromSilentPush(venueIdentify: String, revision: String) {
        DataMapper.getInstance().action().festivalChangeRevision(listOf(FestivalRevision(venueIdentify, revision.toIntOrNull(), updatedByMap = true)))
    }

    override fun onResume() {
        super.onResume()
        DataMapper.getInstance().action().onAppResume()
        gpsTrackingManager.onResume()
    }

    override fun onPause() {
        DataMapper.getInstance().action().onAppPause()
        gpsTrackingManager.onPause()
        super.onPause()
    }

    override fun createFesAppLayout(): IFesAppLayout = fesAppLayout(currentFestivalId)

    private fun fesAppLayout(festivalId: String): IFesAppLayout =
        if (festivalId == FesIdentify.FES_IDENTIFY_2020) Festival2020AppLayout(this)
        else Festival2021AppLayout(this)

    override fun isUseSDK(): Boolean = AppConfigs.ENABLE_SALE_SDK

    /**
     * The comp of each tab comes with its module (home, line-up, timetable, area map, SNS); a tab
     * whose module is not in this build shows nothing.
     */
    override fun createTabComp(comp: COMP): IBaseComp? = when (comp) {
        COMP.HOME -> HomeFragment.newInstance(styleManager.getHomeStyle())
        COMP.LINEUP -> LineUpFragment.newInstance(
            styleManager.getLineUpStyle(),
            styleManager.getArtistViewStyle(),
            styleManager.getMyArtistViewStyle()
        )
        COMP.TIMETABLE -> TimeTableBuilder(styleManager.getTimeTableStyle()).build()
        COMP.MAP -> AreaMapFragment.newInstance(styleManager.getAreaMapStyle())
        COMP.SNS -> SnsFragment.newInstance(
            styleManager.getSnsViewStyle(),
            SNSConfig(getString(R.string.twitter_api_key), getString(R.string.twitter_api_secret))
        )
        else -> null
    }

    private val appStatusBarFactory by lazy { AppStatusBarFactory(this) }

    /** Every comp's style, from one place (the festival's status bar spacing included). */
    private val styleManager: IStyleManager by lazy { StyleManager(this, appStatusBarFactory) }

    /** Basic-auth answers of the in-app web views: the festival site's, and the SPICE site's ("user:password"). */
    private fun webViewConfig(): WebViewConfig {
        val config = (application as AppApplication).appConfig
        val spice = config.basicAuthSpice.split(":", limit = 2)
        return WebViewConfig(
            headerUser = config.basicAuthUser,
            headerPassword = config.basicAuthPassword,
            promoterUser = spice.getOrElse(0) { "" },
            promoterPassword = spice.getOrElse(1) { "" }
        )
    }

    override fun getListFesConfig(): List<AppFestivalConfig> =
        (application as AppApplication).listIdentifies.map { AppFestivalConfig(it) }

    override fun callSaleSdkToGetUserInfo(): String? =
        if (AppConfigs.ENABLE_SALE_SDK && SdkManager.isSdkInitialized()) SdkManager.getUserInfo()?.login else null

    // Tab actions: they show the tab, then point its comp where the action asks.

    override fun openTimeTableFromHome() {
        showTab(COMP.TIMETABLE)
    }

    override fun openTimeTableFromPlayer() {
        playerComp?.toggleFullPlayer(false)
        showTab(COMP.TIMETABLE)
    }

    override fun openTimeTableEvent(eventId: Int) {
        showTab(COMP.TIMETABLE)
        (getTabComp(COMP.TIMETABLE) as? ITimeTableComp)?.indicateToTimeBox(eventId, false)
    }

    override fun openTimeTableWithApplyLotteryGuideline(isOpenFromNotification: Boolean, isForceLoading: Boolean, lotterySaleId: Int) {
        showTab(COMP.TIMETABLE)
        (getTabComp(COMP.TIMETABLE) as? ITimeTableComp)
            ?.showLotteryDescriptionModalDialog(isOpenFromNotification, isForceLoading, lotterySaleId)
    }

    override fun openAR10FromHome() {
        showTab(COMP.LINEUP)
        (getTabComp(COMP.LINEUP) as? ILineupComp)?.changeTabToAR10()
    }

    override fun openAreaMap(transaction: ScreenTransaction, name: String) {
        showTab(COMP.MAP)
        (getTabComp(COMP.MAP) as? AreaMapFragment)?.openScreen(transaction.transaction, name)
    }

    override fun notifyAreaMapIndicateToAM11() {
        openAreaMap(ScreenTransaction.AM11)
    }

    override fun notifyAreaMapIndicateToAM12() {
        openAreaMap(ScreenTransaction.AM12)
    }

    override fun notifyAreaMapIndicateToAM13() {
        openAreaMap(ScreenTransaction.AM13)
    }

    override fun notifyAreaMapIndicateToAM14(name: String) {
        openAreaMap(ScreenTransaction.AM14, name)
    }

    override fun openSnS() {
        showTab(COMP.SNS)
    }

    override fun updateStatusBarColor(comp: COMP, isLight: Boolean?) {
        if (isMeAtTop(comp)) {
            StyleUtils.updateStatusBarStyle(this, isDarkStatusBar = isLight == true, isFullScreen = true)
        }
    }

    override fun onStatusBarHashComp() {
        StyleUtils.updateStatusBarStyle(this, isDarkStatusBar = true, isFullScreen = true)
    }

    /** The music player over the tabs; made when a playlist is first played. */
    private var playerComp: IPlayerComp? = null

    /**
     * The player, laid over the whole screen under the loading layer: its mini bar sits on the
     * bottom tabs, its full view slides up over everything.
     */
    private fun player(): IPlayerComp = playerComp ?: styleManager.let { styles ->
        PlayerView(
            this, mainActivityClass = AppMainActivity::class.java, viewModelStoreOwner = this,
            playerListener = getCompListener(COMP.PLAYER) as? IPlayerContainer,
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.PLAYER),
            playerViewStyle = styles.getPlayerViewStyle(binding.bottomTabLayout.height + binding.viewAppPatternTabLine.height),
            viewLifecycleOwner = this,
            playerFullViewStyle = styles.getPlayerFullViewStyle(),
            playerBarViewStyle = styles.getPlayerBarViewStyle(),
            seekBarStyle = styles.getSeekBarStyle(),
            playerNotificationStyle = styles.getPlayerNotificationStyle()
        )
    }.also { view ->
        playerComp = view
        val root = binding.root as ViewGroup
        root.addView(view, root.indexOfChild(binding.flAppPatternLoading),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun hasPlayer(): Boolean = playerComp != null

    /** The mini bar is shown: the tabs' content keeps its bottom (padding, the bar's height) free. */
    override fun notifyAddPlayer(padding: Float) {
        binding.flAppPatternContent.setPadding(0, 0, 0, padding.toInt())
    }

    /** Back closes the full player first. */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (playerComp?.isPlayerFullViewShow() == true) playerComp?.toggleFullPlayer(false) else super.onBackPressed()
    }

    override fun notifyPlayerShowChanged(isPlayerShowFull: Boolean) {}

    override fun openSelectFestival(visibleCloseButton: Boolean) {
        pushComp(SelectFestivalFragment.newInstance(styleManager.getSelectFestivalStyle(), visibleCloseButton))
    }

    /** Keeps the chosen festival and starts the app again on it (tabs, styles and data follow the festival). */
    override fun onFestivalSelected(festivalId: String) {
        SharedPreferencesFestivalManager(this).saveFestivalIdToPref(festivalId)
        startActivity(Intent(this, AppMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    override fun openFestivalPlayer() {
        player().onPlayFestival()
    }

    override fun removeCurrentSelectFestivalFragment(): Boolean =
        getTopComp()?.getCompIdentify() == COMP.SELECT_FESTIVAL && popComp()

    override fun openStageDetail(stageId: Int, eventId: Int, artistId: Int, performanceDate: String, isLongPressed: Boolean, isLocalPush: Boolean, isMapBoxMode: Boolean, initialZoomLevel: Double) {
        pushComp(StageMapDetailFragment.newInstance(stageId, eventId, artistId, performanceDate, isLongPressed, initialZoomLevel,
            styleManager.getStageMapDetailViewStyle()))
    }

    override fun openArtistDetail(artistId: Int?, isMustGetParentStatusBar: Boolean) {
        artistId ?: return
        pushComp(ArtistDetailBuilder(artistId, styleManager.getArtistDetailViewStyle()).build())
    }

    override fun openSP10() {
        openSetting()
    }

    override fun popCurrentTabToRootAndOpenPL10() {}

    override fun popCurrentTabToRootAndOpenIN10() {}

    override fun openArtistPlayer(artistIds: Array<Int>) {
        player().onPlayArtist(artistIds)
    }

    /** From a stage's view: its artists, as the festival's playlist (isFestivalView) or as artists'. */
    override fun openArtistPlayer(artistIds: Array<Int>, isFestivalView: Boolean) {
        if (isFestivalView) player().onPlayFestival(artistIds) else player().onPlayArtist(artistIds)
    }

    /**
     * The goods row's holder hands its frame's id (one id per row) each time its row comes into the
     * window: the shop's widget goes into that frame once it is in the window (at once, else after a
     * layout), never into a frame that has gone. While the home list swaps the row, the widget leaves
     * the old row's frame for the new row's, so that it does not go with the old row.
     */
    override fun addFrameExposeFragment(id: Int) {
        if (!AppConfigs.ENABLE_E_COMMERCE) return
        val efcmc = (application as AppApplication).efcmc
        val decor = window.decorView
        decor.post(object : Runnable, ViewTreeObserver.OnGlobalLayoutListener {
            override fun run() = if (findViewById<View>(id) != null) onGlobalLayout() else decor.viewTreeObserver.addOnGlobalLayoutListener(this)

            override fun onGlobalLayout() {
                val frame = findViewById<View>(id)
                if (isDestroyed || frame == null) return
                decor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val widgets = supportFragmentManager.fragments.filterIsInstance<ExposeProductFragment>()
                if (widgets.none { it.view?.parent == frame }) supportFragmentManager.beginTransaction()
                    .apply { widgets.forEach { remove(it) } }
                    .replace(id, efcmc.getExposeProductFragment(ExposeProductFragment.ExposeProductBundle()))
                    .commitNowAllowingStateLoss()
            }
        })
    }

    override fun openCL20() {
        if (AppConfigs.ENABLE_CLOAK) CloakManager.gotoCloak(this)
    }

    override fun openPromoter() {
        pushComp(PromoterFragment.newInstance(styleManager.getPromoterStyle()))
        fetchNews(DataMapper.getInstance().useCase().getPromoterNewsUseCase)
    }

    override fun openPromoterWebView(promoterId: Int) {
        pushComp(PromoterWebViewFragment.newInstance(
            styleManager.getWebViewStyle(), webViewConfig(),
            styleManager.getPromoterHeaderStyle(), promoterId))
    }

    override fun onPromoterNewsHasRead(promoterId: Int) {}

    override fun openMedicalInterviewScreen() {
        startActivity(Intent(this, MedicalInterviewAuthenticatorActivity::class.java))
    }

    override fun openWebView(url: String) {
        pushComp(WebViewFragment.newInstance(styleManager.getWebViewStyle(), webViewConfig(), getString(R.string.deeplink), url, false))
    }

    /**
     * The buy-ticket sheet over the tabs: the sale SDK's events of the festival's tickets; back or
     * its header's arrow closes it. The SDK starts once the festival API has answered.
     */
    override fun openBuyTicket() {
        if (!isUseSDK() || !SdkManager.isSdkInitialized() || isMeAtTop(COMP.BUY_TICKET)) return
        if (playerComp?.isPlayerFullViewShow() == true) playerComp?.toggleFullPlayer(false)
        pushComp(BuyTicketFragment.newInstance(styleManager.getBuyTicketStyle()))
    }

    override fun closeBuyTicket(): Boolean = isMeAtTop(COMP.BUY_TICKET) && popComp()

    /** The sale SDK's header: its arrow closes the sheet. */
    override fun getBuyTicketHeaderView(): View? =
        if (SdkManager.isSdkInitialized()) SdkManager.getHeaderView(this, HeaderComponentView.HeaderConfig()) { closeBuyTicket() } else null

    /** The 2020 festival's ticket details under the event list; the other festivals have none. */
    override fun getBuyTicketBottomSheetDetailView(): Fragment? =
        if (currentFestivalId == FesIdentify.FES_IDENTIFY_2020) BuyTicketBottomSheet2020Fragment() else null

    /** The sale SDK's event list starts at the height of its loading rows. */
    override fun getDefaultFrameHeight(): Int = if (isUseSDK() && SdkManager.isSdkInitialized()) SdkManager.getDefaultFrameHeight() else super.getDefaultFrameHeight()

    override fun trackingRatingWatch(eventId: Int) {}

    private var loginPopup: PopupLoginView? = null

    /** The home's login banner opens the e+ login popup over the screen; its login button opens the e+ login. */
    override fun openLoginPopup() {
        val popup = loginPopup ?: PopupLoginView(this).also { popup ->
            val root = findViewById<ViewGroup>(android.R.id.content)
            root.addView(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popup.inflateView(root, createFesAppLayout().getPopupLoginViewStyle())
            popup.addOnPopupLoginViewListener(object : OnPopupLoginViewListener {
                override fun onOpenLoginView(url: String, callbackUrl: String) = openWebView(url)
                override fun onOpenLoginView() = if (isUseSDK()) openLoginEPlusSDK() else openLoginEPlusWebView()
            })
            loginPopup = popup
        }
        popup.showPopup(PopupLoginView.PopupLoginViewLevel.POPUP_LOGIN_VIEW_HOME)
    }

    /** The e+ sign-in as a web page: the festival API gives its address, and the page hands the token back through the app's deep link. */
    override fun openLoginEPlusWebView() {
        DataMapper.getInstance().action().getConnectEPlusUrl(getString(R.string.deeplink)) { url -> runOnUiThread { openWebView(url) } }
    }

    override fun openLoginEPlusSDK() {
        if (AppConfigs.ENABLE_SALE_SDK && SdkManager.isSdkInitialized()) SdkManager.login(this)
    }

    override fun appTrackingEventV1HO10Home() {}

    /** The sale SDK's sign-out ended: the setting screen, if open, shows the signed-out state. */
    override fun onSDKLogoutSuccess(success: Boolean) {
        (getTopComp() as? ISettingComp)?.onSDKLogoutFinished(success)
    }

    /** Signs out of the sale SDK; its logout callback answers later on the main thread. */
    override fun onSDKLogout() {
        if (AppConfigs.ENABLE_SALE_SDK && SdkManager.isSdkInitialized()) SdkManager.logout()
        else window.decorView.post { onSDKLogoutSuccess(true) }
    }

    override fun openAS10() {
        startActivity(LotteryApplicationDetailActivity.statusIntent(this, LotteryStatusViewModel.TAB_LOTTERY_LIST))
    }

    override fun openAS12() {
        startActivity(LotteryApplicationDetailActivity.statusIntent(this, LotteryStatusViewModel.TAB_NUMBERED_TICKET))
    }

    override fun openAS12(eventId: Int) {
        startActivity(LotteryApplicationDetailActivity.statusIntent(this, LotteryStatusViewModel.TAB_NUMBERED_TICKET, eventId))
    }

    override fun openECommerceSDK() {
        if (AppConfigs.ENABLE_E_COMMERCE) (application as AppApplication).efcmc.gotoProductCategory(this)
    }

    override fun openSmartTicketSDK() {
        if (AppConfigs.ENABLE_SMART_TICKET) SdkManager.openSmartTickets(this)
    }

    override fun onClickedToOpenSmartTicketsSetting() {
        if (AppConfigs.ENABLE_SMART_TICKET) SdkManager.openSmartTicketsSetting(this)
    }

    override fun openPurchaseHistoryBuyTicketSDK() {
        if (AppConfigs.ENABLE_SALE_SDK) SdkManager.openOrderInquiryComponent(this, 0, false, false, R.drawable.edsdk_bg_cover_qr_ticket, false)
    }

    override fun openPurchaseHistoryGoodsSDK() {
        if (AppConfigs.ENABLE_E_COMMERCE) (application as AppApplication).efcmc.gotoOrderHistory(this)
    }

    override fun openLotteryNotesScreen(rootId: Int, eventId: Int, lotterySaleId: Int) {
        lifecycleScope.launch {
            DataMapper.getInstance().action().isReadTermOfLotterySaleById(lotterySaleId) { isRead ->
                startActivity(
                    Intent(this@AppMainActivity, LotteryAuthenticationActivity::class.java)
                        .putExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_ID, lotterySaleId)
                        .putExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_TIMETABLE_ID, eventId)
                        .putExtra(BaseLotteryAuthenticationActivity.READ_TERM_LOTTERY, isRead)
                )
            }
        }
    }

    override fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): Fragment =
        if (AppConfigs.ENABLE_SALE_SDK) SdkManager.getEventSelectionFragmentExt(frameId, type, dataArray, isScrollEnabled) else Fragment()

    /** The one-click purchase of the tours the current festival's ticket types name (their codes). */
    override fun openBuyTicketSDK() {
        if (AppConfigs.ENABLE_SALE_SDK) SdkManager.openOneClickComponent(
            SaleTicketData(null, DataMapper.getInstance().listen().ticketType().value.orEmpty()).getTicketCodeFormat())
    }

    override fun openFlashReport() {
        pushComp(FlashReportFragment.newInstance(styleManager.getFlashReportStyle()))
        fetchNews(DataMapper.getInstance().useCase().getFlashReportUseCase)
    }

    /** Fetches the current festival's flash reports or promoter news; the lists show them as DataMapper publishes them. */
    private fun fetchNews(useCase: FlowUseCase<GetFestivalUseCaseParams, Unit>) {
        val params = GetFestivalUseCaseParams(DataMapper.getInstance().action().currentFestival(), NetworkUtil.isNetworkAvailable(this))
        lifecycleScope.launch { useCase.invoke(params).collect { } }
    }

    override fun openFlashReportWebView(flashReportId: Int) {
        pushComp(FlashReportWebViewFragment.newInstance(
            styleManager.getWebViewStyle(), webViewConfig(),
            styleManager.getFlashReportHeaderStyle(), flashReportId))
    }

    override fun openFoodDetail(foodId: Int) {
        pushComp(FoodDetailBuilder(foodId, styleManager.getFoodDetailViewStyle()).build())
    }

    override fun openCustomCategoryDetail(customCategoryId: Int) {
        pushComp(CustomCategoryDetailBuilder(customCategoryId, styleManager.getCustomCategoryDetailViewStyle()).build())
    }

    override fun openSetting() {
        pushComp(SettingFragment.newInstance(
            styleManager.getSettingStyle(),
            BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString(), BuildConfig.DEBUG,
            isUseSDK(), AppConfigs.ENABLE_SMART_TICKET, SdkManager.sdkVersion(), "", "", ""))
    }

    // The lottery flows' host actions (IAppPatternLotteryAction); the others are shared with IAppPatternAction.

    override fun getWebViewFromComp(url: String): IWebViewComp? =
        WebViewFragment.newInstance(styleManager.getWebViewStyle(), webViewConfig(), getString(R.string.deeplink), url, false)

    override fun onClickRegisterEPlus() {
        openLoginEPlusWebView()
    }

    override fun isSaleSdkEnabled(): Boolean = AppConfigs.ENABLE_SALE_SDK

    override fun openApplicationListScreen() {
        openAS10()
    }

    override fun openLotteryApplicationDetailScreen(lotterySaleId: Int) {
        startActivity(LotteryApplicationDetailActivity.detailIntent(this, lotterySaleId))
    }

    /** The applied slot is watched on the timetable, which the flow ends on. */
    override fun reloadDataTimeSlotAfterAppliedTickets(timeTableId: Int) {
        showTab(COMP.TIMETABLE)
        (getTabComp(COMP.TIMETABLE) as? ITimeTableComp)?.watchEventAfterAppliedLottery(timeTableId)
    }

    override fun addTrackingWebOpenAnyWebView(url: String) {}

    override fun openRecoverApplication(phoneNumberUserEntered: String?) {
        startActivity(Intent(this, RecoverApplicationActivity::class.java).putExtra(RAEnterPhoneFragment.PHONE_NUMBER, phoneNumberUserEntered))
    }

    override fun openRecoverApplicationFromAS(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(this, RecoverApplicationActivity::class.java).putExtra(RAEnterPhoneFragment.IS_FROM_AS_FLOW, true), requestCode)
    }

    override fun getCurrentViewSelectedTimeSlot(rootIdViewToAttach: Int, eventId: Int, lotterySaleId: Int) {
        (getTabComp(COMP.TIMETABLE) as? ITimeTableComp)?.getCurrentViewSelectedTimeSlot(rootIdViewToAttach, eventId, lotterySaleId)
    }

    override fun showForceUpdateDialog(activity: Activity) {
        DataMapper.lotteryAction().handleForceUpdateApp(true)
    }

    override fun openNumberedTicket(timeSlotId: Int) {
        openAS12(timeSlotId)
    }
    // Notifications (INotificationManager): NotificationManager reads the tapped notification and
    // opens its screen through these.

    override fun openAreaMapWithArtist(festivalId: String, artistId: Int, event: Event) {
        showTab(COMP.MAP)
        openStageDetail(event.stageId, event.eventId, artistId, event.performanceDate, false, true, false, 0.0)
    }

    override fun openAreaMapWithCongestion(festivalId: String, congestionId: Int) {
        notifyAreaMapIndicateToAM13()
    }

    override fun openTimetableTabWithEvent(festivalId: String, eventId: Int) {
        openTimeTableEvent(eventId)
    }

    override fun openFlashReportWebView(festivalId: String, flashReportId: Int) {
        openFlashReportWebView(flashReportId)
    }

    override fun openHomeWithFlashReport(festivalId: String, flashReportId: Int) {
        showTab(COMP.HOME)
        openFlashReportWebView(festivalId, flashReportId)
    }

    override fun openPromoterWebView(festivalId: String, promoterId: Int) {
        openPromoterWebView(promoterId)
    }

    /** openWebViewFlag 1: the news is a web page, shown in the web view; else the promoter's article. */
    override fun openHomeWithPromoter(festivalId: String, promoterId: Int, promoterUrl: String, openWebViewFlag: Int) {
        showTab(COMP.HOME)
        if (openWebViewFlag == 1) openWebView(promoterUrl) else openPromoterWebView(festivalId, promoterId)
    }

    // The app shows no rating dialog.
    override fun forceHideRatingDialog() {}

    override fun isCompTabExistInstance(comp: COMP, festivalId: String): Boolean =
        fesAppLayout(festivalId).getTabBuilders().any { it.comp == comp }

    // The comps read DataMapper's live data, which the festival's load refreshes: nothing is cached here.
    override fun uncheckCompLoadedForWaitingDataSync(comp: COMP) {}

    /** The screens wait, blocked, until the festival's data has loaded (initApp's answer hides it). */
    override fun showCompLoadingForWaitingNotificationSync() {
        showTransparentLoadingAndBlockAction()
    }

    override fun openECommerceSDKWithPurchaseHistoryDetail(orderId: String) {
        if (AppConfigs.ENABLE_E_COMMERCE) (application as AppApplication).efcmc.gotoOrderHistoryDetail(this, orderId)
    }

    override fun openCloakOrderHistoryDetail(orderId: String) {
        if (AppConfigs.ENABLE_CLOAK) CloakManager.gotoCloakOrderHistoryDetail(this, orderId)
    }

    override fun openECommerceSDKWithFromNotification() {
        openECommerceSDK()
    }

    override fun openSaleSDKWithPurchaseHistoryDetail(orderId: String) {
        if (AppConfigs.ENABLE_SALE_SDK) SdkManager.openOrderDetailInquiryComponent(this, orderId, false, R.drawable.edsdk_bg_cover_qr_ticket)
    }

    override fun openOpenStampRallyFromNotification(intent: Intent) {
        if (AppConfigs.ENABLE_STAMP_RALLY) EpfsManager.onAction(EpfsProtocolAction.StartEpfs(this, intent.extras))
    }

    override fun openLotteryTicketStart(festivalId: String, lotterySaleId: Int) {
        openTimeTableWithApplyLotteryGuideline(true, true, lotterySaleId)
    }

    override fun openLotteryTicketResult(festivalId: String, lotterySaleId: Int) {
        openAS10()
    }
}
