package com.dalnevan.protocol.listener;

/** User actions of the CustomCategoryDetail comp, handled by the host. */
public interface ICustomCategoryDetailClickListener {
    void onClickToOpenWebView(String url);
    void addTrackingCustomCategoryDetailScreen(String customPointName);
    void onClickedToBack();
    void updateStatusBarColor(Boolean isLight);
}
