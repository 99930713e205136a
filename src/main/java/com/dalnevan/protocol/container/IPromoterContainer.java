package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IPromoterClickListener;

/** What the host gives the Promoter comp: its listener and lifecycle owner. */
public interface IPromoterContainer extends IBaseListener {
    IPromoterClickListener getPromoterClickListener();
}
