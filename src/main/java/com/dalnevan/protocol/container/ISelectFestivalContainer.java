package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ISelectFestivalClickListener;

/** What the host gives the SelectFestival comp: its listener and lifecycle owner. */
public interface ISelectFestivalContainer extends IBaseListener {
    ISelectFestivalClickListener getSelectFestivalClickListener();
}
