package com.dalnevan.style_center.styles.models

/** Layout choices of one festival style; ttIsUsingStageColor paints timetable boxes in their stage's colour. */
data class DimenStyle(
    var ttIsUsingStageColor: Boolean = false,
    /** Alpha of the time-box sheet's title and the space under its artist name (dp). */
    var ttTitleBottomSheetAlpha: Float = 1f,
    var ttMarginBottomArtistName: Float = 0f
)
