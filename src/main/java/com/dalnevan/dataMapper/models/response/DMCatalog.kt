/*
 * Describes one catalog category mapped from JSON by Moshi. It also acts as a map model through
 * BaseMapModel and can be sent through an Android Parcel. Companion factories build synthetic tab
 * headers with negative ids and fixed labels. writeToParcel and Creator.createFromParcel must keep
 * the same field order. Only constructor fields cross the parcel, so location, floor, coordinates,
 * mapType, uuid and venueIdentifier come back at their defaults.
 */
package com.dalnevan.dataMapper.models.response

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.models.BaseMapModel
import com.dalnevan.dataMapper.models.api.Coordinate
import com.squareup.moshi.Json

data class DMCatalog(
        @Json(name = "id") var id: Int,
        @Json(name = "name") var name: String,
        @Json(name = "icon") var icon: String?,
        @Json(name = "image") var image: String?,
        @Json(name = "color_code") var colorCode: String?,
        @Json(name = "icon_favorited") var iconFavorite: String?,
        @Json(name = "ordering") var ordering: Int?,
        var localResource: Int = 0,
        @Json(name = "slug") var slug: String?,
        @Json(name = "only_list") var onlyList: Int = 0) : BaseMapModel, Parcelable {

    /**
     * True only when onlyList is exactly 1; 0 or any other value gives false.
     */
    val isOnlyList: Boolean
        get() = onlyList == 1

    override var locationX: Double? = null
    override var locationY: Double? = null
    override var floorId: Int? = null
    override var coordinates: List<Coordinate>? = null
    override var mapType: Int = 0
    var uuid: Int = 0
    var venueIdentifier: String? = null

    companion object {
        /**
         * 特設STAGEヘッダー用用のID
         */
        const val TAB_STAGE_ID = -1
        /**
         * 特設STAGEヘッダー用用のラベル
         */
        const val TAB_STAGE_NAME = "STAGE"

        /**
         * 特設FOODヘッダー用用のID
         */
        const val TAB_FOOD_ID = -2
        /**
         * 特設FOODヘッダー用用のラベル
         */
        const val TAB_FOOD_NAME = "FOOD"

        /**
         * 混雑状況ヘッダー用用のID
         */
        const val TAB_CONGESTION_ID = -3
        /**
         * 混雑状況ヘッダー用用のラベル
         */
        const val TAB_CONGESTION_NAME = "混雑状況"

        @JvmField
        val CREATOR: Parcelable.Creator<DMCatalog> = Creator()

        /**
         * Each header uses its negative id constant, an empty slug, null images and ordering 0,
         * while onlyList and localResource keep their default of 0.
         */
        fun createStageHeader(): DMCatalog = DMCatalog(id = TAB_STAGE_ID, name = TAB_STAGE_NAME, slug = "", icon = null, image = null, colorCode = null, iconFavorite = null, ordering = 0)
        fun createFoodHeader(): DMCatalog = DMCatalog(id = TAB_FOOD_ID, name = TAB_FOOD_NAME, slug = "", icon = null, image = null, colorCode = null, iconFavorite = null, ordering = 0)
        fun createCongestionHeader(): DMCatalog = DMCatalog(id = TAB_CONGESTION_ID, name = TAB_CONGESTION_NAME, slug = "", icon = null, image = null, colorCode = null, iconFavorite = null, ordering = 0)
    }

    class Creator : Parcelable.Creator<DMCatalog> {
        override fun createFromParcel(parcel: Parcel): DMCatalog {
            // Reads values in the order writeToParcel wrote them. The name is forced non-null with
            // !!, and the ordering slot reads a flag int before the value.
            return DMCatalog(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DMCatalog?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(image)
        parcel.writeString(colorCode)
        parcel.writeString(iconFavorite)
        // Parcel has no direct form for a nullable Int, so a 1 or 0 presence flag is written
        // before the value.
        if (ordering != null) {
            parcel.writeInt(1)
            parcel.writeInt(ordering!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(localResource)
        parcel.writeString(slug)
        parcel.writeInt(onlyList)
    }
}
