package com.cyrifen.lottery.protocol

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the host hands to the coupon lottery SDK. */
sealed class EpflEvent : Parcelable {

    /** A coupon deep link, e.g. https://…/lotteries/<lottery code>: its last path segment is the code. */
    @Parcelize
    data class CouponEvent(val uri: Uri) : EpflEvent() {
        val lotteryCode: String
            get() = uri.getQueryParameter("lottery_code") ?: uri.lastPathSegment ?: ""
    }
}
