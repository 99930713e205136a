package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IPlayerClickListener;

/** What the host gives the Player comp: its listener and lifecycle owner. */
public interface IPlayerContainer extends IBaseListener {
    IPlayerClickListener getPlayerClickListener();
    void notifyAddPlayer(float padding);
    void bottomTabTranslationY(float value);
    void mainViewTranslationY(float value, boolean ended);
    void notifyPlayerShowChanged(boolean isShowFull);
}
