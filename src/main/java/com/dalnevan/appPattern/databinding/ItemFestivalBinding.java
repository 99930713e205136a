/*
 * Base type for the festival item binding. It exposes one bound image view, holds a config and a
 * click listener as bindable fields, and offers static inflate and bind factories that resolve to
 * layout item_festival. The setters for config and listener are abstract and are left to the
 * implementing class.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.configs.AppFestivalConfig;
import com.dalnevan.protocol.listener.ISelectFestivalClickListener;

public abstract class ItemFestivalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFestival;

    @Bindable
    protected AppFestivalConfig mConfig;
    @Bindable
    protected ISelectFestivalClickListener mListener;

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass.
     */
    protected ItemFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFestival) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFestival = ivFestival;
    }
    /**
     * The implementing class stores the config and schedules a rebind. The getter below returns
     * the stored field.
     */
    public abstract void setConfig(@Nullable AppFestivalConfig config);

    @Nullable
    public AppFestivalConfig getConfig() {
        return mConfig;
    }

    /**
     * The listener is held like any other variable, and the getter below returns the last value
     * set.
     */
    public abstract void setListener(@Nullable ISelectFestivalClickListener listener);

    @Nullable
    public ISelectFestivalClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFestivalBinding>inflateInternal(inflater, R.layout.item_festival, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFestivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no layout params
        // from a parent.
        return ViewDataBinding.<ItemFestivalBinding>inflateInternal(inflater, R.layout.item_festival, null, false, component);
    }
    @NonNull
    public static ItemFestivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFestivalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_festival instead of inflating a new one.
        return (ItemFestivalBinding)bind(component, view, R.layout.item_festival);
    }
}
