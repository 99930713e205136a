package com.dalnevan.protocol.listener;

/** User actions of the BuyTicket comp, handled by the host. */
public interface IBuyTicketListener {
    void onClickCloseBuyTicket();
    void onClickShowWebView(String url);
}
