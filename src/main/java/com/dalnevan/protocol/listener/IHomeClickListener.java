/*
 * Routes each action of the home comp to the host: opening other comps and SDK screens, closing
 * the banner, tracking, and reporting that data is on screen. Every method is a void callback
 * except getHomeViewHeight, which returns a value to the comp.
 */
package com.dalnevan.protocol.listener;

import androidx.fragment.app.Fragment;

/** User actions of the Home comp, handled by the host. */
public interface IHomeClickListener {
    int getHomeViewHeight();
    void onClickedToOpenBuyTicket();
    void onClickedToOpenWebView(String url);
    void onClickedToOpenArtistPlayer(int artistId);
    void onClickedToOpenFestivalPlayer();
    void onClickedToOpenArtistDetail(int artistId);
    void onClickedToOpenGoods();
    void onClickToOpenSmartTicketSDK();
    void onClickToOpenPurchaseHistoryGoodsSDK();
    void onClickedToCloseBanner();
    void onClickToOpenPurchaseHistoryBuyTicketSDK();
    void onClickedToCloseBannerAndOpenLoginPopup();
    void addFrameExposeFragment(int id);
    void onClickedToOpenSetting();
    void addTrackingHomeScreen();
    void onClickedToOpenPromoterWebView(int promoterId);
    void onClickedToOpenFlashReportWebView(int flashReportId);
    void onClickedToOpenPromoter();
    void onClickedToOpenFlashReport();
    void onClickedToOpenSelectFestivalView();
    /**
     * These open calls pass only the tap; among them AM14 alone carries a value, a name.
     */
    void onClickedToOpenPI10();
    void onClickedToOpenFL10();
    void onClickedToOpenTT10();
    void onClickedToOpenAR10();
    void onClickedToOpenAM10();
    void onClickedToOpenAM11();
    void onClickedToOpenAM12();
    void onClickedToOpenAM13();
    void onClickedToOpenAM14(String name);
    void onClickedToOpenTW10();
    void onClickedToOpenSP10();
    void onClickedToOpenCL20();
    /**
     * Called by the comp once its data is on screen.
     */
    void loadDataToViewDone();
    void onClickedToOpenAS10();
    /**
     * Carries the lottery sale id with the TT10 request.
     */
    void onClickedToOpenTT10WithLotteryGuideline(int lotterySaleId);
    void openMedicalInterviewScreen();
    void onClickedToOpenAS12();
    void appTrackingEventV1HO10Home();
}
