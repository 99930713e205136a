/*
 * Declares the typed binding for item_flash_report with three public views and three bindable
 * variables: the report, the item style and the click listener. The subclass implements the
 * abstract setters, and the getters return the stored fields. Static inflate and bind methods
 * resolve to that layout, using the default component unless one is passed.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;

/**
 * Base binding for item_flash_report: one flash report row (image, title, date) with its item style and
 * click listener.
 */
public abstract class ItemFlashReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    /**
     * These three protected fields are written by the subclass setters and read by its
     * executeBindings; each is null until set.
     */
    @Bindable
    protected com.dalnevan.dataMapper.network.response.FlashReport mItemFlashReport;
    @Bindable
    protected com.dalnevan.flashReport.styles.FlashReportItemStyle mStyle;
    @Bindable
    protected com.dalnevan.protocol.listener.IFlashReportClickListener mListener;

    /**
     * Views arrive as image, date, title; the subclass pulls them from mapped slots 1, 3 and 2 to
     * match this order.
     */
    protected ItemFlashReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * In the subclass each setter marks its own dirty bit, so setting the report, style or
     * listener redraws only what depends on it.
     */
    public abstract void setItemFlashReport(@Nullable com.dalnevan.dataMapper.network.response.FlashReport itemFlashReport);

    @Nullable
    public com.dalnevan.dataMapper.network.response.FlashReport getItemFlashReport() {
        return mItemFlashReport;
    }

    public abstract void setStyle(@Nullable com.dalnevan.flashReport.styles.FlashReportItemStyle style);

    @Nullable
    public com.dalnevan.flashReport.styles.FlashReportItemStyle getStyle() {
        return mStyle;
    }

    public abstract void setListener(@Nullable com.dalnevan.protocol.listener.IFlashReportClickListener listener);

    @Nullable
    public com.dalnevan.protocol.listener.IFlashReportClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemFlashReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFlashReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFlashReportBinding>inflateInternal(inflater, R.layout.item_flash_report, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFlashReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFlashReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row root gets no parent layout params until it is added.
        return ViewDataBinding.<ItemFlashReportBinding>inflateInternal(inflater, R.layout.item_flash_report, null, false, component);
    }
    public static ItemFlashReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFlashReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an item_flash_report root; binding a view from another layout fails the
        // cast.
        return (ItemFlashReportBinding)bind(component, view, R.layout.item_flash_report);
    }
}
