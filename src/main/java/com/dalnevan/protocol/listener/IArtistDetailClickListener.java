/*
 * Lets the artist detail comp hand navigation (time table event, web view, artist player, back),
 * stopping music for video, status bar colour and tracking to the host, and query it through
 * isMeAtTop.
 */
package com.dalnevan.protocol.listener;

/** User actions of the ArtistDetail comp, handled by the host. */
public interface IArtistDetailClickListener {
    boolean isMeAtTop();
    void addTrackingArtistDetailScreen(String artistName);
    void onClickedToOpenTimeTableEvent(int eventId);
    void onClickedToOpenWebView(String url);
    void onClickedToOpenArtistPlayer(int artistId);
    void stopMusicForOpenVideo();
    void onClickedToBack();
    void updateStatusBarColor(Boolean isLight);
    void addTrackingEvent(String event, java.util.Hashtable<String, String> extraTableInfo);
}
