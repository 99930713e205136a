package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IHomeClickListener;

/** What the host gives the Home comp: its listener and lifecycle owner. */
public interface IHomeContainer extends IBaseListener {
    IHomeClickListener getHomeClickListener();
}
