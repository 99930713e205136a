package com.dalnevan.protocol.listener;

/** User actions of the Player comp, handled by the host. */
public interface IPlayerClickListener {
    void onClickedToOpenArtistDetail(int artistId);
    void onClickedToOpenSpotify();
    void onClickedToOpenTimeTableEvent();
    void onClickedToOpenBuyTicket();
    void onClickedToOpenBuyTicket(String url);
    void addTrackingPlayerEvent(String artistName, int artistId);
    void addTrackingPlayerFullScreen();
}
