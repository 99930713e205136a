package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ISettingClickListener;

/** What the host gives the Setting comp: its listener and lifecycle owner. */
public interface ISettingContainer extends IBaseListener {
    ISettingClickListener getSettingClickListener();
}
