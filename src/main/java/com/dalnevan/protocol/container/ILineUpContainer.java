package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ILineUpClickListener;

/** What the host gives the LineUp comp: its listener and lifecycle owner. */
public interface ILineUpContainer extends IBaseListener {
    ILineUpClickListener getLineUpArtistClickListener();
}
