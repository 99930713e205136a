/*
 * Extension helpers that turn any floor map into a FloorSection or copy it by dispatching on its
 * concrete subtype.
 */
@file:JvmName("FloorMapBaseKt")

package com.dalnevan.dataMapper.models.entity

import com.dalnevan.dataMapper.models.FloorSection

fun FloorMapBase.asSection(): FloorSection {
    return FloorSection(
        id = id,
        name = name,
        isBox = this is FloorMapBox
    )
}

fun FloorMapBase.copy(): FloorMapBase? {
    // The smart cast in each branch makes copy() resolve to the subtype's own member rather than
    // this extension, so it does not recurse; any other subtype yields null.
    return when (this) {
        is FloorMapBox -> copy()
        is FloorMapNormal -> copy()
        else -> null
    }
}
