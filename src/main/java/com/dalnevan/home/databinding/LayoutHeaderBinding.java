/*
 * Declares the view binding for the header layout: the header ConstraintLayout, the logo image,
 * the nested festival-switch button binding, and two bindable view model references. Subclasses
 * store the view models through the abstract setters, and the getters return the stored fields.
 * Every inflate and bind overload resolves to R.layout.layout_header through
 * ViewDataBinding.inflateInternal or bind. The non-deprecated overloads pass DataBindingUtil's
 * default component, and the deprecated ones take an explicit component.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutButtonSwitchFesBinding btnSwitchFes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final ImageView imgLogo;
    /**
     * Protected so a subclass setter can assign it; getViewModel returns it unchanged, including
     * null before any set.
     */
    @Bindable
    protected HomeViewModel mViewModel;
    @Bindable
    protected HomeStyleViewModel mStyleViewModel;

    /**
     * The three view arguments come from the inflated layout, and _localFieldCount is passed on to
     * ViewDataBinding.
     */
    protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutButtonSwitchFesBinding btnSwitchFes
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , ImageView imgLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitchFes = btnSwitchFes;
        // Registering the nested binding lets this binding's pending-binding execution and
        // lifecycle owner reach the switch button as well.
        setContainedBinding(this.btnSwitchFes);
        this.clHeader = clHeader;
        this.imgLogo = imgLogo;
    }
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setStyleViewModel(@Nullable HomeStyleViewModel styleViewModel);
    @Nullable
    public HomeStyleViewModel getStyleViewModel() {
        return mStyleViewModel;
    }
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated header is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Please use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header, null, false, component);
    }
    public static LayoutHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Please use {@link #bind(View)}
     */
    @Deprecated
    public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_header.
        return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
    }
}
