package com.dalnevan.timetable.ui.core.model

/**
 * One stage header cell: the stage name, its background colour (a colour int), and its logo.
 */
data class StageHeaderItem(
    val name: String?,
    val color: Int?,
    val logoUrl: String?,
    val contentType: String?
)
