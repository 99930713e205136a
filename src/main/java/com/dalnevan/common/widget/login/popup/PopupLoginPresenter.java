package com.dalnevan.common.widget.login.popup;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Sets the login popup up over the root view it is laid on, and keeps the URL the login is to
 * return to.
 */
public class PopupLoginPresenter {
    private PopupLoginContract.View mView;
    private String mCallbackUrl = "";

    public void onCreate(PopupLoginContract.View view, Context context, ViewGroup rootView) {
        mView = view;
        mView.initUI(rootView);
    }

    public void setCallbackUrl(String callbackUrl) {
        mCallbackUrl = callbackUrl;
    }
}
