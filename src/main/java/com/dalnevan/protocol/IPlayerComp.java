package com.dalnevan.protocol;

import android.widget.FrameLayout;

/** The music player the host lays over its tabs (a view, not a fragment). */
public interface IPlayerComp {
    FrameLayout getPlayerView();

    boolean isPlayerFullViewShow();

    void onPlayFestival();

    void onPlayFestival(Integer[] ids);

    void onPlayArtist(Integer[] ids);

    void toggleFullPlayer(boolean isShow);

    void onNagivationBarShow(boolean isShow, int screenHeight);
}
