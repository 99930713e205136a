package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.lineup.styles.LineUpViewStyle

/** Gives the line up screen its style. */
interface ILineUpStyleManager {
    fun getLineUpStyle(): LineUpViewStyle
}
