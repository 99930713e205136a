package com.dalnevan.app.styleManager.interfaces

import com.dalnevan.sns.style.SnsViewStyle

/** Gives the sns screen its style. */
interface ISnsStyleManager {
    fun getSnsViewStyle(): SnsViewStyle
}
