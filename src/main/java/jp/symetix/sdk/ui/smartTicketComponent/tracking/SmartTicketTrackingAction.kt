/*
 * Declares the tracking callbacks that an implementing class must supply, leaving what each event
 * records entirely to that class. No method has a default body, so every implementer has to
 * override all of them, even ones it handles with an empty body. Most callbacks take no arguments,
 * while some receive an android.os.Bundle whose key-value contents are chosen by the caller.
 */
package jp.symetix.sdk.ui.smartTicketComponent.tracking

import android.os.Bundle

interface SmartTicketTrackingAction {

    /**
     * Every callback returns Unit, so a caller fires the event and gets no result back.
     */
    fun trackingEvent1()
    fun trackingEvent12()
    fun trackingEvent13()
    fun trackingEvent14()
    fun trackingEvent15()
    fun trackingEvent16()
    fun trackingEvent17()
    fun trackingEvent18()
    fun trackingClickBackT2T1()
    /**
     * The Bundle parameter is non-null in Kotlin, so a Kotlin caller must pass a Bundle even when
     * it has no details; the keys it holds are agreed between caller and implementation and are
     * not checked here.
     */
    fun trackingEvent19(bundle: Bundle )
    fun trackingEvent20(bundle: Bundle )
    fun trackingEvent21(bundle: Bundle )
    fun trackingEvent22()
    fun trackingEvent23()
    fun trackingEvent24()
    fun trackingEvent25(bundle: Bundle )
    fun trackingEvent26()
    fun trackingEvent27()
    fun trackingEvent28()
    fun trackingEvent29()
    fun trackingEvent30()
    fun trackingEvent31()
    fun trackingEvent32()
    fun trackingEvent33()
    fun trackingEvent34()
    fun trackingEvent35()
    fun trackingEvent36()
    fun trackingEvent37()
    fun trackingEvent38()
    fun trackingEvent39(bundle: Bundle )
    fun trackingEvent40()
    fun trackingEvent41()
    fun trackingEvent42()
    fun trackingEvent43()
    fun trackingEvent44()
    fun trackingEvent45()
    fun trackingEvent46()
    fun trackingEvent47()
    fun trackingEvent48()
    fun trackingEvent49()
    fun trackingEvent50()
    fun trackingEvent51(bundle: Bundle )
    fun trackingEvent52()
    fun trackingEvent53()
    fun trackingEvent54()
    fun trackingEvent55()
    fun trackingEvent56()
    fun trackingEvent57()
    fun trackingEvent58()
    fun trackingEvent59()
    fun trackingEvent60()
    fun trackingEvent61(bundle: Bundle)

    /**
     * The click-named callbacks are declared just like the numbered ones, with no arguments and no
     * return value.
     */
    fun trackingClickLogin()


    fun trackingClickSmartTicketTab()

    fun trackingClickPurchaseTab()

    fun trackingClickOpenOrderDetail()

    fun trackingClickClosePurchaseActivity()

    fun trackingEvent62()

    fun trackingEvent63()

    fun trackingEvent64()

    fun trackingEvent65()

    fun trackingEvent66()

    fun trackingEvent67()

    fun trackingEvent68()

    fun trackingEvent69()

    fun trackingEvent70()

    fun trackingEvent71()

    fun trackingEvent72()

    fun trackingEvent73()

    fun trackingEvent74()

    fun trackingEvent75()

    fun trackingEvent76(bundle: Bundle)

    fun trackingEvent77()

    fun trackingEvent78(bundle: Bundle)

    fun trackingEvent80()

    fun trackingEvent81()

    fun trackingEvent83()

    fun trackingEvent84()

    fun trackingEvent85()

    fun trackingEvent86()

    fun trackingEvent87()

    fun trackingEvent88()

    fun trackingEvent89()

    fun trackingEvent90(bundle: Bundle)

    fun trackingEvent91()

    fun trackingEvent92()

    fun trackingEvent93()

    fun trackingEvent94()

    fun trackingEvent95()

    fun trackingEvent96()

    fun trackingEvent97()

    fun trackingEvent98()

    fun trackingEvent99()

    fun trackingEvent100()


    fun trackingEvent101()

    /**
     * This click-named callback differs from the others in taking a Bundle, so its details arrive
     * the same way as the Bundle-taking numbered events.
     */
    fun trackingClickDownloadSmartTicket(bundle: Bundle)

    fun trackingEvent105()

    fun trackingEvent106()

    fun trackingEvent107()

}
