package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.home.style.HomeViewStyle

/** Gives the home screen its style. */
interface IHomeStyleManager {
    fun getHomeStyle(): HomeViewStyle
}
