package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.map.style.AreaMapViewStyle

/** Gives the area map screen its style. */
interface IAreaMapStyleManager {
    fun getAreaMapStyle(): AreaMapViewStyle
}
