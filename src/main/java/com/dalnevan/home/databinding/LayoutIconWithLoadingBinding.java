/*
 * Declares the typed binding for layout_icon_with_loading, exposing the icon and error ImageViews,
 * the ProgressBar and the root ConstraintLayout as final fields fixed at construction. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;

public abstract class LayoutIconWithLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the four views exactly as the subclass resolves them; rootView receives slot 0, the
   * layout's root.
   */
  protected LayoutIconWithLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView error, ImageView icon, ProgressBar loading, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.icon = icon;
    this.loading = loading;
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutIconWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; root may be null.
    return ViewDataBinding.<LayoutIconWithLoadingBinding>inflateInternal(inflater, R.layout.layout_icon_with_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIconWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view is not placed in any
    // hierarchy.
    return ViewDataBinding.<LayoutIconWithLoadingBinding>inflateInternal(inflater, R.layout.layout_icon_with_loading, null, false, component);
  }

  public static LayoutIconWithLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconWithLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_icon_with_loading.
    return (LayoutIconWithLoadingBinding)bind(component, view, R.layout.layout_icon_with_loading);
  }
}
