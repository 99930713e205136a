package com.dalnevan.map.view.stageDetail.style

import android.os.Parcelable
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.map.R
import com.dalnevan.protocol.style.AppStatusBarStyle
import kotlinx.parcelize.Parcelize

/**
 * Style of the stage detail: its status bar, toolbar line and back icon, the tabs' indicator and
 * shadow, the artist tab's time text, and the dialogs it shows (network error on play).
 * Parcelable, as the detail hands it to its artist and timetable tabs in their arguments.
 */
@Parcelize
data class StageMapDetailViewStyle(
    var appStatusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var dialogStyle: DialogStyle = DialogStyle(),
    /** A colour resource. */
    var headerLineColor: Int = R.color.stage_detail_header_line_color,
    var buttonBackIconDrawable: Int = R.drawable.ic_arrow_previous,
    /** Pixels. */
    var tabIndicatorHeight: Int = DimenUtils.dpToPx(2),
    /** Pixels; 0 shows no shadow under the toolbar. */
    var stageDetailTabShadowHeight: Int = 0,
    /** A drawable resource; 0 for none. */
    var stageDetailTabTopShadowBackground: Int = 0,
    var stageArtistItemEndTimeTextFont: Int = R.font.sf_pro_text_medium,
    var stageArtistItemEndTimeTextSize: Float = 12f
) : Parcelable {
    /** The screen's status bar, as the binding names it. */
    val statusBarStyle: AppStatusBarStyle get() = appStatusBarStyle
}
