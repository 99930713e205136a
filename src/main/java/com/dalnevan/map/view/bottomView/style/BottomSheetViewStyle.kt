/*
 * Groups the seven row styles of the catalogue sheet and writes them to a Parcel by hand.
 * writeToParcel puts each style in a fixed order. createFromParcel reads them back in that order,
 * replacing any null with that style's default, so a restored style never holds a null field.
 */
package com.dalnevan.map.view.bottomView.style

import android.os.Parcel
import android.os.Parcelable

/**
 * Style of the area map's catalogue sheet: one style per kind of row (headers, stages, food,
 * custom points, congestion, floor sections). Parcelable by hand, as AreaMapViewStyle writes it in
 * place and reads it back with BottomSheetViewStyle.CREATOR.
 */
data class BottomSheetViewStyle(
    var headerViewStyle: HeaderViewStyle = HeaderViewStyle(),
    var subHeaderViewStyle: SubHeaderViewStyle = SubHeaderViewStyle(),
    var stageViewStyle: StageViewStyle = StageViewStyle(),
    var foodViewStyle: FoodViewStyle = FoodViewStyle(),
    var customPointViewStyle: CustomPointViewStyle = CustomPointViewStyle(),
    var congestionViewStyle: CongestionViewStyle = CongestionViewStyle(),
    var floorSectionViewStyle: FloorSectionViewStyle = FloorSectionViewStyle()
) : Parcelable {

    /**
     * No file descriptors are written, so 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these seven writes is the order createFromParcel reads them; changing one side
     * alone assigns each style to the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(headerViewStyle, flags)
        parcel.writeParcelable(subHeaderViewStyle, flags)
        parcel.writeParcelable(stageViewStyle, flags)
        parcel.writeParcelable(foodViewStyle, flags)
        parcel.writeParcelable(customPointViewStyle, flags)
        parcel.writeParcelable(congestionViewStyle, flags)
        parcel.writeParcelable(floorSectionViewStyle, flags)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetViewStyle> {
        /**
         * One class loader, this class's, is used for all seven reads.
         */
        private val loader = BottomSheetViewStyle::class.java.classLoader

        /**
         * readParcelable returns null for a style written as null; the default style takes its
         * place.
         */
        override fun createFromParcel(parcel: Parcel): BottomSheetViewStyle = BottomSheetViewStyle(
            parcel.readParcelable(loader) ?: HeaderViewStyle(),
            parcel.readParcelable(loader) ?: SubHeaderViewStyle(),
            parcel.readParcelable(loader) ?: StageViewStyle(),
            parcel.readParcelable(loader) ?: FoodViewStyle(),
            parcel.readParcelable(loader) ?: CustomPointViewStyle(),
            parcel.readParcelable(loader) ?: CongestionViewStyle(),
            parcel.readParcelable(loader) ?: FloorSectionViewStyle()
        )

        /**
         * Fills a new array with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<BottomSheetViewStyle?> = arrayOfNulls(size)
    }
}
