package com.dalnevan.home.interfaces

/** An event banner opens a URL or an app screen, as a service button does. */
interface IBannerEventListener {
    fun onButtonClickedToOpenTransitionUrl(url: String)
    fun onButtonClickedToOpenTransitionAppScreen(appScreen: String)
}
