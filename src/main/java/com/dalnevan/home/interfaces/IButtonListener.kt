package com.dalnevan.home.interfaces

/** A service button opens a URL or an app screen (its code, such as "TT10" or "AM14...") */
interface IButtonListener {
    fun onButtonClickedToOpenTransitionUrl(url: String)
    fun onButtonClickedToOpenTransitionAppScreen(appScreen: String)
}
