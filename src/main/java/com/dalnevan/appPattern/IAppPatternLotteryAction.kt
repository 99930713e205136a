/*
 * Declares the host actions the lottery flow needs: lifecycle owners and web views for components,
 * login and loading-overlay control, navigation to application screens, and tracking. Many
 * signatures match IAppPatternAction exactly, so a class implementing both interfaces satisfies
 * each shared method with a single override.
 */
package com.dalnevan.appPattern

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dalnevan.protocol.IWebViewComp
import com.dalnevan.protocol.base.IBaseComp
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner

interface IAppPatternLotteryAction {

    fun getLifeCycleOwner(comp: IBaseComp): CompLifeCycleOwner

    /**
     * May return null, so callers must check the result.
     */
    fun getWebViewFromComp(url: String): IWebViewComp?

    fun onClickRegisterEPlus()
    fun onSDKLogout()

    fun hideTransparentLoadingAndBlockAction()

    fun showTransparentLoadingAndBlockAction()

    fun openLoginPopup()

    fun openLoginEPlusWebView()

    fun openLoginEPlusSDK()

    fun isSaleSdkEnabled(): Boolean

    fun openApplicationListScreen()

    fun openLotteryApplicationDetailScreen(lotterySaleId: Int)

    fun popCurrentTabToRootAndOpenIN10()

    fun popCurrentTabToRootAndOpenPL10()

    fun reloadDataTimeSlotAfterAppliedTickets(timeTableId: Int)

    fun addTrackingWebOpenAnyWebView(url: String)

    fun getTrackingStatus(): Boolean

    /**
     * The parameter is nullable and has a default, so callers may leave it out or pass null.
     */
    fun openRecoverApplication(phoneNumberUserEntered: String? = "")

    fun getCurrentViewSelectedTimeSlot(rootIdViewToAttach: Int, eventId: Int, lotterySaleId: Int)

    fun showForceUpdateDialog(activity: Activity)

    fun openNumberedTicket(timeSlotId: Int)

    fun openShareUrl(url: String)

    fun openRecoverApplicationFromAS(fragment: Fragment, requestCode: Int)
}
