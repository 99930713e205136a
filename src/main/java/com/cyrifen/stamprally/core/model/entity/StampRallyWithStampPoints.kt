/*
 * Pairs a possibly null StampRally with a list of StampPoint.
 */
package com.cyrifen.stamprally.core.model.entity

data class StampRallyWithStampPoints(
    val stampRally: StampRally?,
    val stampPoints: List<StampPoint>
)
