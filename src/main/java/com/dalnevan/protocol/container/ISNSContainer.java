package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ISNSListener;

/** What the host gives the SNS comp: its listener and lifecycle owner. */
public interface ISNSContainer extends IBaseListener {
    ISNSListener getSNSListener();
}
