package com.dalnevan.common.widget.login.banner

/**
 * Told when the user closes the login banner: with [openPopupLogin] true when the banner itself
 * was tapped (the login popup is to open), false when its close button was.
 */
interface OnBannerLoginViewListener {
    fun onHideBanner(openPopupLogin: Boolean)
}
