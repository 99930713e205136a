package com.dalnevan.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2020AppLayout
import com.dalnevan.app.styleManager.layoutStyle.appLayout.Festival2021AppLayout
import com.dalnevan.appPattern.AppPatternFirebaseTrackingActivity
import com.dalnevan.appPattern.ScreenTransaction
import com.dalnevan.appPattern.configs.AppFestivalConfig
import com.dalnevan.appPattern.patternManager.appLayoutManager.IFesAppLayout
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager
import com.dalnevan.common.utils.LogUtils
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.protocol.ILineupComp
import com.dalnevan.protocol.ITimeTableComp
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp

/**
 * The app's main screen: the festival guide's tabs. It picks the festival's layout (the 2020
 * festival keeps its own, every other festival uses the 2021 one), draws under the status bar, and
 * turns the comps' actions into tab switches and opened screens.
 */
class AppMainActivity : AppPatternFirebaseTrackingActivity() {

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
        }, { result ->
            LogUtils.d("AppMain", "festival $currentFestivalId loaded: $result")
        })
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
        else -> null
    }

    override fun getListFesConfig(): List<AppFestivalConfig> =
        (application as AppApplication).listIdentifies.map { AppFestivalConfig(it) }

    override fun callSaleSdkToGetUserInfo(): String? = null

    // Tab actions: they show the tab, then point its comp where the action asks.

    override fun openTimeTableFromHome() {
        showTab(COMP.TIMETABLE)
    }

    override fun openTimeTableFromPlayer() {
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

    // Pushed screens, the player and the SDKs come with their modules (issues 6 to 15); until a
    // module is in this build, its action opens nothing.

    override fun hasPlayer(): Boolean = false

    override fun notifyAddPlayer(padding: Float) {}

    override fun notifyPlayerShowChanged(isPlayerShowFull: Boolean) {}

    override fun openSelectFestival(visibleCloseButton: Boolean) {}

    override fun onFestivalSelected(festivalId: String) {}

    override fun openFestivalPlayer() {}

    override fun removeCurrentSelectFestivalFragment(): Boolean = false

    override fun openStageDetail(stageId: Int, eventId: Int, artistId: Int, performanceDate: String, isLongPressed: Boolean, isLocalPush: Boolean, isMapBoxMode: Boolean, initialZoomLevel: Double) {}

    override fun openArtistDetail(artistId: Int?, isMustGetParentStatusBar: Boolean) {}

    override fun openSP10() {}

    override fun popCurrentTabToRootAndOpenPL10() {}

    override fun popCurrentTabToRootAndOpenIN10() {}

    override fun openArtistPlayer(artistIds: Array<Int>) {}

    override fun openArtistPlayer(artistIds: Array<Int>, isFestivalView: Boolean) {}

    override fun addFrameExposeFragment(id: Int) {
        if (!AppConfigs.ENABLE_E_COMMERCE) return
        val efcmc = (application as AppApplication).efcmc
        supportFragmentManager.beginTransaction()
            .replace(id, efcmc.getExposeProductFragment(jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment.ExposeProductBundle()))
            .commitAllowingStateLoss()
    }

    override fun openCL20() {
        if (AppConfigs.ENABLE_CLOAK) jp.symetix.efcmc.CloakManager.gotoCloak(this)
    }

    override fun openPromoter() {}

    override fun openPromoterWebView(promoterId: Int) {}

    override fun onPromoterNewsHasRead(promoterId: Int) {}

    override fun openMedicalInterviewScreen() {}

    override fun openWebView(url: String) {}

    override fun openBuyTicket() {}

    override fun closeBuyTicket(): Boolean = false

    override fun trackingRatingWatch(eventId: Int) {}

    override fun openLoginPopup() {}

    override fun openLoginEPlusWebView() {}

    override fun openLoginEPlusSDK() {}

    override fun appTrackingEventV1HO10Home() {}

    override fun onSDKLogoutSuccess(success: Boolean) {}

    override fun onSDKLogout() {}

    override fun openAS10() {}

    override fun openAS12() {}

    override fun openAS12(eventId: Int) {}

    override fun openECommerceSDK() {
        if (AppConfigs.ENABLE_E_COMMERCE) (application as AppApplication).efcmc.gotoProductCategory(this)
    }

    override fun openSmartTicketSDK() {}

    override fun onClickedToOpenSmartTicketsSetting() {}

    override fun openPurchaseHistoryBuyTicketSDK() {}

    override fun openPurchaseHistoryGoodsSDK() {
        if (AppConfigs.ENABLE_E_COMMERCE) (application as AppApplication).efcmc.gotoOrderHistory(this)
    }

    override fun openLotteryNotesScreen(rootId: Int, eventId: Int, lotterySaleId: Int) {}

    override fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): Fragment = Fragment()

    override fun openBuyTicketSDK() {}

    override fun openFlashReport() {}

    override fun openFlashReportWebView(flashReportId: Int) {}

    override fun openFoodDetail(foodId: Int) {}

    override fun openCustomCategoryDetail(customCategoryId: Int) {}

    override fun openSetting() {}
}
