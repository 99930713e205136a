/*
 * Declares the actions the app pattern host exposes: navigation to screens and SDK flows, layout
 * and status-bar control, loading overlays, login and logout, and tracking. Several methods have
 * default arguments or default bodies, so callers and implementers may skip them. In
 * openTimeTableWithApplyLotteryGuideline the two defaulted flags come before the required
 * lotterySaleId, so a caller that leaves them out must pass lotterySaleId by name.
 */
package com.dalnevan.appPattern

import android.view.View
import androidx.fragment.app.Fragment
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import java.util.Hashtable

interface IAppPatternAction {

    fun onStatusBarHashComp()

    fun getDefaultFrameHeight(): Int

    fun getMainContentHeight(): Int

    fun hasPlayer(): Boolean

    fun notifyAddPlayer(padding: Float)

    fun notifyPlayerShowChanged(isPlayerShowFull: Boolean)

    /**
     * visibleCloseButton is true when callers leave it out.
     */
    fun openSelectFestival(visibleCloseButton: Boolean = true)

    fun onFestivalSelected(festivalId: String)

    fun openFestivalPlayer()

    fun removeCurrentSelectFestivalFragment(): Boolean

    /**
     * isMapBoxMode defaults to false, but initialZoomLevel after it has no default, so leaving out
     * isMapBoxMode requires passing initialZoomLevel by name.
     */
    fun openStageDetail(stageId: Int,
                        eventId: Int,
                        artistId: Int,
                        performanceDate: String,
                        isLongPressed: Boolean,
                        isLocalPush: Boolean,
                        isMapBoxMode: Boolean = false,
                        initialZoomLevel: Double
    )

    /**
     * artistId may be null; isMustGetParentStatusBar defaults to false.
     */
    fun openArtistDetail(artistId: Int?, isMustGetParentStatusBar: Boolean = false)

    fun openTimeTableFromHome()

    fun openTimeTableFromPlayer()

    fun popCurrentTabToRoot()

    fun openSP10()

    fun mainViewTranslationY(value: Float, ended: Boolean)

    fun bottomTabTranslationY(value: Float)

    fun popCurrentTabToRootAndOpenPL10()

    fun popCurrentTabToRootAndOpenIN10()

    fun openArtistPlayer(artistIds: Array<Int>)

    /**
     * Overload that adds isFestivalView; implementers must provide both versions.
     */
    fun openArtistPlayer(artistIds: Array<Int>, isFestivalView: Boolean)

    fun addFrameExposeFragment(id: Int)

    fun removeCurrentWebViewFragment(): Boolean

    fun openShareUrl(url: String)

    fun openCL20()

    fun openPromoter()

    fun openPromoterWebView(promoterId: Int)

    fun onPromoterNewsHasRead(promoterId: Int)

    fun openAR10FromHome()

    fun openMedicalInterviewScreen()

    fun openWebView(url: String)

    fun openWebBrowser(url: String)

    fun openBuyTicket()

    /**
     * The default body returns null, so implementers without a header view need not override it,
     * and callers must handle null.
     */
    fun getBuyTicketHeaderView(): View? {
        return null
    }

    /**
     * Defaults to null in the same way as the header view.
     */
    fun getBuyTicketBottomSheetDetailView(): Fragment? {
        return null
    }

    fun closeBuyTicket(): Boolean

    fun notifyCompLoadDone(comp: COMP)

    fun trackingRatingWatch(eventId: Int)

    fun addCompTrackingScreen(content: String)

    /**
     * hashTable defaults to null; the overload below takes only an event name and a required
     * table.
     */
    fun addCompTrackingEvent(event: String, label: String, action: String, hashTable: Hashtable<String, String>? = null)

    fun addCompTrackingEvent(event: String, extraTableInfo: Hashtable<String, String>)

    fun compBackPress()

    fun updateStatusBarColor(comp: COMP, isLight: Boolean?)

    /**
     * IAppPatternLotteryAction declares the same signature, so a class implementing both satisfies
     * it with one override.
     */
    fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner

    fun isMeAtTop(comp: COMP): Boolean

    fun showTransparentLoadingAndBlockAction()

    fun hideTransparentLoadingAndBlockAction()

    fun showLoadingSharingTimeTable()

    fun hideLoadingSharingTimeTableFinish()

    fun openLoginPopup()

    fun openLoginEPlusWebView()

    fun openLoginEPlusSDK()

    fun appTrackingEventV1HO10Home()

    fun onSDKLogoutSuccess(success: Boolean)

    fun onSDKLogout()

    fun openAS10()

    fun openAS12()
    /**
     * Overload of openAS12 that takes an event id.
     */
    fun openAS12(eventId: Int)

    fun openECommerceSDK()

    fun openSmartTicketSDK()

    fun onClickedToOpenSmartTicketsSetting()

    fun openPurchaseHistoryBuyTicketSDK()

    fun openPurchaseHistoryGoodsSDK()

    fun openLotteryNotesScreen(rootId: Int, eventId: Int, lotterySaleId: Int)

    /**
     * Notify to home screen tab area map it have internal indicate to AM11
     */
    fun notifyAreaMapIndicateToAM11()

    /**
     * Notify to home screen tab area map it have internal indicate to AM13
     */
    fun notifyAreaMapIndicateToAM13()

    /**
     * Notify to home screen tab area map it have internal indicate to AM12
     */
    fun notifyAreaMapIndicateToAM12()

    /**
     * Notify to home screen tab area map it have internal indicate to AM14
     */
    fun notifyAreaMapIndicateToAM14(name: String)

    /**
     * Callers pass a ScreenTransaction constant and may leave out name.
     */
    fun openAreaMap(transaction: ScreenTransaction, name: String = "")

    /**
     * Returns a non-null Fragment, so implementers must always build one.
     */
    fun getEventSelectionFragmentExt(frameId: Int, type: String, dataArray: String, isScrollEnabled: Boolean): Fragment

    /**
     * Open TimeTable SDK event with event id
     */
    fun openTimeTableEvent(eventId: Int)

    fun openBuyTicketSDK()

    /**
     * AppPatternFirebaseTrackingActivity defines this method and googleAnalyticsOnOffChanged with
     * these signatures, returning and saving its analytics switch.
     */
    fun getTrackingStatus(): Boolean

    fun googleAnalyticsOnOffChanged(enable: Boolean)

    /**
     * Open TimeTable SDK apply lottery guideline for the given lottery sale id
     */
    fun openTimeTableWithApplyLotteryGuideline(
            isOpenFromNotification: Boolean = false,
            isForceLoading: Boolean = false,
            lotterySaleId: Int
    )

    fun openFlashReport()
    fun openFlashReportWebView(flashReportId: Int)

    fun openFoodDetail(foodId: Int)

    /**
     * Open custom category detail with the given id
     */
    fun openCustomCategoryDetail(customCategoryId: Int)

    fun openSnS()

    fun openSetting()
}
