package com.dalnevan.protocol.listener;

/** User actions of the LineUp comp, handled by the host. */
public interface ILineUpClickListener {
    void loadDataToViewDone();
    void onClickedToOpenArtistDetail(int artistId);
    void addTrackingMyArtistScreen();
    void onClickedToOpenArtistPlayer(int artistId);
    void onClickedToOpenFestivalPlayer();
    void addTrackingArtistScreen();
    boolean isMusicPlaying();
}
