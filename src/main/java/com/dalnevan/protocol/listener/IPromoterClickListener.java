package com.dalnevan.protocol.listener;

/** User actions of the Promoter comp, handled by the host. */
public interface IPromoterClickListener {
    void onClickedToBack();
    void onClickedToOpenPromoterWebView(int promoterId);
}
