/*
 * Builds the overlay in code on inflateView: a full-size FrameLayout with a centred indeterminate
 * spinner, then applies the current style. setStyle may come before or after inflating. Before,
 * the style is only stored and is applied when the view is made; after, it is applied at once.
 */
package com.dalnevan.commonViews.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalnevan.appPattern.styles.LoadingViewStyle;

/**
 * Loading overlay: a spinner centred on a background of the style's colour. Unless the style lets
 * touches through, the overlay takes them so the content under it cannot be used while loading.
 */
public class LoadingView implements ILoadingView {
    private FrameLayout view;
    private ProgressBar progressBar;
    /**
     * Starts from the default style, so an overlay inflated without setStyle still has colours and
     * a touch behaviour.
     */
    private LoadingViewStyle style = LoadingViewStyle.Companion.initDefault();

    @Override
    public View inflateView(Context context, ViewGroup parent) {
        view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        view.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyStyle();
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setStyle(LoadingViewStyle style) {
        // A null style is ignored and the previous one kept.
        if (style != null) {
            this.style = style;
            applyStyle();
        }
    }

    private void applyStyle() {
        if (view == null) {
            return;
        }
        view.setBackgroundColor(style.getBgColor());
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(style.getIndeterminateTintColor()));
        // A clickable overlay consumes taps so they do not reach the content under it;
        // canTouchOutside true makes it non-clickable, so taps fall through.
        view.setClickable(!style.getCanTouchOutside());
    }
}
