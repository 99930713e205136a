package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IWebViewClickListener;

/** What the host gives the WebView comp: its listener and lifecycle owner. */
public interface IWebViewContainer extends IBaseListener {
    IWebViewClickListener getWebViewClickListener();
}
