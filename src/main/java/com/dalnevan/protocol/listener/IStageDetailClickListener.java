/*
 * Lets the stage detail comp report tracking, go back, and open artists, the player for several
 * artists or the numbered ticket list through the host, and query isMeAtTop.
 */
package com.dalnevan.protocol.listener;

/** User actions of the StageDetail comp, handled by the host. */
public interface IStageDetailClickListener {
    boolean isMeAtTop();
    void addTrackingStageDetailScreen(String stageName);
    void onClickedToBack();
    void addTrackingStageDetailArtistScreen();
    void addTrackingStageDetailTimeTableScreen();
    void onClickedToOpenArtistPlayer(java.util.List<Integer> artistIds, boolean isFestivalView);
    void onClickedToOpenArtistDetail(int artistId);
    void trackingRatingWatch(int eventId);
    void onClickToOpenNumberedTicketListScreen();
}
