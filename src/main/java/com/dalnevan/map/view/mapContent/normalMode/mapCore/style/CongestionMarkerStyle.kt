package com.dalnevan.map.view.mapContent.normalMode.mapCore.style

import com.dalnevan.map.R

/**
 * Congestion pins and balloons: one resource per level, first (calm) to fifth (most crowded).
 */
class CongestionMarkerStyle(
    var resourceIntLevelOne: Int = R.drawable.areamap_traffic_status_1,
    var resourceIntLevelTwo: Int = R.drawable.areamap_traffic_status_2,
    var resourceIntLevelThree: Int = R.drawable.areamap_traffic_status_3,
    var resourceIntLevelFour: Int = R.drawable.areamap_traffic_status_4,
    var resourceIntLevelFive: Int = R.drawable.areamap_traffic_status_5
) : BaseMapStyle()
