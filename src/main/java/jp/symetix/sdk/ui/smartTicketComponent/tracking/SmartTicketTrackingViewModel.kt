/*
 * Turns UI actions into analytics events. Each override of SmartTicketTrackingAction calls
 * AnalyticsLogger.getInstance().logEvent with one fixed AnalyticsEventIds entry, so callers only
 * choose a method and never build an event id themselves. Most methods take no input and log the
 * same id every time. Those that take a Bundle attach it as the event's params before logging.
 * Only the close-click method reads state: the targetScreen and purchaseStatus fields, which
 * callers set on this view model beforehand and which nothing else in the class reads or changes.
 */
package jp.symetix.sdk.ui.smartTicketComponent.tracking

import android.os.Bundle
import javax.inject.Inject
import jp.symetix.sdk.core.analytics.AnalyticsEventIds
import jp.symetix.sdk.core.analytics.AnalyticsLogger
import jp.symetix.sdk.ui.base.BaseViewModel
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryStatus

/**
 * The constructor takes no arguments, so injection needs nothing beyond the class itself. The
 * class keeps no logger reference and fetches AnalyticsLogger.getInstance() again inside every
 * method.
 */
class SmartTicketTrackingViewModel @Inject constructor() : BaseViewModel(), SmartTicketTrackingAction {

    // Screen the purchase activity was opened for; decides which close event is logged.
    var targetScreen: PurchaseScreen? = null

    // Login state of the purchase history screen
    var purchaseStatus: PurchaseHistoryStatus = PurchaseHistoryStatus.PURCHASE_LOGIN

    // close button click
    override fun trackingClickClosePurchaseActivity() {
        // Both fields are read at call time, so they must be set before the close click or the
        // wrong id is logged. With targetScreen = PURCHASE_HISTORY and purchaseStatus left at its
        // default PURCHASE_LOGIN, the method logs T1LO_HO20Close. The same screen with any other
        // status logs T1_HO20Close. A null targetScreen, or any other screen, falls to the else
        // branch and logs T2_1_HO20Close.
        when (targetScreen) {
            PurchaseScreen.PURCHASE_HISTORY -> {
                // purchaseStatus is consulted only on this branch; for every other targetScreen
                // its value has no effect on which id is logged.
                if (purchaseStatus == PurchaseHistoryStatus.PURCHASE_LOGIN) {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1LO_HO20Close)
                } else {
                    AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1_HO20Close)
                }
            }
            else -> {
                AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_HO20Close)
            }
        }
    }

    /**
     * Logs HO10_T1OrderHistory, while trackingClickPurchaseTab logs the different id
     * T2_1_T1OrderHistory, so the two methods are not interchangeable even though both ids end the
     * same way.
     */
    override fun trackingEvent1() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.HO10_T1OrderHistory)
    }

    /**
     * Takes no arguments and sends no params. The same id is logged on every call, because this
     * method does not check whether the tab is already selected.
     */
    override fun trackingClickSmartTicketTab() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1_T2_1SmartTickets)
    }

    override fun trackingClickPurchaseTab() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_T1OrderHistory)
    }

    /**
     * Logs only the fact of the click; no order identifier is passed, so the event cannot tell
     * which order was opened.
     */
    override fun trackingClickOpenOrderDetail() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1_T2OrderDetails)
    }

    override fun trackingClickLogin() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T1LO_LO10)
    }

    override fun trackingEvent12() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_T2_2Select)
    }

    override fun trackingEvent13() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_T10Select)
    }

    override fun trackingEvent14() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_T3_1Select)
    }

    override fun trackingEvent15() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_Refresh)
    }

    override fun trackingEvent16() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_1_FAQ)
    }

    override fun trackingClickBackT2T1() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_T1Back)
    }

    /**
     * apply sets params on the T2_DownloadSmartTicket instance itself and returns that same
     * instance. The bundle is attached to that object, not to a copy, before logEvent receives it.
     */
    override fun trackingClickDownloadSmartTicket(bundle: Bundle) {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T2_DownloadSmartTicket.apply { this.params = bundle })
    }

    override fun trackingEvent17() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_T2_Back)
    }

    override fun trackingEvent18() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_T4_1Select)
    }

    override fun trackingEvent19(bundle: Bundle) {
        // Same pattern as trackingClickDownloadSmartTicket: the caller's bundle becomes the params
        // of T3_1_T5_1Select. Its contents are passed through without being read or checked here.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_T5_1Select.apply { this.params = bundle })
    }

    override fun trackingEvent20(bundle: Bundle) {
        // Bundle-carrying sibling of trackingEvent19 for T3_1_T6_2Select; whatever keys the caller
        // puts in the bundle go straight into the event.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_T6_2Select.apply { this.params = bundle })
    }

    override fun trackingEvent21(bundle: Bundle) {
        // Bundle-carrying variant for T3_1_T7_1Select, using the same apply-then-log order as the
        // other parameterised methods.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_T7_1Select.apply { this.params = bundle })
    }

    override fun trackingEvent22() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T3_1_MoreDetails)
    }

    override fun trackingEvent23() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T4_1_T3_1Close)
    }

    override fun trackingEvent24() {
        // Logs T4_1_TicketToggle, while trackingEvent28 logs T5_1_TicketToggle. The prefix is
        // fixed per method, so calling the wrong one files the toggle under the other prefix.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T4_1_TicketToggle)
    }

    override fun trackingEvent25(bundle: Bundle) {
        // The only T4_1 method that takes a bundle; the swipe details must come from the caller,
        // since nothing here builds them.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T4_1_VenueSwipe.apply { this.params = bundle })
    }

    override fun trackingEvent26() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_T3_1Cancel)
    }

    override fun trackingEvent27() {
        // Logged once per call. Selecting all is recorded as this single event, not as one
        // T5_1_TicketToggle per ticket.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_SelectAll)
    }

    override fun trackingEvent28() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_TicketToggle)
    }

    override fun trackingEvent29() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_RefundNext)
    }

    override fun trackingEvent30() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_CreditCard)
    }

    override fun trackingEvent31() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_Bank)
    }

    override fun trackingEvent32() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_PostalSavings)
    }

    override fun trackingEvent33() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_Certificate)
    }

    override fun trackingEvent34() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_2_T5_1Back)
    }

    override fun trackingEvent35() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_2_T5_6Next)
    }

    override fun trackingEvent36() {
        // One of several EnterEmail ids, with the prefixes T5_2, T5_3, T5_4, T5_5, T6_3 and T10_1.
        // Each method is tied to exactly one prefix.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_2_EnterEmail)
    }

    override fun trackingEvent37() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_6_T5_2Back)
    }

    override fun trackingEvent38() {
        // Request methods such as this one carry no params. The matching Confirm method,
        // trackingEvent39, is the one that takes a bundle.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_6_Request)
    }

    override fun trackingEvent39(bundle: Bundle) {
        // Each Confirm method (trackingEvent39, 51, 61 and 76) attaches the caller's bundle. None
        // of their Back, Next or Request counterparts do.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_6_Confirm.apply { this.params = bundle })
    }

    override fun trackingEvent40() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_T5_1Back)
    }

    override fun trackingEvent41() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_T5_7Next)
    }

    override fun trackingEvent42() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterBank)
    }

    override fun trackingEvent43() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterBranch)
    }

    override fun trackingEvent44() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterCode)
    }

    override fun trackingEvent45() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterActType)
    }

    override fun trackingEvent46() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterActNum)
    }

    override fun trackingEvent47() {
        // EnterActHoldName exists under both T5_3 and T5_4; this method always logs the T5_3
        // variant, and trackingEvent57 logs the T5_4 one.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterActHoldName)
    }

    override fun trackingEvent48() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_3_EnterEmail)
    }

    override fun trackingEvent49() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_7_T5_3Back)
    }

    override fun trackingEvent50() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_7_Request)
    }

    override fun trackingEvent51(bundle: Bundle) {
        // Bundle attached through apply before logging, as with the other Confirm events.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_7_Confirm.apply { this.params = bundle })
    }

    override fun trackingEvent52() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_T5_1Back)
    }

    override fun trackingEvent53() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_T5_8Next)
    }

    override fun trackingEvent54() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_EnterOffNum)
    }

    override fun trackingEvent55() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_EnterOffSym)
    }

    override fun trackingEvent56() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_EnterNumber)
    }

    override fun trackingEvent57() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_EnterActHoldName)
    }

    override fun trackingEvent58() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_4_EnterEmail)
    }

    override fun trackingEvent59() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_8_T5_4Back)
    }

    override fun trackingEvent60() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_8_Request)
    }

    override fun trackingEvent61(bundle: Bundle) {
        // Same apply-then-log order; the params set here stay on this T5_8_Confirm instance after
        // the call returns.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_8_Confirm.apply { this.params = bundle })
    }

    override fun trackingEvent62() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_T5_Back)
    }

    override fun trackingEvent63() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_T5_9Next)
    }

    override fun trackingEvent64() {
        // The name fields come in numbered pairs: trackingEvent64 and 65 log the "1" last and
        // first names, and trackingEvent66 and 67 log the "2" pair.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterLastName1)
    }

    override fun trackingEvent65() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterFirstName1)
    }

    override fun trackingEvent66() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterLastName2)
    }

    override fun trackingEvent67() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterFirstName2)
    }

    override fun trackingEvent68() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterPostal)
    }

    override fun trackingEvent69() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterPrefecture)
    }

    override fun trackingEvent70() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterCity)
    }

    override fun trackingEvent71() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterStreet)
    }

    override fun trackingEvent72() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterApartment)
    }

    override fun trackingEvent73() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_5_EnterEmail)
    }

    override fun trackingEvent74() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_9_T5_5Back)
    }

    override fun trackingEvent75() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_9_Request)
    }

    override fun trackingEvent76(bundle: Bundle) {
        // Last of the four Confirm methods; it takes a bundle just like trackingEvent39, 51 and
        // 61.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_9_Confirm.apply { this.params = bundle })
    }

    override fun trackingEvent77() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_2_T3_1Cancel)
    }

    override fun trackingEvent78(bundle: Bundle) {
        // Among the T6_2 methods, only Share takes a bundle. trackingEvent80 and trackingEvent81
        // log LINE and Email with no params.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_2_Share.apply { this.params = bundle })
    }

    override fun trackingEvent80() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_2_LINE)
    }

    override fun trackingEvent81() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_2_Email)
    }

    override fun trackingEvent83() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_3_T3_1Back)
    }

    override fun trackingEvent84() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_3_T6_4Next)
    }

    override fun trackingEvent85() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_3_EnterEmail)
    }

    override fun trackingEvent86() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_3_EnterMessage)
    }

    override fun trackingEvent87() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_4_T6_3Back)
    }

    override fun trackingEvent88() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T6_4_SendMessage)
    }

    override fun trackingEvent89() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T7_1_T3_1Back)
    }

    override fun trackingEvent90(bundle: Bundle) {
        // CancelShare takes a bundle, while the neighbouring T7_1 request and confirm methods do
        // not.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T7_1_CancelShare.apply { this.params = bundle })
    }

    override fun trackingEvent91() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T7_1_CancelRequest)
    }

    override fun trackingEvent92() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T7_1_ConfirmRequest)
    }

    override fun trackingEvent93() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T10_1_T2_1Back)
    }

    override fun trackingEvent94() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T10_1_EnterEmail)
    }

    override fun trackingEvent95() {
        // Logs the switch confirmation only. No email value is passed, so the address typed in
        // trackingEvent94 never reaches analytics through this class.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T10_1_ConfirmSwitch)
    }

    override fun trackingEvent96() {
        // Despite its position after the T10_1 methods, this logs a T5_1 id. Methods are grouped
        // here by number, not by prefix, so check the id and not the method's place in the file.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.T5_1_SelectCancel)
    }

    override fun trackingEvent97() {
        // The four ST-prefixed methods (trackingEvent97 to 101) all take no arguments and log
        // fixed ids.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.ST1_1_ST3_1)
    }

    override fun trackingEvent98() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.ST3_1_ST1_1Back)
    }

    override fun trackingEvent99() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.ST3_1_SmartTicketExplain)
    }

    override fun trackingEvent100() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.ST3_1_UpdateTickets)
    }

    override fun trackingEvent101() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.ST3_1_ContactForm)
    }

    override fun trackingEvent105() {
        // Like trackingEvent1, this logs an HO10-prefixed id. trackingEvent105, 106 and 107 each
        // log a different HO10 id with no params.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.HO10_HO20SaleView)
    }

    override fun trackingEvent106() {
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.HO10_GT10GoodsView)
    }

    override fun trackingEvent107() {
        // Last HO10 event; like every parameterless method here, it returns nothing and depends on
        // no field of the view model.
        AnalyticsLogger.getInstance().logEvent(AnalyticsEventIds.HO10_OH10GoodsHistory)
    }
}
