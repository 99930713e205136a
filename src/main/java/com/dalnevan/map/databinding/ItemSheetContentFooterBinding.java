/*
 * Declares the binding contract for the sheet's footer layout, R.layout.item_sheet_content_footer.
 * It holds references to three footer views, two nullable bindable variables for a height and a
 * show flag, and abstract setters that a subclass fills in. Instances come only from the static
 * inflate and bind factories, which pass the layout id to the data binding library.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemSheetContentFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View footerCongestion;
    @NonNull
    public final android.view.View footerEmpty;
    @NonNull
    public final android.view.View footerNoData;
    /**
     * These are boxed Integer and Boolean, so either may be null until its setter runs, and code
     * reading them must allow for that instead of assuming 0 or false.
     */
    @Bindable
    protected java.lang.Integer mViewHeight;
    @Bindable
    protected java.lang.Boolean mIsShowFooter;

    protected ItemSheetContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View footerCongestion,
        android.view.View footerEmpty,
        android.view.View footerNoData) {
            // _localFieldCount reserves the base class's observable-field slots, and the three
            // view references are final, so they stay fixed for the life of the binding.
            super(_bindingComponent, _root, _localFieldCount);
            this.footerCongestion = footerCongestion;
            this.footerEmpty = footerEmpty;
            this.footerNoData = footerNoData;
    }
    public abstract void setViewHeight(@Nullable java.lang.Integer viewHeight);
    @Nullable
    public java.lang.Integer getViewHeight() {
        return mViewHeight;
    }
    public abstract void setIsShowFooter(@Nullable java.lang.Boolean isShowFooter);
    @Nullable
    public java.lang.Boolean getIsShowFooter() {
        return mIsShowFooter;
    }

    @NonNull
    public static ItemSheetContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSheetContentFooterBinding>inflateInternal(inflater, R.layout.item_sheet_content_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSheetContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSheetContentFooterBinding>inflateInternal(inflater, R.layout.item_sheet_content_footer, null, false, component);
    }
    @NonNull
    public static ItemSheetContentFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSheetContentFooterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSheetContentFooterBinding)bind(component, view, R.layout.item_sheet_content_footer);
    }
}
