/*
 * Lets the map comp report tracking and finished loading, open the player for a list of artists,
 * open stage, food or custom category details, and ask the host whether music is playing.
 */
package com.dalnevan.protocol.listener;

/** User actions of the Map comp, handled by the host. */
public interface IMapClickListener {
    void addTrackingMapScreen();
    void loadDataToViewDone();
    void onClickedToOpenArtistPlayer(java.util.List<Integer> artistIds, boolean isFestivalView);
    void onClickOpenStageDetail(int stageId, int eventId, int artistId, String performanceDate, boolean isLongPressed, boolean isLocalPush, boolean isMapBoxMode, double initialZoomLevel);
    void onClickOpenFoodDetail(int foodId);
    void onClickOpenCustomCategoryDetail(int customCategoryId);
    boolean isMusicPlaying();
}
