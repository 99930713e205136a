package com.dalnevan.app

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dalnevan.common.utils.NetworkUtil
import com.dalnevan.dataMapper.usecase.FlowUseCase
import com.dalnevan.dataMapper.usecase.param.GetFestivalUseCaseParams
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import com.dalnevan.app.styleManager.classes.SwipeViewStyleManager
import com.dalnevan.app.styleManager.classes.TimeTableStyleManager
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2020AppLayout
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2021AppLayout
import com.dalnevan.app.styleManager.classes.ArtistDetailViewStyleManager
import com.dalnevan.app.styleManager.classes.ArtistViewStyleManager
import com.dalnevan.app.styleManager.classes.LineUpStyleManager
import com.dalnevan.app.styleManager.classes.MyArtistViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.AppStatusBarFactory
import com.dalnevan.lineup.artistDetail.ArtistDetailBuilder
import com.dalnevan.lineup.views.LineUpFragment
import com.dalnevan.appPattern.AppPatternFirebaseTrackingActivity
import jp.symetix.sdk.manager.SdkManager
import com.dalnevan.appPattern.ScreenTransaction
import com.dalnevan.appPattern.configs.AppFestivalConfig
import com.dalnevan.appPattern.patternManager.appLayoutManager.IFesAppLayout
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.models.FestivalRevision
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
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.timetable.TimeTableBuilder
import jp.symetix.efcmc.CloakManager
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment
import com.dalnevan.protocol.configs.SNSConfig
import com.dalnevan.app.styleManager.classes.FlashReportStyleManager
import com.dalnevan.app.styleManager.classes.PromoterStyleManager
import com.dalnevan.app.styleManager.classes.SelectFestivalStyleManager
import com.dalnevan.app.styleManager.classes.SettingStyleManager
import com.dalnevan.app.styleManager.classes.SnsStyleManager
import com.dalnevan.app.styleManager.classes.WebViewStyleManager
import com.dalnevan.flashReport.ui.FlashReportFragment
import com.dalnevan.flashReport.ui.FlashReportWebViewFragment
import com.dalnevan.promoter.ui.PromoterFragment
import com.dalnevan.promoter.ui.PromoterWebViewFragment
import com.dalnevan.selectFestival.ui.SelectFestivalFragment
import com.dalnevan.setting.ui.SettingFragment
import com.dalnevan.sns.ui.SnsFragment
import com.dalnevan.webView.models.WebViewConfig
import com.dalnevan.webView.ui.WebViewFragment
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dalnevan.app.styleManager.classes.PlayerStyleManager
import com.dalnevan.player.views.PlayerView
import com.dalnevan.protocol.IPlayerComp
import com.dalnevan.protocol.container.IPlayerContainer

/**
 * The app's main screen: the festival guide's tabs. It picks the festival's layout (the 2020
 * festival keeps its own, every other festival uses the 2021 one), draws under the status bar, and
 * turns the comps' actions into tab switches and opened screens.
 */
class AppMainActivity : AppPatternFirebaseTrackingActivity(), ISilentPushManager {

    /** The festival shown: the one chosen last, else the current festival. */
    val currentFestivalId: String by lazy {
        SharedPreferencesFestivalManager(this).getFestivalIdFromPref() ?: FesIdentify.FES_IDENTIFY_2021
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StyleUtils.updateStatusBarStyle(this, isDarkStatusBar = true, isFullScreen = true)
        super.onCreate(savedInstanceState)
        // Loads the festival's data; the comps show it as it arrives through DataMapper.listen().
        DataMapper.getInstance().action().initApp(currentFestivalId, { connectKey ->
            LogUtils.d("AppMain", "connect key received (${connectKey.first.length} chars)")
            if (AppConfigs.ENABLE_SALE_SDK) (application as AppApplication).initSaleSdk(connectKey.first, connectKey.second)
        }, { result ->
            LogUtils.d("AppMain", "festival $currentFestivalId loaded: $result")
        })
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
    }

    override fun onPause() {
        DataMapper.getInstance().action().onAppPause()
        super.onPause()
    }

    override fun createFesAppLayout(): IFesAppLayout =
        if (currentFestivalId == FesIdentify.FES_IDENTIFY_2020) Festival2020AppLayout(this)
        else Festival2021AppLayout(this)

    override fun isUseSDK(): Boolean = AppConfigs.ENABLE_SALE_SDK

    /**
     * The comp of each tab comes with its module (home, line-up, timetable, area map, SNS); a tab
     * whose module is not in this build shows nothing.
     */
    override fun createTabComp(comp: COMP): IBaseComp? = when (comp) {
        COMP.LINEUP -> LineUpFragment.newInstance(
            LineUpStyleManager(AppStatusBarFactory(this)).getLineUpStyle(),
            ArtistViewStyleManager(this, SwipeViewStyleManager()).getArtistViewStyle(),
            MyArtistViewStyleManager(this, AppStatusBarFactory(this), SwipeViewStyleManager()).getMyArtistViewStyle()
        )
        COMP.TIMETABLE -> TimeTableBuilder(TimeTableStyleManager(this, AppStatusBarFactory(this), SwipeViewStyleManager()).getTimeTableStyle()).build()
        COMP.SNS -> SnsFragment.newInstance(
            SnsStyleManager(appStatusBarFactory).getSnsViewStyle(),
            SNSConfig(getString(R.string.twitter_api_key), getString(R.string.twitter_api_secret))
        )
        else -> null
    }

    private val appStatusBarFactory by lazy { AppStatusBarFactory(this) }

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

    override fun callSaleSdkToGetUserInfo(): String? = null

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

    // Pushed screens and the SDKs come with their modules (issues 6 to 15); until a module is in
    // this build, its action opens nothing.

    /** The music player over the tabs; made when a playlist is first played. */
    private var playerComp: IPlayerComp? = null

    /**
     * The player, laid over the whole screen under the loading layer: its mini bar sits on the
     * bottom tabs, its full view slides up over everything.
     */
    private fun player(): IPlayerComp = playerComp ?: PlayerStyleManager(this).let { styles ->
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
        pushComp(SelectFestivalFragment.newInstance(SelectFestivalStyleManager(this, appStatusBarFactory).getSelectFestivalStyle(), visibleCloseButton))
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

    override fun openStageDetail(stageId: Int, eventId: Int, artistId: Int, performanceDate: String, isLongPressed: Boolean, isLocalPush: Boolean, isMapBoxMode: Boolean, initialZoomLevel: Double) {}

    override fun openArtistDetail(artistId: Int?, isMustGetParentStatusBar: Boolean) {
        artistId ?: return
        pushComp(ArtistDetailBuilder(artistId, ArtistDetailViewStyleManager(AppStatusBarFactory(this)).getArtistDetailViewStyle()).build())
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

    override fun addFrameExposeFragment(id: Int) {
        if (!AppConfigs.ENABLE_E_COMMERCE) return
        val efcmc = (application as AppApplication).efcmc
        supportFragmentManager.beginTransaction()
            .replace(id, efcmc.getExposeProductFragment(ExposeProductFragment.ExposeProductBundle()))
            .commitAllowingStateLoss()
    }

    override fun openCL20() {
        if (AppConfigs.ENABLE_CLOAK) CloakManager.gotoCloak(this)
    }

    override fun openPromoter() {
        pushComp(PromoterFragment.newInstance(PromoterStyleManager(appStatusBarFactory).getPromoterStyle()))
        fetchNews(DataMapper.getInstance().useCase().getPromoterNewsUseCase)
    }

    override fun openPromoterWebView(promoterId: Int) {
        pushComp(PromoterWebViewFragment.newInstance(
            WebViewStyleManager(appStatusBarFactory).getWebViewStyle(), webViewConfig(),
            PromoterStyleManager(appStatusBarFactory).getPromoterHeaderStyle(), promoterId))
    }

    override fun onPromoterNewsHasRead(promoterId: Int) {}

    override fun openMedicalInterviewScreen() {
        startActivity(Intent(this, MedicalInterviewAuthenticatorActivity::class.java))
    }

    override fun openWebView(url: String) {
        pushComp(WebViewFragment.newInstance(WebViewStyleManager(appStatusBarFactory).getWebViewStyle(), webViewConfig(), getString(R.string.deeplink), url, false))
    }

    override fun openBuyTicket() {}

    override fun closeBuyTicket(): Boolean = false

    override fun trackingRatingWatch(eventId: Int) {}

    override fun openLoginPopup() {}

    override fun openLoginEPlusWebView() {}

    override fun openLoginEPlusSDK() {}

    override fun appTrackingEventV1HO10Home() {}

    /** The sale SDK's sign-out ended: the setting screen, if open, shows the signed-out state. */
    override fun onSDKLogoutSuccess(success: Boolean) {
        (getTopComp() as? ISettingComp)?.onSDKLogoutFinished(success)
    }

    /** Signs out of the sale SDK; its answer comes later on the main thread, as the SDK's logout callback does. */
    override fun onSDKLogout() {
        window.decorView.post { onSDKLogoutSuccess(true) }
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

    override fun openSmartTicketSDK() {}

    override fun onClickedToOpenSmartTicketsSetting() {}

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

    override fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): Fragment = Fragment()

    override fun openBuyTicketSDK() {}

    override fun openFlashReport() {
        pushComp(FlashReportFragment.newInstance(FlashReportStyleManager(appStatusBarFactory).getFlashReportStyle()))
        fetchNews(DataMapper.getInstance().useCase().getFlashReportUseCase)
    }

    /** Fetches the current festival's flash reports or promoter news; the lists show them as DataMapper publishes them. */
    private fun fetchNews(useCase: FlowUseCase<GetFestivalUseCaseParams, Unit>) {
        val params = GetFestivalUseCaseParams(DataMapper.getInstance().action().currentFestival(), NetworkUtil.isNetworkAvailable(this))
        lifecycleScope.launch { useCase.invoke(params).collect { } }
    }

    override fun openFlashReportWebView(flashReportId: Int) {
        pushComp(FlashReportWebViewFragment.newInstance(
            WebViewStyleManager(appStatusBarFactory).getWebViewStyle(), webViewConfig(),
            FlashReportStyleManager(appStatusBarFactory).getFlashReportHeaderStyle(), flashReportId))
    }

    override fun openFoodDetail(foodId: Int) {}

    override fun openCustomCategoryDetail(customCategoryId: Int) {}

    override fun openSetting() {
        pushComp(SettingFragment.newInstance(
            SettingStyleManager(this, appStatusBarFactory).getSettingStyle(),
            BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString(), BuildConfig.DEBUG,
            isUseSDK(), AppConfigs.ENABLE_SMART_TICKET, "", "", "", ""))
    }
}
