/*
 * Declares the bindable state of the festival link row (a click listener, the SettingUrl shown and
 * a style model) and the static factories that inflate or attach that layout. A subclass
 * implements the three setters, and the getters return the protected fields those setters fill.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_setting_festival_url, and the shorter overloads pass the default
 * DataBindingComponent.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.setting.adapter.SettingFestivalUrlAdapter;
import com.dalnevan.setting.listener.ISettingFestivalUrlListener;
import com.dalnevan.style_center.configs.models.SettingUrl;

/**
 * Base binding for item_setting_festival_url: one festival link row of the setting screen (its
 * title, opened in the web view on tap) and the colours it follows.
 */
public abstract class ItemSettingFestivalUrlBinding extends ViewDataBinding {
    /**
     * These fields are protected so a subclass setter can write them directly before requesting a
     * rebind; each getter returns the field unchanged and gives null before its setter runs.
     */
    @Bindable
    protected ISettingFestivalUrlListener mListener;
    @Bindable
    protected SettingUrl mItems;
    @Bindable
    protected SettingFestivalUrlAdapter.ViewHolder.StyleModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3,
     * one for each colour LiveData.
     */
    protected ItemSettingFestivalUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable ISettingFestivalUrlListener listener);

    @Nullable
    public ISettingFestivalUrlListener getListener() {
        return mListener;
    }

    public abstract void setItems(@Nullable SettingUrl items);

    @Nullable
    public SettingUrl getItems() {
        return mItems;
    }

    public abstract void setViewModel(@Nullable SettingFestivalUrlAdapter.ViewHolder.StyleModel viewModel);

    @Nullable
    public SettingFestivalUrlAdapter.ViewHolder.StyleModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSettingFestivalUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil's default; this may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingFestivalUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ItemSettingFestivalUrlBinding>inflateInternal(inflater, R.layout.item_setting_festival_url, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingFestivalUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingFestivalUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row has no parent layout params and
        // the caller must add it to a parent itself.
        return ViewDataBinding.<ItemSettingFestivalUrlBinding>inflateInternal(inflater, R.layout.item_setting_festival_url, null, false, component);
    }
    public static ItemSettingFestivalUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingFestivalUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_setting_festival_url for bind to map it to
        // this binding.
        return (ItemSettingFestivalUrlBinding)bind(component, view, R.layout.item_setting_festival_url);
    }
}
