/*
 * Holds the views of the app pattern activity layout and its view model variable, and offers
 * static ways to inflate that layout or bind an already inflated one. The constructor fills the
 * seven view fields once, from the views its subclass found. setViewModel is left to the subclass,
 * which stores the model and schedules the views' refresh. The activity skips these factories and
 * builds ActivityAppPatternBindingImpl on its own inflated root, so inflate and bind reach
 * DataBindingUtil's default component only when other code calls them.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.viewmodels.AppPatternViewModel;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;

public abstract class ActivityAppPatternBinding extends ViewDataBinding {
    @NonNull
    public final BottomTabLayout bottomTabLayout;
    @NonNull
    public final FrameLayout flAppPatternContent;
    @NonNull
    public final FrameLayout flAppPatternLoading;
    @NonNull
    public final FrameLayout flAppPatternPushContent;
    @NonNull
    public final FrameLayout flAppPatternTabContent;
    @NonNull
    public final LinearLayout llAppPatternMain;
    @NonNull
    public final View viewAppPatternTabLine;
    @Bindable
    protected AppPatternViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the binding can watch; the app pattern
     * binding passes three, one for each colour LiveData.
     */
    protected ActivityAppPatternBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BottomTabLayout bottomTabLayout, FrameLayout flAppPatternContent,
            FrameLayout flAppPatternLoading, FrameLayout flAppPatternPushContent,
            FrameLayout flAppPatternTabContent, LinearLayout llAppPatternMain,
            View viewAppPatternTabLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabLayout = bottomTabLayout;
        this.flAppPatternContent = flAppPatternContent;
        this.flAppPatternLoading = flAppPatternLoading;
        this.flAppPatternPushContent = flAppPatternPushContent;
        this.flAppPatternTabContent = flAppPatternTabContent;
        this.llAppPatternMain = llAppPatternMain;
        this.viewAppPatternTabLine = viewAppPatternTabLine;
    }

    public abstract void setViewModel(@Nullable AppPatternViewModel viewModel);

    @Nullable
    public AppPatternViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityAppPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppPatternBinding>inflateInternal(inflater, R.layout.activity_app_pattern, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAppPatternBinding>inflateInternal(inflater, R.layout.activity_app_pattern, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_app_pattern; the cast holds only for that
     * layout.
     */
    public static ActivityAppPatternBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppPatternBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAppPatternBinding)bind(component, view, R.layout.activity_app_pattern);
    }
}
