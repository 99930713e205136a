package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IStageDetailClickListener;

/** What the host gives the StageDetail comp: its listener and lifecycle owner. */
public interface IStageDetailContainer extends IBaseListener {
    IStageDetailClickListener getStageDetailClickListener();
}
