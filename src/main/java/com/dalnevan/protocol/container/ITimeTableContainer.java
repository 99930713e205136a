package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ITimeTableListener;

/** What the host gives the TimeTable comp: its listener and lifecycle owner. */
public interface ITimeTableContainer extends IBaseListener {
    ITimeTableListener getTimeTableListener();
}
