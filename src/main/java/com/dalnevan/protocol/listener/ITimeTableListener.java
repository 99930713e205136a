/*
 * Hands the timetable comp's actions to the host: banner and login popup, share loading, lottery
 * and numbered ticket taps, artist screens and tracking, plus queries on music playback and
 * isMeAtTop.
 */
package com.dalnevan.protocol.listener;

/** User actions of the TimeTable comp, handled by the host. */
public interface ITimeTableListener {
    void onClickedToCloseBanner();
    void onClickedToOpenLoginPopup();
    void showLoadingSharing();
    void hideLoadingSharingFinish();
    boolean isMusicPlaying();
    void trackingRatingWatch(int eventId);
    void loadDataToViewDone();
    boolean isMeAtTop();
    void addTrackingEventWatch(String eventInfos, boolean isWatch, java.util.Hashtable<String, String> extraInfo);
    void addTrackingTimeTableScreen();
    void addTrackingMyTimeTableScreen();
    void onClickedToOpenArtistDetail(int artistId);
    void onClickedToOpenArtistPlayer(int artistId);
    /**
     * Takes the same three values as ITimeTableComp.getCurrentViewSelectedTimeSlot.
     */
    void onClickApplyLottery(int rootId, int eventId, int lotterySaleId);
    void onClickNumberedTicket(int eventId);
}
