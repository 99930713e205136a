/*
 * Holds the style and display flags for a home TICKET_V2 card and flattens them into a Parcel
 * field by field; CREATOR rebuilds the model by reading the same fields in the same order, so
 * writeToParcel and createFromParcel must always change together.
 */
package com.dalnevan.home.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.home.define.Home
import com.dalnevan.home.style.HomeTicketV2AreaStyle

/**
 * 首页 TICKET_V2 卡片的model
 */
data class HomeTicketV2Model(
    override var type: Int = Home.TICKET_V2.type,
    var homeTicketV2AreaStyle: HomeTicketV2AreaStyle,
    var showBuy: Boolean,
    var showHistory: Boolean,
    var showHistoryCenter: Boolean,
    var showHistoryAlignRight: Boolean,
    var showMedicalInterview: Boolean,
    var medicalInterviewCompleteFlow: Boolean = false,
    var medicalInterviewResource: Int
) : HomeItemModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The style is written inline without a type tag, so createFromParcel must call
        // HomeTicketV2AreaStyle.CREATOR directly at this same position in the stream.
        homeTicketV2AreaStyle.writeToParcel(parcel, 0)
        // Each Boolean is stored as 1 or 0; on read, any nonzero int counts as true.
        parcel.writeInt(if (showBuy) 1 else 0)
        parcel.writeInt(if (showHistory) 1 else 0)
        parcel.writeInt(if (showHistoryCenter) 1 else 0)
        parcel.writeInt(if (showHistoryAlignRight) 1 else 0)
        parcel.writeInt(if (showMedicalInterview) 1 else 0)
        parcel.writeInt(if (medicalInterviewCompleteFlow) 1 else 0)
        parcel.writeInt(medicalInterviewResource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTicketV2Model> {
        override fun createFromParcel(parcel: Parcel): HomeTicketV2Model {
            // Kotlin evaluates named arguments in the order written here, which matches the write
            // order: type, style, six flags, then the resource.
            return HomeTicketV2Model(
                type = parcel.readInt(),
                homeTicketV2AreaStyle = HomeTicketV2AreaStyle.CREATOR.createFromParcel(parcel),
                showBuy = parcel.readInt() != 0,
                showHistory = parcel.readInt() != 0,
                showHistoryCenter = parcel.readInt() != 0,
                showHistoryAlignRight = parcel.readInt() != 0,
                showMedicalInterview = parcel.readInt() != 0,
                medicalInterviewCompleteFlow = parcel.readInt() != 0,
                medicalInterviewResource = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeTicketV2Model?> {
            return arrayOfNulls(size)
        }
    }
}
