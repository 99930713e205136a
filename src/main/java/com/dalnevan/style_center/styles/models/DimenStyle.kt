package com.dalnevan.style_center.styles.models

/** Layout choices of one festival style; ttIsUsingStageColor paints timetable boxes in their stage's colour. */
data class DimenStyle(
    var ttIsUsingStageColor: Boolean = false
)
