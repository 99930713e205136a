/*
 * Declares the public side of the empty/error layout binding: four view handles, a bindable
 * AppEmptyViewStyle, and factory methods that inflate or bind layout_app_empty_view. The concrete
 * subclass supplies setStyle and the actual view updates.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.styles.AppEmptyViewStyle;

public abstract class LayoutAppEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final com.dalnevan.commonViews.button.CustomButtonView btnRetry;
    @NonNull
    public final TextView emptyErrorTextError;
    @NonNull
    public final android.widget.LinearLayout llRootView;
    @NonNull
    public final TextView tvError;

    /**
     * Set through the subclass's setStyle; getStyle returns it as last set, or null before any
     * style is given.
     */
    @Bindable
    protected AppEmptyViewStyle mStyle;

    /**
     * Keeps the views the subclass has already located. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected LayoutAppEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dalnevan.commonViews.button.CustomButtonView btnRetry, TextView emptyErrorTextError,
        android.widget.LinearLayout llRootView, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.emptyErrorTextError = emptyErrorTextError;
        this.llRootView = llRootView;
        this.tvError = tvError;
    }

    public abstract void setStyle(@Nullable AppEmptyViewStyle style);

    @Nullable
    public AppEmptyViewStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static LayoutAppEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutAppEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot has the usual LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<LayoutAppEmptyViewBinding>inflateInternal(inflater, R.layout.layout_app_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAppEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutAppEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<LayoutAppEmptyViewBinding>inflateInternal(inflater, R.layout.layout_app_empty_view, null, false, component);
    }
    @NonNull
    public static LayoutAppEmptyViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutAppEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of layout_app_empty_view.
        return (LayoutAppEmptyViewBinding)bind(component, view, R.layout.layout_app_empty_view);
    }
}
