/*
 * Hands the setting screen's actions to the host: web pages, the tracking switch and its status,
 * login, purchase history and logout through the SDK, festival selection, and a blocking loading
 * overlay.
 */
package com.dalnevan.protocol.listener;

/** User actions of the Setting comp, handled by the host. */
public interface ISettingClickListener {
    void onClickedToOpenWebView(String url);
    void onClickedToOnOffGoogleAnalytics(boolean isGoogleAnalyticsOn);
    void onClickedToBack();
    boolean getTrackingStatus();
    void onClickToOpenLoginEPlus();
    void onClickToOpenPurchaseHistoryBuyTicketSDK();
    void onSDKLogout();
    void showTransparentLoadingAndBlockAction();
    void hideTransparentLoadingAndBlockAction();
    void onClickedToOpenSelectFestivalView();
    void onClickedToOpenSmartTicketsSetting();
}
