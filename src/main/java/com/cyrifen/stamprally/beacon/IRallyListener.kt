package com.cyrifen.stamprally.beacon

import com.cyrifen.stamprally.core.model.entity.StampPoint

/** The rally list: told which point to highlight when its beacon is near. */
interface IRallyListener {
    fun onHighLightPointOnList(point: StampPoint, isHighLight: Boolean)
}
