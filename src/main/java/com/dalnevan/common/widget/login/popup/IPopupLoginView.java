package com.dalnevan.common.widget.login.popup;

import android.view.ViewGroup;

import com.dalnevan.common.widget.login.style.PopupLoginViewStyle;

/**
 * The e+ login popup as a host screen uses it: laid over a root view, styled, shown on a screen
 * level and hidden; the listener opens the login.
 */
public interface IPopupLoginView {
    void inflateView(ViewGroup rootView);

    void inflateView(ViewGroup rootView, PopupLoginViewStyle popupLoginViewStyle);

    void setPopupLoginViewStyle(PopupLoginViewStyle popupLoginViewStyle);

    void setCallbackUrl(String callbackUrl);

    void showPopup(PopupLoginView.PopupLoginViewLevel popupLoginViewLevel);

    void hidePopup();

    void addOnPopupLoginViewListener(OnPopupLoginViewListener onPopupLoginViewListener);
}
