/*
 * Declares the loading dialog layout's circular progress bar and its RelativeLayout container, a
 * bindable DialogLoadingViewModel, and static inflate and bind entry points for
 * R.layout.ltr_dialog_loading. The overloads without a component forward DataBindingUtil's default
 * component; setViewModel is left to a subclass, which decides how the view model reaches the
 * views.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.priorityAreaLottery.dialogs.DialogLoadingViewModel;

public abstract class LtrDialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final RelativeLayout progressLoading;
    /**
     * Nullable; getViewModel returns null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected DialogLoadingViewModel mViewModel;

    /**
     * The local field count goes straight to ViewDataBinding and should match the number of fields
     * the subclass observes.
     */
    protected LtrDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ProgressBar progressCircular, RelativeLayout progressLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircular = progressCircular;
        this.progressLoading = progressLoading;
    }

    /**
     * With attachToParent true the inflated root is added to parent; parent may be null.
     */
    @NonNull
    public static LtrDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LtrDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LtrDialogLoadingBinding>inflateInternal(inflater, R.layout.ltr_dialog_loading, parent, attachToParent, component);
    }

    @NonNull
    public static LtrDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LtrDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller places binding.getRoot().
        return ViewDataBinding.<LtrDialogLoadingBinding>inflateInternal(inflater, R.layout.ltr_dialog_loading, null, false, component);
    }

    @NonNull
    public static LtrDialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LtrDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from ltr_dialog_loading; the result is cast to this type.
        return (LtrDialogLoadingBinding)bind(component, view, R.layout.ltr_dialog_loading);
    }

    @Nullable
    public DialogLoadingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass must store the value where getViewModel reads it, since that getter returns the
     * protected field as is.
     */
    public abstract void setViewModel(@Nullable DialogLoadingViewModel viewModel);
}
