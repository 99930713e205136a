/*
 * Connects the home screen component to the app shell. The component asks this container for a
 * lifecycle owner and a click listener, and each listener callback is passed to the shared
 * IAppPatternAction, which does the navigation, tracking or load notification. The container keeps
 * no navigation state of its own. Several home callbacks call the same action method, so changing
 * one IAppPatternAction method affects more than one home entry point.
 */
package com.dalnevan.appPattern.strategyManager.patternStrategy

import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.appPattern.ScreenTransaction
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.AppLayoutConfig
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.container.IHomeContainer
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.IHomeClickListener

/**
 * appLayoutConfig may be null when the strategy is built; after applyAppConfig it holds a non-null
 * value, because that method takes a non-null parameter.
 */
class HomeStrategy(
    private var appLayoutConfig: AppLayoutConfig?,
    private val appPatternAction: IAppPatternAction,
    private var isUseSDK: Boolean
) :IHomeContainer {
    /**
     * Replaces both settings on this instance in one call, so the config and the SDK flag change
     * together and the instance itself does not have to be rebuilt.
     */
    fun applyAppConfig(appLayoutConfig: AppLayoutConfig, isUseSDK : Boolean) {
        this.appLayoutConfig = appLayoutConfig
        this.isUseSDK = isUseSDK
    }

    /**
     * This method creates and caches nothing itself; every component's owner comes from the same
     * shared action.
     */
    override fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner {
        return appPatternAction.getLifeCycleOwner(comp)
    }

    /**
     * Builds a new anonymous listener on every call, so two calls return two distinct objects. Any
     * state the callbacks depend on lives in appPatternAction, not in the listener.
     */
    override fun getHomeClickListener(): IHomeClickListener {
        return object : IHomeClickListener {
            /**
             * The height comes from the shell's main content area rather than from measuring the
             * home view, so the home layout follows whatever space the shell reports.
             */
            override fun getHomeViewHeight(): Int {
                return appPatternAction.getMainContentHeight()
            }

            override fun onClickedToOpenBuyTicket() {
                appPatternAction.openBuyTicket()
            }

            override fun onClickedToOpenWebView(url: String) {
                // An empty URL is dropped so openWebView is never called with "". A blank but
                // non-empty URL such as " " still passes through.
                if (url.isEmpty()) return
                appPatternAction.openWebView(url)
            }

            override fun onClickedToOpenArtistPlayer(artistId: Int) {
                // openArtistPlayer takes several artists, so the single id is wrapped in a
                // one-element array; artistId 7 becomes [7].
                appPatternAction.openArtistPlayer(arrayOf(artistId))
            }

            override fun onClickedToOpenFestivalPlayer() {
                appPatternAction.openFestivalPlayer()
            }

            override fun onClickedToOpenArtistDetail(artistId: Int) {
                appPatternAction.openArtistDetail(artistId)
            }

            override fun onClickedToOpenGoods() {
                appPatternAction.openECommerceSDK()
            }

            override fun onClickToOpenSmartTicketSDK() {
                appPatternAction.openSmartTicketSDK()
            }
            override fun onClickToOpenPurchaseHistoryGoodsSDK() {
                appPatternAction.openPurchaseHistoryGoodsSDK()
            }

            override fun onClickedToCloseBanner() {}

            override fun onClickToOpenPurchaseHistoryBuyTicketSDK() {
                appPatternAction.openPurchaseHistoryBuyTicketSDK()
            }

            override fun onClickedToCloseBannerAndOpenLoginPopup() {
                appPatternAction.openLoginPopup()
            }

            override fun addFrameExposeFragment(id: Int) {
                appPatternAction.addFrameExposeFragment(id)
            }

            override fun onClickedToOpenSetting() {
                appPatternAction.openSetting()
            }

            override fun addTrackingHomeScreen() {
                // The literal "Home" is the screen name sent to tracking, so editing it changes
                // what is reported.
                appPatternAction.addCompTrackingScreen("Home")
            }

            override fun onClickedToOpenPromoterWebView(promoterId: Int) {
                appPatternAction.openPromoterWebView(promoterId)
            }


            override fun onClickedToOpenFlashReportWebView(flashReportId: Int) {
                appPatternAction.openFlashReportWebView(flashReportId)
            }

            override fun onClickedToOpenPromoter() {
                appPatternAction.openPromoter()
            }

            override fun onClickedToOpenFlashReport() {
                appPatternAction.openFlashReport()
            }

            override fun onClickedToOpenSelectFestivalView() {
                appPatternAction.openSelectFestival()
            }

            override fun onClickedToOpenPI10() {
                // Calls the same openPromoter action as onClickedToOpenPromoter, so both entry
                // points behave identically.
                appPatternAction.openPromoter()
            }

            override fun onClickedToOpenFL10() {
                // Calls the same openFlashReport action as onClickedToOpenFlashReport.
                appPatternAction.openFlashReport()
            }

            override fun onClickedToOpenTT10() {
                appPatternAction.openTimeTableFromHome()
            }

            override fun onClickedToOpenAR10() {
                appPatternAction.openAR10FromHome()
            }
            override fun onClickedToOpenAM10() {
                // The area-map callbacks differ only in the ScreenTransaction value they pass;
                // openAreaMap decides what each value shows.
                appPatternAction.openAreaMap(ScreenTransaction.AM10)
            }

            override fun onClickedToOpenAM11() {
                appPatternAction.openAreaMap(ScreenTransaction.AM11)
            }

            override fun onClickedToOpenAM12() {
                appPatternAction.openAreaMap(ScreenTransaction.AM12)
            }

            override fun onClickedToOpenAM13() {
                appPatternAction.openAreaMap(ScreenTransaction.AM13)
            }

            override fun onClickedToOpenAM14(name: String) {
                // This is the only area-map callback that passes an extra argument, the name,
                // along with its transaction value.
                appPatternAction.openAreaMap(ScreenTransaction.AM14, name)
            }

            override fun onClickedToOpenTW10() {
                appPatternAction.openSnS()
            }

            override fun onClickedToOpenSP10() {
                appPatternAction.openSP10()
            }

            override fun onClickedToOpenCL20() {
                appPatternAction.openCL20()
            }

            override fun loadDataToViewDone() {
                // The COMP.HOME tag separates this load-done signal from the other components'
                // signals, which go through the same notifyCompLoadDone method.
                appPatternAction.notifyCompLoadDone(COMP.HOME)
            }

            override fun onClickedToOpenAS10() {
                appPatternAction.openAS10()
            }

            override fun onClickedToOpenTT10WithLotteryGuideline(lotterySaleId: Int) {
                // The sale id is passed by name. This call is separate from onClickedToOpenTT10,
                // which opens the timetable with no id.
                appPatternAction.openTimeTableWithApplyLotteryGuideline(lotterySaleId = lotterySaleId)
            }

            override fun openMedicalInterviewScreen() {
                appPatternAction.openMedicalInterviewScreen()
            }

            override fun onClickedToOpenAS12() {
                appPatternAction.openAS12()
            }
            override fun appTrackingEventV1HO10Home() {
                appPatternAction.appTrackingEventV1HO10Home()
            }
        }
    }
}
