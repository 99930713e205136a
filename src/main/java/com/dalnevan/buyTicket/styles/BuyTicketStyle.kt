package com.dalnevan.buyTicket.styles

import android.os.Parcelable
import com.dalnevan.protocol.style.AppStatusBarStyle
import kotlinx.parcelize.Parcelize

/** Style of the buy-ticket sheet: its status bar spacing and its background colour. */
@Parcelize
data class BuyTicketStyle(
    val statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    val bgColor: Int = 0
) : Parcelable
