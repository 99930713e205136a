/*
 * Bundles the colours, drawables, fonts, dimensions and nested sub-styles that the artist detail
 * screen draws with, and lets the whole bundle travel through a Parcel. Most fields default to
 * resource IDs, so a caller must supply only imgNoArtist and can override just the fields it wants
 * to change. The secondary constructor rebuilds an instance by reading fields in exactly the order
 * writeToParcel writes them, and the CREATOR companion hands that constructor to the Android
 * framework.
 */
package com.dalnevan.lineup.artistDetail.styles

import android.os.Parcel
import android.os.Parcelable

import com.dalnevan.common.commonErrorView.CommonErrorStyle
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.lineup.R
import com.dalnevan.protocol.style.AppStatusBarStyle

/**
 * imgNoArtist is the only parameter without a default, and the default videoContentStyle is built
 * from it, so that nested style shows the same placeholder image unless a videoContentStyle is
 * passed in. Every property is a var, so a holder can change a style after construction.
 */
data class ArtistDetailViewStyle(
    var statusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var mainColor: Int = R.color.artist_detail_main_color,
    var imgNoArtist: Int,
    var imageLayerColor: Int = R.color.artist_detail_image_layer_color,
    var bgImageGradient: Int = R.drawable.bg_artist_gradient,
    var headerTextMarginHorizontal: Int = DimenUtils.dpToPx(30),
    var headerItemStyle: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        startIcon = R.drawable.ic_comp_back,
        textColor = R.color.artist_detail_header_title_color_default,
        textFont = R.font.sf_pro_text_semibold,
        textSize = 15F
    ),
    var headerBackIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(
        R.drawable.ic_comp_back,
        R.color.default_lineup_tab_text_selected_color
    ),
    var headerDividerColorRes: Int = R.color.artist_detail_header_divider_color,
    var myArtistBtnStyleOff: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        startIcon = R.drawable.ic_favorite_off,
        bgColor = R.drawable.bg_btn_my_artist_disable,
        textColor = R.color.artist_detail_header_title_color_default,
        textFont = R.font.sf_pro_text_semibold,
        textSize = 10F
    ),
    var myArtistBtnStyleOn: BasicStyle.TextViewStyle = BasicStyle.TextViewStyle(
        startIcon = R.drawable.ic_favorite_on,
        bgColor = R.drawable.bg_btn_my_artist_enable,
        textColor = R.color.artist_detail_header_title_color_default,
        textFont = R.font.sf_pro_text_semibold,
        textSize = 10F
    ),
    var playIconStyle: BasicStyle.ImageViewStyle = BasicStyle.ImageViewStyle(R.drawable.ic_play),
    var playlistButtonStyle: PlaylistButtonStyle = PlaylistButtonStyle(),
    var spiceHeaderStyle: SpiceHeaderStyle = SpiceHeaderStyle(),
    var artistDetailWikiStyle: ArtistDetailWikiStyle = ArtistDetailWikiStyle(),
    var nextTimeTableStyle: NextTimeTableStyle = NextTimeTableStyle(),
    var spiceItemStyle: SpiceItemStyle = SpiceItemStyle(),
    var dialogStyle: DialogStyle = DialogStyle(),
    var videoContentStyle: VideoContentStyle = VideoContentStyle(imgNoArtist = imgNoArtist),
    var commonErrorStyle: CommonErrorStyle = CommonErrorStyle(
        iconError = R.drawable.ic_common_error,
        titleError = R.string.error_view_title,
        descriptionError = R.string.error_view_artist_not_found,
        titleColor = R.color.text_color_default,
        descriptionColor = R.color.text_color_default,
        btnRetryBackgroundDrawable = R.drawable.btn_retry_selector_default,
        btnRetryTitle = R.string.error_button_text,
        btnRetryTextColor = R.color.text_color_default,
        visibleButtonRetry = true
    )
): Parcelable {
    // Reads values in the same order writeToParcel writes them. If the order changes on one side
    // and not the other, every later value lands in the wrong field. Fields written with
    // writeParcelable carry a class header and are read back with readParcelable. Fields written
    // through their own writeToParcel have no header and are read with that type's CREATOR. The !!
    // makes a null read throw rather than produce a partly built style.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<AppStatusBarStyle>(ArtistDetailViewStyle::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        BasicStyle.TextViewStyle.CREATOR.createFromParcel(parcel),
        BasicStyle.ImageViewStyle.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        BasicStyle.TextViewStyle.CREATOR.createFromParcel(parcel),
        BasicStyle.TextViewStyle.CREATOR.createFromParcel(parcel),
        BasicStyle.ImageViewStyle.CREATOR.createFromParcel(parcel),
        PlaylistButtonStyle.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<SpiceHeaderStyle>(ArtistDetailViewStyle::class.java.classLoader)!!,
        ArtistDetailWikiStyle.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<NextTimeTableStyle>(ArtistDetailViewStyle::class.java.classLoader)!!,
        SpiceItemStyle.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<DialogStyle>(ArtistDetailViewStyle::class.java.classLoader)!!,
        VideoContentStyle.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<CommonErrorStyle>(ArtistDetailViewStyle::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name ahead of the content, which is why the matching
        // read uses readParcelable with a class loader.
        parcel.writeParcelable(statusBarStyle, flags)
        parcel.writeInt(mainColor)
        parcel.writeInt(imgNoArtist)
        parcel.writeInt(imageLayerColor)
        parcel.writeInt(bgImageGradient)
        parcel.writeInt(headerTextMarginHorizontal)
        // Calling the nested writeToParcel directly writes only the content, with no class name,
        // so the reader must already know the type and use its CREATOR. Flags are passed as 0 here
        // rather than forwarded.
        headerItemStyle.writeToParcel(parcel, 0)
        headerBackIconStyle.writeToParcel(parcel, 0)
        parcel.writeInt(headerDividerColorRes)
        myArtistBtnStyleOff.writeToParcel(parcel, 0)
        myArtistBtnStyleOn.writeToParcel(parcel, 0)
        playIconStyle.writeToParcel(parcel, 0)
        playlistButtonStyle.writeToParcel(parcel, 0)
        parcel.writeParcelable(spiceHeaderStyle, flags)
        artistDetailWikiStyle.writeToParcel(parcel, 0)
        parcel.writeParcelable(nextTimeTableStyle, flags)
        spiceItemStyle.writeToParcel(parcel, 0)
        parcel.writeParcelable(dialogStyle, flags)
        videoContentStyle.writeToParcel(parcel, 0)
        parcel.writeParcelable(commonErrorStyle, flags)
    }

    // Returns 0, declaring no special objects such as file descriptors in the flattened content.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
    // looks up when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<ArtistDetailViewStyle> {
        override fun createFromParcel(parcel: Parcel): ArtistDetailViewStyle {
            return ArtistDetailViewStyle(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework uses when
         * reading arrays of these styles.
         */
        override fun newArray(size: Int): Array<ArtistDetailViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
