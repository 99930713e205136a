package com.dalnevan.dataMapper.models

/**
 * A festival whose data changed on the server (from a push): its identifier, new revision, and
 * whether the change is to the area map only.
 */
data class FestivalRevision(
    val name: String,
    var revision: Int?,
    val updatedByMap: Boolean = false
)
