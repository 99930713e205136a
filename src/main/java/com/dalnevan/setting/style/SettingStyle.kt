/*
 * Parcelable style of the setting screen, written and read field by field through its companion
 * creator.
 */
package com.dalnevan.setting.style

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.protocol.style.AppStatusBarStyle

/**
 * Style of the setting screen: the status bar spacing and the app/festival name shown above the
 * version.
 */
data class SettingStyle(
    val statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    val settingFestivalName: String = ""
) : Parcelable {

    /**
     * Order is the contract with createFromParcel: the status bar style goes first, then the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeString(settingFestivalName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SettingStyle> {
        /**
         * A null status bar style throws here through !!, while a null name becomes an empty
         * string.
         */
        override fun createFromParcel(parcel: Parcel): SettingStyle = SettingStyle(
            parcel.readParcelable(SettingStyle::class.java.classLoader)!!,
            parcel.readString() ?: ""
        )

        override fun newArray(size: Int): Array<SettingStyle?> = arrayOfNulls(size)
    }
}
