/*
 * Holds the layout of a button area (box, height, elevation, background and shadow resources,
 * shadow blur, button styles keyed by string, subtitles, and padding and outer spacing keyed by
 * int) and carries it through a Parcel. writeToParcel writes the scalars in a fixed order, then
 * each map as a count followed by its entries. Creator.createFromParcel reads them back in exactly
 * that order, so any change on one side must be mirrored on the other. Nested values delegate to
 * their own writeToParcel and CREATOR.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

/**
 * Only the primary constructor can set elevation and bgShadowResourceBlur. The two secondary
 * constructors just rename and reorder arguments, leaving those at 6dp in pixels and 10.
 */
data class HomeDynamicButtonV3AreaStyle(
    var baseStyle: HomeBaseStyle,//基本样式
    var height: Int,//高度
    var elevation: Float = DimenUtils.dpToPxFloat(6f),//默认阴影是6dp，可以自行修改
    var bgResource: Int,//背景:
    var bgShadowResource: Int,//阴影:
    var bgShadowResourceBlur: Int = 10,//阴影模糊：

    var hashButtons: HashMap<String, HomeButtonItemV3Style>,//可操作对象:
    var hashTitles: HashMap<String, String>,//副标题
    val hashPaddings: HashMap<Int, HomeButtonV3PaddingInfo>,
    val hashOutRect: HashMap<Int, HomeButtonItemV3OutRect>
) : Parcelable {
    /**
     * The festival configs' button area: its box and height, background and shadow, the button
     * styles by key, the subtitles, and the row padding and spacing by button count.
     */
    constructor(
        buttonV3Area: HomeBaseStyle,
        height: Int,
        backgroundArea: Int,
        backgroundAreaShadow: Int,
        mapButtonStyleV3: HashMap<String, HomeButtonItemV3Style>,
        mapButtonHomeStyleV3: HashMap<String, String>,
        mapButtonHomePaddingV3: HashMap<Int, HomeButtonV3PaddingInfo>,
        mapButtonHomeOutRectV3: HashMap<Int, HomeButtonItemV3OutRect>
    ) : this(
        baseStyle = buttonV3Area, height = height, bgResource = backgroundArea, bgShadowResource = backgroundAreaShadow,
        hashButtons = mapButtonStyleV3, hashTitles = mapButtonHomeStyleV3,
        hashPaddings = mapButtonHomePaddingV3, hashOutRect = mapButtonHomeOutRectV3
    )

    /**
     * The 2020 festival config's button area: its box, height, background and shadow, the button
     * styles by key, the subtitles (hashLineInfoV3) and the row padding and spacing by button count.
     */
    constructor(
        areaStyle: HomeBaseStyle,
        hashButtonsV3: HashMap<String, HomeButtonItemV3Style>,
        hashLineInfoV3: HashMap<String, String>,
        hashPaddingV3: HashMap<Int, HomeButtonV3PaddingInfo>,
        hashOutRectV3: HashMap<Int, HomeButtonItemV3OutRect>,
        areaHeight: Int,
        areaBackgroundDrawableId: Int,
        areaShadowResourceId: Int
    ) : this(
        baseStyle = areaStyle, height = areaHeight, bgResource = areaBackgroundDrawableId, bgShadowResource = areaShadowResourceId,
        hashButtons = hashButtonsV3, hashTitles = hashLineInfoV3, hashPaddings = hashPaddingV3, hashOutRect = hashOutRectV3
    )

    /**
     * Returns no special content flags for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // baseStyle goes first because createFromParcel reads it first through
        // HomeBaseStyle.CREATOR.
        baseStyle.writeToParcel(parcel, 0)
        parcel.writeInt(height)
        parcel.writeFloat(elevation)
        parcel.writeInt(bgResource)
        parcel.writeInt(bgShadowResource)

        // The blur follows the shadow resource here, and the reader takes the same fifth-int slot
        // after reading the float.
        parcel.writeInt(bgShadowResourceBlur)
        // Each map is written as its size and then its entries, so two buttons give 2, key1,
        // style1, key2, style2. An empty map writes only 0.
        parcel.writeInt(hashButtons.size)
        hashButtons.forEach { nt ->
            parcel.writeString(nt.key)
            nt.value.writeToParcel(parcel, 0)
        }

        parcel.writeInt(hashTitles.size)
        // Keys and values are non-null Strings by type, which the reader's !! on both relies on.
        hashTitles.forEach { t ->
            parcel.writeString(t.key)
            parcel.writeString(t.value)
        }

        // These two maps have Int keys written with writeInt, unlike the String keys above, so the
        // reader must use readInt for them.
        parcel.writeInt(hashPaddings.size)
        hashPaddings.forEach { nt ->
            parcel.writeInt(nt.key)
            nt.value.writeToParcel(parcel, 0)
        }

        parcel.writeInt(hashOutRect.size)
        hashOutRect.forEach { nt ->
            parcel.writeInt(nt.key)
            nt.value.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDynamicButtonV3AreaStyle> = Creator()
    }

    class Creator : Parcelable.Creator<HomeDynamicButtonV3AreaStyle> {
        override fun createFromParcel(parcel: Parcel): HomeDynamicButtonV3AreaStyle {
            val baseStyle = HomeBaseStyle.CREATOR.createFromParcel(parcel)
            val height = parcel.readInt()
            val elevation = parcel.readFloat()
            val bgResource = parcel.readInt()
            val bgShadowResource = parcel.readInt()

            val bgShadowResourceBlur = parcel.readInt()

            // si is reused as the entry count for each map in turn. It is also passed as the
            // HashMap's initial capacity.
            var si = parcel.readInt()
            val hashButtons = HashMap<String, HomeButtonItemV3Style>(si)
            for (i in 0 until si) {
                // readString()!! throws NullPointerException if a null string is read, which
                // happens when the parcel was not produced by writeToParcel.
                hashButtons[parcel.readString()!!] =
                    HomeButtonItemV3Style.CREATOR.createFromParcel(parcel)
            }

            si = parcel.readInt()
            val hashTitles = HashMap<String, String>(si)
            for (i in 0 until si) {
                hashTitles[parcel.readString()!!] = parcel.readString()!!
            }

            si = parcel.readInt()
            val hashPaddings = HashMap<Int, HomeButtonV3PaddingInfo>(si)
            for (i in 0 until si) {
                hashPaddings[parcel.readInt()] =
                    HomeButtonV3PaddingInfo.CREATOR.createFromParcel(parcel)
            }
            // The outer-spacing map is read last, matching its position at the end of
            // writeToParcel.
            si = parcel.readInt()
            val hashOutRect = HashMap<Int, HomeButtonItemV3OutRect>(si)
            for (i in 0 until si) {
                hashOutRect[parcel.readInt()] =
                    HomeButtonItemV3OutRect.CREATOR.createFromParcel(parcel)
            }


            // Positional arguments follow the primary constructor's order, so the parcelled
            // elevation and blur replace the defaults.
            return HomeDynamicButtonV3AreaStyle(
                baseStyle,
                height,
                elevation,
                bgResource,
                bgShadowResource,
                bgShadowResourceBlur,
                hashButtons,
                hashTitles,
                hashPaddings,
                hashOutRect
            )
        }

        /**
         * Array slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<HomeDynamicButtonV3AreaStyle?> {
            return arrayOfNulls(size)
        }
    }


}
