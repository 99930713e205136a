/*
 * Parcelable bundle of the styles the area-map screen uses: status bar, bottom sheet, swipe
 * header, the normal and favourite empty states, and the error view. It also holds a flag for
 * opening the bottom sheet after a push click. The bottom-sheet and both empty styles have no
 * defaults and must be supplied.
 */
package com.dalnevan.map.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle
import com.dalnevan.map.view.bottomView.style.BottomSheetViewStyle
import com.dalnevan.protocol.style.AppStatusBarStyle

data class AreaMapViewStyle(
    var statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var bottomSheetViewStyle: BottomSheetViewStyle,
    var swipeHeaderTitleViewStyle: SwipeHeaderTitleViewStyle = SwipeHeaderTitleViewStyle(),
    var emptyNormalViewStyle: AreaMapEmptyStyle,
    var emptyFavoriteViewStyle: MyAreaMapEmptyStyle,
    var pushClickedAndOpenBottomSheetView: Boolean = false,
    var errorViewStyle: CommonErrorStyle = CommonErrorStyle.defaultInit(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in the order createFromParcel reads them. Styles passed to
     * writeParcelable carry their class name, while the three written by their own writeToParcel
     * carry only their fields, so they must be read back through their CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(statusBarStyle, flags)
        bottomSheetViewStyle.writeToParcel(parcel, 0)
        parcel.writeParcelable(swipeHeaderTitleViewStyle, flags)
        emptyNormalViewStyle.writeToParcel(parcel, 0)
        emptyFavoriteViewStyle.writeToParcel(parcel, 0)
        // The Boolean goes as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (pushClickedAndOpenBottomSheetView) 1 else 0)
        parcel.writeParcelable(errorViewStyle, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaMapViewStyle> =
            object : Parcelable.Creator<AreaMapViewStyle> {
                override fun createFromParcel(`in`: Parcel): AreaMapViewStyle {
                    // readParcelable resolves each class with this class's loader, and the !!
                    // throws if a null was written.
                    return AreaMapViewStyle(
                        statusBarStyle = `in`.readParcelable(AreaMapViewStyle::class.java.classLoader)!!,
                        bottomSheetViewStyle = BottomSheetViewStyle.CREATOR.createFromParcel(`in`),
                        swipeHeaderTitleViewStyle = `in`.readParcelable(AreaMapViewStyle::class.java.classLoader)!!,
                        emptyNormalViewStyle = AreaMapEmptyStyle.CREATOR.createFromParcel(`in`),
                        emptyFavoriteViewStyle = MyAreaMapEmptyStyle.CREATOR.createFromParcel(`in`),
                        pushClickedAndOpenBottomSheetView = `in`.readInt() != 0,
                        errorViewStyle = `in`.readParcelable(AreaMapViewStyle::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<AreaMapViewStyle?> = arrayOfNulls(size)
            }
    }
}
