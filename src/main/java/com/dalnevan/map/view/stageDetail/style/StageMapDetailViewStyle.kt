package com.dalnevan.map.view.stageDetail.style

import android.os.Parcelable
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.protocol.style.AppStatusBarStyle
import kotlinx.parcelize.Parcelize

/**
 * Style of the stage detail: its status bar and the dialogs it shows (network error on play).
 * Parcelable, as the detail hands it to its artist and timetable tabs in their arguments.
 */
@Parcelize
data class StageMapDetailViewStyle(
    var appStatusBarStyle: AppStatusBarStyle = AppStatusBarStyle(),
    var dialogStyle: DialogStyle = DialogStyle()
) : Parcelable
