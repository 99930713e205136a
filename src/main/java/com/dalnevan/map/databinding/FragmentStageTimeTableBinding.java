/*
 * Declares the binding type for the fragment_stage_time_table layout. It exposes the frTimeTable
 * frame, holds a StageTimeTableViewModel variable, and offers static factories that inflate the
 * layout or attach to a view built from it. Each factory without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding. The concrete subclass decides what happens when the view model is set.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;
import com.dalnevan.map.view.stageDetail.view.timeTable.StageTimeTableViewModel;

public abstract class FragmentStageTimeTableBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the view model can also be set through setVariable by its BR id.
     */
    @Bindable
    protected StageTimeTableViewModel mViewModel;
    public final FrameLayout frTimeTable;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentStageTimeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout frTimeTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frTimeTable = frTimeTable;
    }

    public StageTimeTableViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable StageTimeTableViewModel viewModel);

    @NonNull
    public static FragmentStageTimeTableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStageTimeTableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStageTimeTableBinding>inflateInternal(inflater,
                R.layout.fragment_stage_time_table, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStageTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStageTimeTableBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Uses a null parent and no attach, so the root gets no container layout params and the
        // caller must add it to a view tree.
        return ViewDataBinding.<FragmentStageTimeTableBinding>inflateInternal(inflater,
                R.layout.fragment_stage_time_table, null, false, component);
    }

    public static FragmentStageTimeTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStageTimeTableBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding class from the layout id, and the result is cast to this type.
        return (FragmentStageTimeTableBinding) bind(component, view,
                R.layout.fragment_stage_time_table);
    }
}
