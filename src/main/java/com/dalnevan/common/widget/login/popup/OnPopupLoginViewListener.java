package com.dalnevan.common.widget.login.popup;

/** Told when the user asks the login popup to log in: with the login page's URL, or without one. */
public interface OnPopupLoginViewListener {
    void onOpenLoginView(String url, String callbackUrl);

    void onOpenLoginView();
}
