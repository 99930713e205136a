package com.dalnevan.protocol.listener;

/** User actions of the SNS comp, handled by the host. */
public interface ISNSListener {
    void loadDataToViewDone();
    void onBackPressed();
    void addTrackingSNSScreen();
}
