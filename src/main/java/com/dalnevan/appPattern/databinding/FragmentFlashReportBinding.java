/*
 * Exposes the views of the flash report layout as final fields and holds two bindable variables, a
 * FlashReportViewModel and a FlashReportStyle. Their setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters only read the protected fields. Callers get
 * an instance either by inflating R.layout.fragment_flash_report through an inflate overload or by
 * wrapping an already inflated view with bind. The overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.flashReport.styles.FlashReportStyle;
import com.dalnevan.flashReport.viewModels.FlashReportViewModel;

public abstract class FragmentFlashReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRootView;
    @NonNull
    public final FrameLayout fmContent;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout llBar;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;
    /**
     * Both variables stay null until the subclass setter assigns them, and the getters below hand
     * back exactly what was last set.
     */
    @Bindable
    protected FlashReportViewModel mViewModel;
    @Bindable
    protected FlashReportStyle mStyle;

    protected FragmentFlashReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRootView, FrameLayout fmContent, ImageView imgBack, View line,
            RelativeLayout llBar, RecyclerView rvMain, TextView tvTitle, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = clRootView;
        this.fmContent = fmContent;
        this.imgBack = imgBack;
        this.line = line;
        this.llBar = llBar;
        this.rvMain = rvMain;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }

    /**
     * The implementation in this document stores the value, marks it dirty and requests a rebind,
     * so the views change on the next binding pass and not during this call.
     */
    public abstract void setViewModel(@Nullable FlashReportViewModel viewModel);

    @Nullable
    public FlashReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStyle(@Nullable FlashReportStyle style);

    @Nullable
    public FlashReportStyle getStyle() {
        return mStyle;
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static FragmentFlashReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlashReportBinding>inflateInternal(inflater, R.layout.fragment_flash_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFlashReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed here, so the inflated root comes back detached and without
        // parent-derived layout params.
        return ViewDataBinding.<FragmentFlashReportBinding>inflateInternal(inflater, R.layout.fragment_flash_report, null, false, component);
    }

    /**
     * The view must come from fragment_flash_report, because the layout id is passed along so the
     * binding for that layout is built over it.
     */
    public static FragmentFlashReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlashReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFlashReportBinding)bind(component, view, R.layout.fragment_flash_report);
    }
}
