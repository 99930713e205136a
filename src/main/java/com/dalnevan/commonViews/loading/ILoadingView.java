package com.dalnevan.commonViews.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalnevan.appPattern.styles.LoadingViewStyle;

/**
 * A full-area loading overlay a screen adds over its content while data loads.
 */
public interface ILoadingView {
    View inflateView(Context context, ViewGroup parent);

    View getView();

    void setStyle(LoadingViewStyle style);
}
