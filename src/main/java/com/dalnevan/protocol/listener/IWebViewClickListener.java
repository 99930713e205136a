package com.dalnevan.protocol.listener;

/** User actions of the WebView comp, handled by the host. */
public interface IWebViewClickListener {
    void onClickedToOpenPL10();
    void onClickedToOpenPI10();
    void onFinishedLogin(String token);
    void onClickedToCopyLink(String url);
    void onClickedToOpenBrowse(String url);
    void onClickedToShare(String url);
    void onClickedToBack();
}
