package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IMapClickListener;

/** What the host gives the Map comp: its listener and lifecycle owner. */
public interface IMapContainer extends IBaseListener {
    IMapClickListener getMapClickListener();
}
