package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.selectFestival.styles.SelectFestivalStyle

/** Gives the select festival screen its style. */
interface ISelectFestivalStyleManager {
    fun getSelectFestivalStyle(): SelectFestivalStyle
}
