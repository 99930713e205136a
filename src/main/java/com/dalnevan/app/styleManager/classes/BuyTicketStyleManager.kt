/*
 * Supplies the buy-ticket screen's style from the shared status bar factory and a colour resource.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context
import androidx.core.content.ContextCompat

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.IBuyTicketStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.buyTicket.styles.BuyTicketStyle
import com.dalnevan.protocol.base.COMP

/**
 * Combines the BUY_TICKET status bar style with the sheet's background colour.
 */
class BuyTicketStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory
) : IBuyTicketStyleManager {
    /**
     * A new style is built on each call, and the background is turned into a colour value through
     * ContextCompat with this manager's context rather than passed on as a resource ID.
     */
    override fun getBuyTicketStyle(): BuyTicketStyle {
        return BuyTicketStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.BUY_TICKET),
            bgColor = ContextCompat.getColor(context, R.color.buy_ticket_bg)
        )
    }
}
