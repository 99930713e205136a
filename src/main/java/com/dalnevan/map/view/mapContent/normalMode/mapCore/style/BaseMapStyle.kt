package com.dalnevan.map.view.mapContent.normalMode.mapCore.style

/**
 * Root of the styles a map pin or balloon is drawn with; views take it and narrow it to the kind
 * they know (BaseMarkerStyle, CongestionMarkerStyle).
 */
open class BaseMapStyle
