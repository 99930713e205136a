/*
 * Declares the binding for layout_header_lottery_auth, which has one close-icon ImageView and a
 * nullable tint colour variable whose setter is left to a subclass. Static inflate and bind
 * methods create the binding, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

public abstract class LayoutHeaderLotteryAuthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLotteryClose;

    /**
     * Boxed, so it can stay null until a tint is set, which no int colour value could express;
     * getIconCloseTintColor returns it as last set.
     */
    @Bindable
    protected Integer mIconCloseTintColor;

    /**
     * Stores the close icon view resolved by the subclass and passes _localFieldCount straight to
     * ViewDataBinding.
     */
    protected LayoutHeaderLotteryAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLotteryClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLotteryClose = ivLotteryClose;
    }

    public abstract void setIconCloseTintColor(@Nullable Integer iconCloseTintColor);

    @Nullable
    public Integer getIconCloseTintColor() {
        return mIconCloseTintColor;
    }

    @NonNull
    public static LayoutHeaderLotteryAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutHeaderLotteryAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<LayoutHeaderLotteryAuthBinding>inflateInternal(inflater, R.layout.layout_header_lottery_auth, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHeaderLotteryAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutHeaderLotteryAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, which leaves placement to the caller.
        return androidx.databinding.ViewDataBinding.<LayoutHeaderLotteryAuthBinding>inflateInternal(inflater, R.layout.layout_header_lottery_auth, null, false, component);
    }
    @NonNull
    public static LayoutHeaderLotteryAuthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static LayoutHeaderLotteryAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already the root of this layout and casts the result to this
        // type.
        return (LayoutHeaderLotteryAuthBinding)bind(component, view, R.layout.layout_header_lottery_auth);
    }
}
