package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IFlashReportClickListener;

/** What the host gives the FlashReport comp: its listener and lifecycle owner. */
public interface IFlashReportContainer extends IBaseListener {
    IFlashReportClickListener getFlashReportClickListener();
}
