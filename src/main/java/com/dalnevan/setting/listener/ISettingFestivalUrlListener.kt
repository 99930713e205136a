package com.dalnevan.setting.listener

/**
 * Receives festival URLs chosen on the settings screen; the URL may be null, so implementations
 * handle that.
 */
interface ISettingFestivalUrlListener {
    /**
     * 設定画面からフェスURLをWebViewで開く
     * @param url 開くURL
     */
    fun onClickedToOpenWebView(url: String?)
}
