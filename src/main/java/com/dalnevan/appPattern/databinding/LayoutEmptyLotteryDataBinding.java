/*
 * Declares the binding for layout_empty_lottery_data, which exposes a RelativeLayout and two text
 * views and has no bindable variables. Static inflate and bind methods create or find the binding.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class LayoutEmptyLotteryDataBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlEmptyApplication;
    @NonNull
    public final TextView tvEmptyApplication;
    @NonNull
    public final TextView tvRestoreApplication;

    /**
     * Receives the views already resolved by the subclass and keeps them as final public fields.
     */
    protected LayoutEmptyLotteryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlEmptyApplication, TextView tvEmptyApplication, TextView tvRestoreApplication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlEmptyApplication = rlEmptyApplication;
        this.tvEmptyApplication = tvEmptyApplication;
        this.tvRestoreApplication = tvRestoreApplication;
    }

    @NonNull
    public static LayoutEmptyLotteryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutEmptyLotteryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutEmptyLotteryDataBinding>inflateInternal(inflater, R.layout.layout_empty_lottery_data, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmptyLotteryDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutEmptyLotteryDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view gets no container layout params until the
        // caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<LayoutEmptyLotteryDataBinding>inflateInternal(inflater, R.layout.layout_empty_lottery_data, null, false, component);
    }
    @NonNull
    public static LayoutEmptyLotteryDataBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutEmptyLotteryDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already the root of this layout.
        return (LayoutEmptyLotteryDataBinding)bind(component, view, R.layout.layout_empty_lottery_data);
    }
}
