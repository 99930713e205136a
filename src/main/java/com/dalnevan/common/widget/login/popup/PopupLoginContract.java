package com.dalnevan.common.widget.login.popup;

import android.view.ViewGroup;

/** The login popup's view as its presenter drives it. */
public interface PopupLoginContract {
    interface View {
        void initUI(ViewGroup rootView);

        void initBlurView(ViewGroup rootView);

        void showLoading(boolean isShow);

        void openLoginView(String url);

        void openLoginView();

        void showErrorMessage(String errorMessage);
    }
}
