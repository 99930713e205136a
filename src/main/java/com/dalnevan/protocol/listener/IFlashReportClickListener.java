package com.dalnevan.protocol.listener;

/** User actions of the FlashReport comp, handled by the host. */
public interface IFlashReportClickListener {
    void onClickedToBack();
    void onClickedToOpenFlashReportWebView(int flashReportId);
}
