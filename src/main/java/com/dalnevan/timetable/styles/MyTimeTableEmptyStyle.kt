/*
 * Supplies an icon, title and description resource ID to CommonEmptyStyle, with hand-written
 * Parcelable support. writeToParcel and CREATOR must keep the same field order.
 */
package com.dalnevan.timetable.styles

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.commonErrorView.style.CommonEmptyStyle
import com.dalnevan.timetable.R

class MyTimeTableEmptyStyle(
    override var iconSmallCenter: Int = R.drawable.ic_empty_timetable,
    override var textNoDataTitle: Int = R.string.default_timetable_no_data_title_tt20,
    override var textNoDataDes: Int = R.string.default_timetable_no_data_des,
 ) : CommonEmptyStyle(),  Parcelable {

        /**
         * The three IDs are written in constructor order, and createFromParcel reads them back
         * positionally, so reordering one side breaks the other.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(iconSmallCenter)
            parcel.writeInt(textNoDataTitle)
            parcel.writeInt(textNoDataDes)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
         * contract looks up.
         */
        companion object CREATOR : Parcelable.Creator<MyTimeTableEmptyStyle> {
            override fun createFromParcel(parcel: Parcel): MyTimeTableEmptyStyle {
                return MyTimeTableEmptyStyle(parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            /**
             * Returns size null slots for the framework to fill.
             */
            override fun newArray(size: Int): Array<MyTimeTableEmptyStyle?> {
                return arrayOfNulls(size)
            }
        }

    }
