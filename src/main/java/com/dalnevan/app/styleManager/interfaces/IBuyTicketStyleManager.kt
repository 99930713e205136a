package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.buyTicket.styles.BuyTicketStyle

/** Gives the buy ticket screen its style. */
interface IBuyTicketStyleManager {
    fun getBuyTicketStyle(): BuyTicketStyle
}
